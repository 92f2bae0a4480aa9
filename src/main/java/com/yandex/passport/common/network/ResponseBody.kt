package com.yandex.passport.common.network

import okhttp3.Response
import java.io.IOException

/**
 * HTTP 응답 본문을 하나의 문자열로 리턴합니다.
 *   이 함수는 응답 본문을 읽어와서 문자열로 변환한 후,
 *   응답을 닫습니다.
 * @return a String containing the response body.
 * @throws IOException if the body cannot be read or is empty.
 */
@Throws(IOException::class)
fun readBodyString(response: Response): String {
    // A response with no body gives null here rather than throwing, and that null is
    // reported after the response is closed.
    // On failure the response is still closed, and the original throwable is passed
    // along so any error from closing can be attached to it.
    val body = response.use { it.body?.string() }
    // A present body is returned even when it has no characters; only a missing body reaches the
    // IOException below.
    if (body != null) {
        return body
    }
    // This is thrown only after the response has been closed, so the caller has nothing left
    // to release.
    throw IOException("empty response body")
}

/** [readBodyString] called on the response. */
@JvmName("readBodyStringOf")
@Throws(IOException::class)
fun Response.readBodyString(): String = readBodyString(this)
