/*
 * Wraps a url string as a value object and offers static helpers that read its parts. Scheme,
 * authority, host and path are found by scanning the raw string by hand, while query and fragment
 * values go through android.net.Uri. getHost builds on getAuthority and findPortColon, then
 * percent-decodes with UrlDecoding, sharing one byte buffer and decoder across its loop.
 * CommonUrlSerializer stores a CommonUrl as the bare string, and no helper changes the wrapped
 * string.
 */
package com.yandex.passport.common.url;

import android.net.Uri;

import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m9.r_2;

import kotlin.text.StringsKt;

import z9.k_2;

import kotlinx.serialization.Serializable;

@Serializable(with = CommonUrlSerializer.class)
public final class CommonUrl {
    public static final Companion Companion = new Companion();
    public final String urlString;

    /** The serializer, as Kotlin callers name it on the class. */
    public static kotlinx.serialization.KSerializer<CommonUrl> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer<CommonUrl> serializer() {
            return new CommonUrlSerializer();
        }

        /** Same as {@link #uriToString}. */
        public final String from(Uri uri) {
            return uriToString(uri);
        }

        /** Same as {@link #uriToString}. */
        public final String fromUri(Uri uri) {
            return uriToString(uri);
        }

        /**
         * Uri.toString gives the encoded form, so percent escapes in the Uri stay escaped in the
         * string.
         */
        public final String uriToString(Uri uri) {
            k_2.h(uri, "uri");
            String result = uri.toString();
            k_2.g(result, "uri.toString()");
            return result;
        }
    }

    // Index of the colon that starts a trailing numeric port, or -1.
    public static final int findPortColon(String authority) {
        // Walks backwards while it sees digits; the first colon reached is returned and any other
        // character ends the search. "user@host:8080" gives 9, "host:" gives 4 since zero digits
        // are allowed, and "host", "[::1]" or "" give -1.
        int length = authority.length() - 1;
        while (-1 < length) {
            char charAt = authority.charAt(length);
            if (':' == charAt) {
                return length;
            }
            if (charAt < '0') {
                break;
            }
            if (charAt > '9') {
                break;
            }
            length--;
        }
        return -1;
    }

    public static final String getAuthority(String urlString) {
        String authority;
        // An authority exists only when the first colon is followed by "//"; with no colon the
        // index is -1, so a string starting with "//" also qualifies. Otherwise the result is "",
        // never null.
        int colonIndex = StringsKt.indexOf(urlString, ':', 0, false);
        int length = urlString.length();
        int slashIndex = colonIndex + 2;
        if (length <= slashIndex || urlString.charAt(colonIndex + 1) != '/' || urlString.charAt(slashIndex) != '/') {
            authority = null;
        } else {
            int start = colonIndex + 3;
            int end = start;
            while (end < length) {
                char charAt = urlString.charAt(end);
                boolean isDelimiter = true;
                boolean isSlash = charAt == '/' || charAt == '\\';
                if (!isSlash) {
                    isDelimiter = charAt == '?';
                }
                if (isDelimiter || charAt == '#') {
                    break;
                } else {
                    end++;
                }
            }
            authority = urlString.substring(start, end);
            k_2.g(authority, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        if (authority == null) {
            return "";
        }
        return authority;
    }

    /**
     * The url as logs may show it: without its query and fragment, which can hold tokens.
     */
    public static final String toDebugString(String urlString) {
        int end = urlString.length();
        int query = urlString.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = urlString.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return urlString.substring(0, end);
    }

    public static final String getFragmentParameter(String urlString, String key) {
        // Looks key up in the map parseFragmentParams builds, so a missing entry gives null.
        return (String) parseFragmentParams(urlString, xe.b_2.F0(key)).get(key);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CommonUrl) && k_2.c(this.urlString, ((CommonUrl) obj).urlString);
    }

    public static final Map<String, String> parseFragmentParams(String urlString, Set<String> keys) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Uri.getFragment returns the fragment already percent-decoded, so an encoded '&' inside a
        // value is split at like a real one; with no fragment the map stays empty.
        String fragment = parseUri(urlString).getFragment();
        if (fragment == null) {
            return linkedHashMap;
        }
        // Each piece is split at its first '=' only (limit 2), so "a=b=c" keeps "b=c" as the value
        // and a piece without '=' stores ""; a piece is stored only when its key is in keys, and a
        // repeated key keeps the last value put.
        for (String pair : StringsKt.split(fragment, new String[]{"&"}, false, 0)) {
            List parts = StringsKt.split(pair, new char[]{'='}, false, 2);
            if (keys.contains((String) r_2.y0(parts))) {
                linkedHashMap.put((String) r_2.y0(parts), parts.size() > 1 ? parts.get(1) : "");
            }
        }
        return linkedHashMap;
    }

    // Host part of the authority (without user info and port), percent-decoded as UTF-8.
    public static final String getHost(String urlString) {
        // An empty authority, as in "mailto:x" or "/path", gives an empty host.
        String authority = getAuthority(urlString);
        boolean isEmpty = true;
        if (authority.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return "";
        }
        // Without '@' atIndex is -1, so substring(atIndex + 1) starts at 0; for
        // "user@ex%41mple.com:443" atIndex is 4 and portColon 18, leaving "ex%41mple.com", which
        // decodes to "exAmple.com".
        int atIndex = StringsKt.lastIndexOf(authority, '@', StringsKt.getLastIndex(authority), false);
        int portColon = findPortColon(authority);
        if (portColon == -1) {
            String substring = authority.substring(atIndex + 1);
            k_2.g(substring, "this as java.lang.String).substring(startIndex)");
            authority = substring;
        } else {
            String substring = authority.substring(atIndex + 1, portColon);
            k_2.g(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            authority = substring;
        }
        Charset charset = StandardCharsets.UTF_8;
        k_2.g(charset, "UTF_8");
        StringBuilder sb = new StringBuilder(authority.length());
        // Malformed bytes are dropped, while unmappable ones make decode throw, which flushDecoder
        // turns into U+FFFD.
        CharsetDecoder replacingDecoder = charset.newDecoder().onMalformedInput(CodingErrorAction.IGNORE);
        CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
        CharsetDecoder decoder = replacingDecoder.onUnmappableCharacter(codingErrorAction);
        // Each byte takes three input characters, so a buffer as long as the host always has room.
        ByteBuffer byteBuffer = ByteBuffer.allocate(authority.length());
        int i = 0;
        while (i < authority.length()) {
            int next = i + 1;
            char charAt = authority.charAt(i);
            // '+' stays a literal plus rather than a space; pending bytes are flushed first so the
            // output keeps the input's order.
            if (charAt == '+') {
                k_2.g(decoder, "decoder");
                k_2.g(byteBuffer, "byteBuffer");
                UrlDecoding.flushDecoder(sb, decoder, byteBuffer);
                sb.append('+');
                i = next;
            } else if (charAt != '%') {
                k_2.g(decoder, "decoder");
                k_2.g(byteBuffer, "byteBuffer");
                UrlDecoding.flushDecoder(sb, decoder, byteBuffer);
                sb.append(charAt);
                i = next;
            } else {
                // The two hex digits after '%' form one byte, held in byteBuffer so a multi-byte
                // sequence such as "%C3%A9" decodes together as "é" at the next flush.
                int digitCount = 0;
                byte value = 0;
                while (digitCount < 2) {
                    int ch;
                    try {
                        // A '%' too near the end, as in "ab%4", makes charAtOrThrow throw; pending
                        // text plus U+FFFD is then returned at once.
                        ch = UrlDecoding.charAtOrThrow(authority, next, authority.length());
                        next++;
                    } catch (URISyntaxException unused) {
                        k_2.g(decoder, "decoder");
                        k_2.g(byteBuffer, "byteBuffer");
                        UrlDecoding.flushDecoder(sb, decoder, byteBuffer);
                        sb.append((char) 65533);
                        String result = sb.toString();
                        k_2.g(result, "builder.toString()");
                        return result;
                    }
                    // '0'-'9' map to 0-9, 'a'-'f' and 'A'-'F' to 10-15, anything else to -1; "%4A"
                    // gives 4 * 16 + 10 = 74.
                    int digit = (48 <= ch && ch < 58) ? ch - 48 : (97 <= ch && ch < 103) ? (10 + ch) - 97 : (65 <= ch && ch < 71) ? (10 + ch) - 65 : -1;
                    if (digit < 0) {
                        k_2.g(decoder, "decoder");
                        k_2.g(byteBuffer, "byteBuffer");
                        UrlDecoding.flushDecoder(sb, decoder, byteBuffer);
                        sb.append((char) 65533);
                        break;
                    }
                    value = (byte) ((value * 16) + digit);
                    digitCount++;
                }
                byteBuffer.put(value);
                i = next;
            }
        }
        // Flushes bytes from a trailing escape into the result.
        k_2.g(decoder, "decoder");
        k_2.g(byteBuffer, "byteBuffer");
        UrlDecoding.flushDecoder(sb, decoder, byteBuffer);
        String result = sb.toString();
        k_2.g(result, "builder.toString()");
        return result;
    }

    public static final String getPath(String urlString) {
        // A scheme colon must be followed by '/', so opaque urls such as "mailto:x", or a string
        // ending in a colon, give null.
        int index = StringsKt.indexOf(urlString, ':', 0, false);
        if (index > -1) {
            int afterColon = index + 1;
            if (afterColon == urlString.length() || urlString.charAt(afterColon) != '/') {
                return null;
            }
        }
        int length = urlString.length();
        int slashIndex = index + 2;
        // Without "//" the path starts right after the colon, or at 0 when there is none (index -1
        // + 1); "file:/x" gives "/x".
        if (length <= slashIndex || urlString.charAt(index + 1) != '/' || urlString.charAt(slashIndex) != '/') {
            index++;
        } else {
            // Skips the authority up to the first '/' or '\\'; a '?' or '#' first gives an empty
            // path, and reaching the end leaves an empty substring.
            index += 3;
            while (index < length) {
                char charAt = urlString.charAt(index);
                if (charAt == '?' || charAt == '#') {
                    return "";
                } else if (charAt == '/' || charAt == '\\') {
                    break;
                } else {
                    index++;
                }
            }
        }
        int end = index;
        while (end < length) {
            char charAt = urlString.charAt(end);
            if (charAt == '?' || charAt == '#') {
                break;
            }
            end++;
        }
        String substring = urlString.substring(index, end);
        k_2.g(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    public static final String getQueryParameter2(String urlString, String name) {
        // Uri.getQueryParameter returns the first decoded value or null when absent, and throws
        // UnsupportedOperationException for opaque urls such as "mailto:a?b=c".
        return parseUri(urlString).getQueryParameter(name);
    }

    public static final String getScheme(String urlString) {
        String substring;
        int colonIndex = StringsKt.indexOf(urlString, ':', 0, false);
        if (colonIndex == -1) {
            substring = "";
        } else {
            substring = urlString.substring(0, colonIndex);
            k_2.g(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return substring;
    }

    public static final boolean isValidUrl(String urlString) {
        try {
            new URL(urlString).toURI();
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /** The url string of a Uri, as Kotlin callers name it on the class. */
    public static String fromUri(Uri uri) {
        return Companion.uriToString(uri);
    }

    /** Same as {@link #fromUri}. */
    public static String uriToString(Uri uri) {
        return Companion.uriToString(uri);
    }

    /** Same as {@link #fromUri}. */
    public static String toUrlString(Uri uri) {
        return Companion.uriToString(uri);
    }

    public static final Uri parseUri(String urlString) {
        // Uri.parse does not validate, so malformed text still yields a Uri whose getters may
        // return null.
        Uri parse = Uri.parse(urlString);
        k_2.g(parse, "parse(urlString)");
        return parse;
    }

    public static final String withoutModeParam(String urlString) {
        // Names come from a set, so a repeated name is written once with its first value; values
        // are decoded when read and re-encoded on append, so escaping may differ from the input.
        Set<String> queryParameterNames = parseUri(urlString).getQueryParameterNames();
        Uri.Builder buildUpon = parseUri(urlString).buildUpon();
        Uri.Builder clearQuery = buildUpon.clearQuery();
        for (String name : queryParameterNames) {
            if (!k_2.c(name, "mode")) {
                clearQuery.appendQueryParameter(name, parseUri(urlString).getQueryParameter(name));
            }
        }
        Companion companion = Companion;
        Uri build = buildUpon.build();
        k_2.g(build, "builder.build()");
        return companion.uriToString(build);
    }

    /** How a url is written in reports: {@code CommonUrl(urlString=...)}. */
    public static String toStringValue(CommonUrl url) {
        return toString(url.urlString);
    }

    public static String toString(String urlString) {
        return a5.g_2.e("CommonUrl(urlString=", urlString, ')');
    }

    @Override
    public final String toString() {
        return toString(this.urlString);
    }

    @Override
    public final int hashCode() {
        return this.urlString.hashCode();
    }

    /**
     * Accepts any string unchecked; each helper above handles bad input its own way.
     */
    public CommonUrl(String urlString) {
        this.urlString = urlString;
    }
}
