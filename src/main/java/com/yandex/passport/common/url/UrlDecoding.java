/*
 * Supports CommonUrl.getHost's percent-decoding: one helper turns the collected bytes into text,
 * the other reads a character or signals a truncated escape.
 */
package com.yandex.passport.common.url;

import java.net.URISyntaxException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;

public final class UrlDecoding {
    // Decodes the bytes collected so far into the builder and resets the buffer for reuse.
    public static final void flushDecoder(final StringBuilder sb, final CharsetDecoder charsetDecoder, final ByteBuffer byteBuffer) {
        // An empty buffer appends nothing, so getHost can flush before every plain character.
        if (byteBuffer.position() == 0) {
            return;
        }
        ((Buffer) byteBuffer).flip();
        try {
            // After flip, decode reads from 0 to the old write position; bytes that fail to decode
            // are replaced by a single U+FFFD for the whole batch.
            sb.append(charsetDecoder.decode(byteBuffer));
        } catch (CharacterCodingException unused) {
            sb.append((char) 65533);
        } finally {
            ((Buffer) byteBuffer).flip();
            ((Buffer) byteBuffer).limit(byteBuffer.capacity());
        }
    }

    public static final char charAtOrThrow(final String str, final int index, final int end) throws URISyntaxException {
        if (index < end) {
            return str.charAt(index);
        }
        // The exception carries the index past the end; getHost catches it to finish with U+FFFD.
        throw new URISyntaxException(str, androidx.appcompat.view.a_2.f("Unexpected end of string", ""), index);
    }
}
