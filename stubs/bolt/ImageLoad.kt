// Stand-in for the "bolt" image loader's ImageView.load (not served by any registry): the load goes through Glide.
package bolt

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** What a load shows on failure and how the loaded bitmap is transformed. */
class ImageRequestBuilder {
    @DrawableRes
    internal var errorRes: Int = 0
    internal val transformations = mutableListOf<r.a_2>()

    fun error(@DrawableRes resId: Int) {
        errorRes = resId
    }

    fun transformations(vararg items: r.a_2) {
        transformations.addAll(items)
    }
}

/** Loads the image at [url] into this view. */
fun ImageView.load(url: String, builder: ImageRequestBuilder.() -> Unit = {}) {
    val request = ImageRequestBuilder().apply(builder)
    var glide = Glide.with(this).asBitmap().load(url)
    if (request.errorRes != 0) {
        glide = glide.error(request.errorRes)
    }
    if (request.transformations.isNotEmpty()) {
        glide = glide.transform(*request.transformations.map { GlideTransformation(it) }.toTypedArray())
    }
    glide.into(this)
}

private class GlideTransformation(private val transformation: r.a_2) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        transformation.transform(toTransform) as Bitmap

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(transformation.a().toByteArray())
    }

    override fun equals(other: Any?) = other is GlideTransformation && other.transformation == transformation

    override fun hashCode() = transformation.hashCode()
}
