package com.fenteno.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Null-safe string helpers.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * "Mon 11:00-22:00, Tue 11:00-21:00" becomes one entry per line; null stays null.
     */
    public static String replaceCommaWithNewLine(String text) {
        // Spaces around each comma go too; a trailing comma leaves a trailing line break.
        return text == null ? null : text.replaceAll("\\s*,\\s*", "\n");
    }

    /**
     * Drops every whitespace character, e.g. "[1, 2]" gives "[1,2]".
     */
    public static String removeWhiteSpace(String text) {
        // Null stays null.
        return text == null ? null : text.replaceAll("\\s", "");
    }

    /**
     * Each line break (with the spaces around it) becomes a single space.
     */
    public static String convertNewLineToWhiteSpace(String text) {
        // \s* also swallows neighbouring line breaks, so blank lines collapse into one space:
        // "a\n\n b" gives "a b".
        return text == null ? null : text.replaceAll("\\s*(\\r\\n|\\r|\\n)\\s*", " ");
    }

    /**
     * Keeps the first maxLength characters and marks the cut with an ellipsis; shorter text is
     * returned as is.
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }

        // The result is maxLength + 1 characters long. A negative maxLength throws
        // StringIndexOutOfBoundsException.
        return text.substring(0, maxLength) + "\u2026";
    }

    /**
     * SHA-256 of the UTF-8 text as lower-case hex, the form in which passwords are sent.
     */
    public static String hash(String text) {
        if (text == null) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));

            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Two digits per byte with a leading zero, e.g. 10 gives "0a"; the 32 bytes give
                // 64 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
