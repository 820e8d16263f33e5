package app.jsonlog;

import java.security.MessageDigest;

/**
 * Stand-in for the ad SDK digest helper: hex digest of a string, null when the algorithm is missing; only the members the app calls.
 */
public final class Digests {
    public static String digest(String text, String algorithm) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
