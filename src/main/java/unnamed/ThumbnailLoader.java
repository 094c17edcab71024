/*
 * Runs as a coroutine body: invoke builds a fresh copy through create and runs it at once.
 * invokeSuspend reads the image's dimensions first, then decodes it a second time at a reduced
 * scale. No step suspends, so the result comes back directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Decodes a photo for a thumbnail of about sizePx, sampled down by powers of two. Its result is
 * the ImageBitmap, or null when the file cannot be read.
 */
public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final int sizePx;

    public ThumbnailLoader(File file, int sizePx, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.sizePx = sizePx;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance bound to the new completion, and the scope argument is
        // not kept.
        return new ThumbnailLoader(this.file, this.sizePx, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThumbnailLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight and allocates no pixels, so measuring a
        // large photo costs little.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while the shorter side, divided by the next size, still reaches
        // sizePx. For a 4000×3000 photo and sizePx 500, this tests 1500, then 750, then 375, and
        // stops at 4, so about 1000×750 is decoded.
        while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= this.sizePx) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(this.file.getPath(), options);
        return bitmap == null ? null : AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
