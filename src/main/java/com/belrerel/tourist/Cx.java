/*
 * MD5 digests returned as 32 lower-case hex characters; both public methods produce the same
 * digest of their input.
 */
package com.belrerel.tourist;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests used in request signing: MD5, as lower-case hex.
 */
public class Cx {

    public static String sign(String hex) {
        return md5(hex);
    }

    public static String pwdMD5(String pwd) {
        return md5(pwd);
    }

    private static String md5(String text) {
        try {
            // String.valueOf turns null into "null", which is then hashed rather than throwing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // %02x on a byte adds 256 to negative values, e.g. -1 gives "ff", so each byte yields
            // exactly two characters.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
