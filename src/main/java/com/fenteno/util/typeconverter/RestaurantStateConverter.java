/*
 * Jackson (de)serializers that represent Constants.RestaurantState as its numeric server code.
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

public class RestaurantStateConverter {

    public static class Serializer extends JsonSerializer<Constants.RestaurantState> {
        @Override
        public void serialize(Constants.RestaurantState value, JsonGenerator gen, SerializerProvider sp) throws IOException {
            // Writes a bare JSON number.
            gen.writeNumber(value.getServerCode());
        }
    }

    public static class Deserializer extends JsonDeserializer<Constants.RestaurantState> {
        @Override
        public Constants.RestaurantState deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
            // getIntValue throws on a non-numeric token, so only numeric codes reach
            // findByServerCode.
            return Constants.RestaurantState.findByServerCode(jp.getIntValue());
        }
    }

}
