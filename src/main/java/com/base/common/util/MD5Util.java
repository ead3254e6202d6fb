/*
 * Hashes text to a 32-character lower-case hex MD5 string; string2MD5 returns exactly what
 * getMD5Str does.
 */
package com.base.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String getMD5Str(String str) {
        try {
            // A null str throws NullPointerException from getBytes; it is not caught here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The 0xff mask turns the signed byte into 0..255, so byte -1 prints as ff rather
                // than as a negative value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String string2MD5(String str) {
        return getMD5Str(str);
    }
}
