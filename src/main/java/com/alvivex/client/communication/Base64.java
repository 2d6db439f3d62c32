/*
 * Delegates to android.util.Base64: encoding keeps the output on one line, and decoding uses the
 * default flags.
 */
package com.alvivex.client.communication;

/**
 * The service's payload encoding: standard Base64 alphabet, padded, with no line breaks.
 */
public class Base64 {

    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] source) {
        // android.util.Base64.decode throws IllegalArgumentException on badly padded input.
        return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
    }
}
