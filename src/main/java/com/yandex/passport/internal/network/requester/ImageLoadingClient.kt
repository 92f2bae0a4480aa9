package com.yandex.passport.internal.network.requester

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.yandex.passport.legacy.task.Task
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Downloads the pictures the sign-in screens show (avatars, captchas, maps) through the library's
 * [OkHttpClient]. A load is a [Task]: nothing is fetched until the task runs, on the thread that
 * runs it.
 */
class ImageLoadingClient(private val okHttpClient: OkHttpClient) {

    fun load(url: String): Task<Bitmap> = Task.fromCallable { download(url) }

    fun loadImage(url: String): Task<Bitmap> = load(url)

    @Throws(IOException::class)
    private fun download(url: String): Bitmap {
        val request = Request.Builder().url(url).build()
        // use closes the response, and its body stream, on every path, including the throws below.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("image request failed: HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("empty image body")
            // decodeStream returns null for bytes it cannot decode; that becomes an IOException
            // naming the URL instead of a null bitmap.
            return BitmapFactory.decodeStream(body.byteStream()) ?: throw IOException("not an image: $url")
        }
    }
}
