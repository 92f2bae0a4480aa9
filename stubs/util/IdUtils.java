// Stand-in for the Pulse library's id hashes (not served by any registry): SHA-1 based, as the metrics protocol
// keys client ids (64 bits) and experiment names (32 bits).
package util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IdUtils {
    private IdUtils() {
    }

    public static Long toLogId(String id) {
        return ByteBuffer.wrap(sha1(id), 0, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }

    public static int toNameId(String name) {
        return ByteBuffer.wrap(sha1(name), 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static byte[] sha1(String value) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
