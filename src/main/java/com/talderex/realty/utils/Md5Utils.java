/*
 * Streams a file through MessageDigest and returns the digest as hex text.
 */
package com.talderex.realty.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of a file's bytes (UploadManager names uploaded pictures after it). */
public class Md5Utils {

    private Md5Utils() {
    }

    /** The lower-case hex MD5 of the file's content. */
    public static String getFileMd5(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Wrapping the missing-algorithm case keeps IOException as the method's only checked
            // exception.
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // The 8 KB buffer keeps memory use flat for large files, and the loop ends when read
            // returns -1.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x pads each byte and prints it unsigned, so 10 gives "0a" and -1 gives "ff", and
            // the 16 bytes give 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
