/*
 * Jackson (de)serializers that represent Constants.NotificationDestination as a JSON string.
 */
package com.fenteno.util.typeconverter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fenteno.Constants;

import java.io.IOException;

public class NotificationDestinationConverter {

    public static class Serializer extends JsonSerializer<Constants.NotificationDestination> {
        @Override
        public void serialize(Constants.NotificationDestination value, JsonGenerator gen, SerializerProvider sp) throws IOException {
            // Writes the enum constant's name().
            gen.writeString(value.name());
        }
    }

    public static class Deserializer extends JsonDeserializer<Constants.NotificationDestination> {
        @Override
        public Constants.NotificationDestination deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
            // Reading resolves the text through findByValue, not valueOf, so a round trip depends
            // on how findByValue matches the string written by name().
            return Constants.NotificationDestination.findByValue(jp.getText());
        }
    }

}
