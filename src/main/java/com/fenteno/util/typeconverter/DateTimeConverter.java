/*
 * Jackson (de)serializers that convert a Joda DateTime to and from a JSON string, delegating both
 * the format and the parsing to DateTimeUtil.
 */
package com.fenteno.util.typeconverter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fenteno.util.DateTimeUtil;

import java.io.IOException;

import org.joda.time.DateTime;

public class DateTimeConverter {

    public static class Serializer extends JsonSerializer<DateTime> {
        @Override
        public void serialize(DateTime value, JsonGenerator gen, SerializerProvider sp) throws IOException {
            // The formatting choice is passed as the fixed value 3 to DateTimeUtil.
            gen.writeString(DateTimeUtil.getFromDateTime(value, 3));
        }
    }

    public static class Deserializer extends JsonDeserializer<DateTime> {
        @Override
        public DateTime deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
            // getText returns the token's text, so a numeric token is also handed to the parser as
            // a string.
            return DateTimeUtil.getFromString(jp.getText());
        }
    }

}
