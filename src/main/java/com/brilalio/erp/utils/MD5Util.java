/*
 * Hashes the UTF-8 bytes of a text with MD5 and writes the digest as hex; text must not be null.
 */
package com.brilalio.erp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digest of a text, as 32 lowercase hex digits. */
public class MD5Util {
    public static String getMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Masking gives 0 to 255, so each byte yields exactly two digits: byte -1 gives "ff"
            // and byte 10 gives "0a".
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
