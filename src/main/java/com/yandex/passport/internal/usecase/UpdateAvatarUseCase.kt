/*
 * Replaces an account's avatar with an image read from a content URI. It first finds the master
 * account by uid, then reads the stream on the io dispatcher. The image is decoded and shrunk when
 * the file is large, re-encoded as JPEG on the background dispatcher and uploaded with
 * UpdateAvatarRequest. The account is synced afterwards and the request's URL result is returned.
 * A missing account, a null stream or a SecurityException return early without a sync.
 */
package com.yandex.passport.internal.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.core.accounts.AccountSynchronizer
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequest
import domain.UseCase
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext

internal class UpdateAvatarUseCase(
    private val context: Context,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val updateAvatarRequest: UpdateAvatarRequest,
    private val accountsRetriever: AccountsRetriever,
    private val accountSynchronizer: AccountSynchronizer
) : UseCase<UpdateAvatarUseCase.UpdateAvatarParams, CommonUrl>(coroutineDispatchers.default) {

    /**
     * Quality 100 asks for the highest JPEG quality. The stream is closed by use after its bytes
     * are copied out.
     */
    private fun compressBitmap(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use { baos ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        baos.toByteArray()
    }

    /**
     * The size threshold checks the input's byte count, not its pixel dimensions. Files under the
     * threshold keep their dimensions but are still re-encoded as JPEG.
     */
    private suspend fun downscaleAvatar(bytes: ByteArray): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("Unable to decode image")
        val scaled = if (bytes.size > AVATAR_SIZE_THRESHOLD_IN_BYTES) {
            // The longer side becomes 1000 px and the other side keeps the aspect ratio, truncated
            // by toInt. For example, 4000x3000 becomes 1000x750, and 3000x4000 becomes 750x1000.
            val (newWidth, newHeight) = if (bitmap.width > bitmap.height) {
                AVATAR_RESULTING_SIZE_IN_PIXELS to (AVATAR_RESULTING_SIZE_IN_PIXELS.toFloat() /
                        bitmap.width * bitmap.height).toInt()
            } else {
                ((AVATAR_RESULTING_SIZE_IN_PIXELS.toFloat() / bitmap.height) * bitmap.width).toInt() to
                        AVATAR_RESULTING_SIZE_IN_PIXELS
            }
            // Passing false turns off filtering, so pixels are sampled without smoothing.
            Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
        } else {
            bitmap
        }
        return withContext(coroutineDispatchers.background) { compressBitmap(scaled) }
    }

    override suspend fun execute(parameters: UpdateAvatarParams): Result<CommonUrl> {
        val masterAccount = accountsRetriever.getAccounts().getMasterAccount(parameters.uid)
            ?: return Result.failure(AccountNotFoundException(parameters.uid))

        val commonUrl = try {
            withContext(coroutineDispatchers.io) {
                // When openInputStream returns null, the elvis below turns the result into an
                // "Illegal url" failure. The stream is closed by use.
                context.contentResolver.openInputStream(CommonUrl.parseUri(parameters.url))?.use { inputStream ->
                    val scaledAvatar = try {
                        downscaleAvatar(inputStream.readBytes())
                    } catch (e: IOException) {
                        // A decode failure comes back as a failed result from withContext rather
                        // than a thrown exception, so the account sync below still runs.
                        return@withContext Result.failure<CommonUrl>(e)
                    }
                    // A failed upload passes through as a Result failure. Only a successful
                    // response is mapped to its avatar URL.
                    updateAvatarRequest.execute(UpdateAvatarRequest.Params(masterAccount.uid.environment, masterAccount.masterToken.requireValue(), scaledAvatar))
                        .map { it.avatarUrl }
                }
            }
                ?: return Result.failure(IOException("Illegal url"))
        } catch (e: SecurityException) {
            // Access to the given URI may be denied
            return Result.failure(IOException(e))
        }

        // The sync runs whether the upload succeeded or failed.
        accountSynchronizer.syncAccount(masterAccount.account, true)
        return commonUrl
    }

    data class UpdateAvatarParams(
        val uid: Uid,
        val url: String
    ) {
        override fun toString(): String {
            // The URL is logged only in its CommonUrl.toDebugString form.
            return "Params(uid=$uid, url=${CommonUrl.toDebugString(url)})"
        }
    }

    private companion object {
        /**
         * Equal to 7 × 1024 × 1024 bytes, that is 7 MiB.
         */
        const val AVATAR_SIZE_THRESHOLD_IN_BYTES = 7340032
        const val AVATAR_RESULTING_SIZE_IN_PIXELS = 1000
    }
}
