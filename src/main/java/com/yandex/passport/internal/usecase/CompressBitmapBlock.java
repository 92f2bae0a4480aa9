/*
 * Suspending block that encodes sourceBitmap as a JPEG at quality 85 into an in-memory stream and
 * returns the resulting bytes. Both bitmaps are recycled once compression succeeds, so the caller
 * must not draw or read either of them afterwards. create builds a fresh instance with the same
 * two bitmaps, and invoke runs that instance with Unit as the resumed value.
 */
package com.yandex.passport.internal.usecase;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.yandex.passport.internal.usecase.UpdateAvatarUseCase$resizeImage$2",
        f = "UpdateAvatarUseCase.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CompressBitmapBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Bitmap sourceBitmap;
    public final Bitmap targetBitmap;

    @Override
    public final Object invokeSuspend(Object result) {
        xe.b_2.J0(result);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap source = this.sourceBitmap;
        Bitmap target = this.targetBitmap;

        byte[] bytes;
        try {
            // Order matters: the source is encoded first, then both bitmaps are recycled, and the
            // bytes are read from the stream last. Android's Bitmap.compress throws on a recycled
            // bitmap, so recycling first would break the encode.
            source.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            target.recycle();
            source.recycle();
            bytes = stream.toByteArray();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                xe.b_2.s0(stream, e);
            }
        }
        xe.b_2.s0(stream, null);
        return bytes;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CompressBitmapBlock(this.sourceBitmap, this.targetBitmap, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke goes through create, so every run gets its own block instead of reusing this
        // one.
        return ((CompressBitmapBlock) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public CompressBitmapBlock(Bitmap sourceBitmap, Bitmap targetBitmap, kotlin.coroutines.Continuation<? super CompressBitmapBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sourceBitmap = sourceBitmap;
        this.targetBitmap = targetBitmap;
    }
}
