/*
 * Part of the stand-in server (see StubServer): the one Jackson mapper it writes and reads JSON with.
 */
package com.fenteno.stub.server;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class Json {
    static final ObjectMapper MAPPER = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private Json() {
    }

    static ObjectNode obj() {
        return MAPPER.createObjectNode();
    }

    static ArrayNode arr() {
        return MAPPER.createArrayNode();
    }

    static ArrayNode arr(Iterable<? extends JsonNode> items) {
        ArrayNode array = arr();
        items.forEach(array::add);
        return array;
    }

    /** Null when the text is not JSON. */
    static JsonNode parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : MAPPER.readTree(text);
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] bytes(Object value) {
        try {
            return MAPPER.writeValueAsBytes(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a seed file, with ${base} replaced by the server's base URL. */
    static ObjectNode read(Path file, String base) {
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${base}", base);
            return (ObjectNode) MAPPER.readTree(text);
        } catch (IOException e) {
            throw new IllegalStateException("can't read seed file " + file, e);
        }
    }
}
