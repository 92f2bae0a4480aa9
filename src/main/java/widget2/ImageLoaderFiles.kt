package widget2

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * The picture of this URL as the loader saved it; fails when the file is missing or unreadable.
 * Read it in the loader's callback: the files are deleted once the callback returns.
 */
fun ImageLoader.getBitmap(url: String): Result<Bitmap> = runCatching {
    // decodeFile gives null rather than throwing for a missing or unreadable file, so null becomes
    // an IOException in the Result.
    BitmapFactory.decodeFile(getImagePath(url)) ?: throw java.io.IOException("can't decode ${getImagePath(url)}")
}
