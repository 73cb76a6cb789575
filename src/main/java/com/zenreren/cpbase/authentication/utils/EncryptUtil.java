/*
 * Hashes text with MD5, taking its bytes in the platform's default charset.
 */
package com.zenreren.cpbase.authentication.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {
    /** The platform's request sign: the MD5 hex of the text, reversed. */
    public static String reverseMD5(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes());
            // %032x left-pads with zeros so the string is always 32 hex digits before it is
            // reversed; without padding, a digest starting with a zero byte would come out
            // shorter.
            return new StringBuilder(String.format("%032x", new BigInteger(1, md5))).reverse().toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
