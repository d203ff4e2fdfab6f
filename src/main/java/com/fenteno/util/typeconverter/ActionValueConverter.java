/*
 * Jackson (de)serializers that represent Constants.ActionValue as its numeric server code instead
 * of the enum name.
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

public class ActionValueConverter {

    public static class Serializer extends JsonSerializer<Constants.ActionValue> {
        @Override
        public void serialize(Constants.ActionValue value, JsonGenerator gen, SerializerProvider sp) throws IOException {
            // Writes a bare JSON number, for example 5 rather than "5".
            gen.writeNumber(value.getServerCode());
        }
    }

    public static class Deserializer extends JsonDeserializer<Constants.ActionValue> {
        @Override
        public Constants.ActionValue deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
            // getIntValue throws if the current token is not numeric, so a quoted code fails to
            // parse.
            return Constants.ActionValue.findByServerCode(jp.getIntValue());
        }
    }

}
