/*
 * A Picasso transformation that redraws a bitmap onto a new ARGB_8888 bitmap of the same size with
 * corners rounded by 8 pixels, clamping the shader at the edges.
 */
package widget2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornersTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(output).drawRoundRect(new RectF(0.0f, 0.0f, (float) source.getWidth(), (float) source.getHeight()), (float) 8, (float) 8, paint);
        if (source != output) {
            // Picasso expects the source to be recycled when a new bitmap is returned.
            source.recycle();
        }
        Intrinsics.checkNotNullExpressionValue(output, "output");
        return output;
    }

    @Override // com.squareup.picasso.Transformation
    public String key() {
        // Picasso caches by this key, so it must change if the radius changes.
        return "RoundedCorners#8";
    }
}
