package com.yandex.passport.common.network;

import android.net.Uri;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.common.util.UserAgent;

import okhttp3.Request;
import okhttp3.HttpUrl;

import java.util.Map;

import logging.LogLevel;
import logging.Logger;

/**
 * `RequestBuilder`는 HTTP 요청을 생성하는 데 사용되는 기본적인 빌더 클래스입니다.
 * 이 클래스는 요청의 URL, 헤더, 쿼리 파라미터, 경로 세그먼트를 구성하는 데 사용됩니다.
 * 이 빌더는 OkHttp의 요청 빌더와 URL 빌더를 사용하여 HTTP 요청을 생성합니다.
 *
 */
public class RequestBuilder {
    public final Request.Builder requestBuilder;
    public final HttpUrl.Builder urlBuilder;

    /**
     * `RequestBuilder`의 기본 생성자입니다.
     * @param baseUrl 요청을 보낼 기본 URL.
     */
    public RequestBuilder(String baseUrl) {
        this.requestBuilder = new Request.Builder();
        // Every request gets this User-Agent header before any caller-supplied headers are added.
        this.requestBuilder.header("User-Agent", UserAgent.userAgent);
        this.urlBuilder = new HttpUrl.Builder();
        this.urlBuilder.host(CommonUrl.getHost(baseUrl));

        String authority = CommonUrl.getAuthority(baseUrl);
        int port = -1;
        int indexOfPort = CommonUrl.findPortColon(authority);
        // A missing port colon leaves port at -1, so the URL builder's default port for the scheme
        // is used.
        if (indexOfPort != -1) {
            String portStr = authority.substring(indexOfPort + 1);
            String decode = Uri.decode(portStr);
            try {
                port = Integer.parseInt(decode);
            } catch (NumberFormatException e) {
                Logger logger = Logger.INSTANCE;
                boolean enabled = logger.isEnabled();
                LogLevel level = LogLevel.WARN;
                if (enabled) {
                    // A port that cannot be parsed only logs a warning and leaves port at -1.
                    // Construction continues without an explicit port.
                    logger.log(level, null, "Error parsing port string: " + decode, e);
                }
            }
        }

        // 양수인 포트만 URL에 설정합니다.
        Integer validPort = port;
        // A port of 0 or a negative value is dropped, so for example "host:0" behaves like "host".
        if (port <= 0) {
            validPort = null;
        }
        if (validPort != null) {
            this.urlBuilder.port(validPort.intValue());
        }

        this.urlBuilder.scheme(CommonUrl.getScheme(baseUrl));
    }

    /**
     * 최종적으로 요청을 생성하는 함수입니다.
     * @return 빌드된 요청.
     */
    public Request build() {
        // The URL is built at this point, so path segments and query parameters added after
        // build() do not affect this request.
        requestBuilder.url(this.urlBuilder.build());
        return requestBuilder.build();
    }

    /**
     * URL 경로 세그먼트를 추가하는 함수입니다.
     * @param segments 경로 세그먼트들.
     */
    public final void addPathSegments(String segments) {
        HttpUrl.Builder urlBuilder = this.urlBuilder;
        String segments2 = segments;
        // One leading "/" is removed, so "/a/b" and "a/b" give the same segments.
        if (kotlin.text.StringsKt.startsWith(segments2, "/", false)) {
            segments2 = segments2.substring(1);
        }
        // '/' 또는 '\\'로 나뉜 각 세그먼트를 차례로 추가합니다.
        // Every piece except the last is added with a trailing-slash flag, so "a/b/" ends with
        // an empty final segment.
        // The loop runs at least once, so an empty string still adds one empty segment.
        urlBuilder.addPathSegments(segments2);
    }

    /**
     * 쿼리 파라미터를 추가하는 함수입니다.
     * @param map 쿼리 파라미터의 키와 값을 포함하는 Map.
     */
    public final void addHeaders(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Despite the method name, entries become query parameters and not headers. Entries
            // with null values are skipped.
            addQueryParameter(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 헤더를 추가하는 함수입니다.
     * @param key 헤더의 이름.
     * @param value 헤더의 값.
     */
    public final void addHeader(String key, String value) {
        if (value == null) {
            // A null value is dropped silently instead of adding a header that has no value.
            return;
        }
        this.requestBuilder.header(key, value);
    }

    /**
     * 쿼리 파라미터를 추가하는 함수입니다.
     * @param key 쿼리 파라미터의 키.
     * @param value 쿼리 파라미터의 값.
     */
    public final void addQueryParameter(String key, String value) {
        if (value == null) {
            return;
        }
        // Adding the same key twice gives two separate parameters rather than replacing the first
        // one.
        this.urlBuilder.addQueryParameter(key, value);
    }

    /** {@link #addHeader}, under the name some request classes use. */
    public final void header(String key, String value) {
        addHeader(key, value);
    }
}
