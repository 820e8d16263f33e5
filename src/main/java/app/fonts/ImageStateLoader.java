package app.fonts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;

/**
 * Loads the image of an ImageState on the thread that runs it (kind 1): the original is decoded
 * at the largest power-of-two step that stays within origSize pixels, then scaled down to at most
 * outputSize pixels. The state's width and height become the original's; bitmap stays null when
 * the image cannot be read. The state's callback is told at the end either way.
 */
public final class ImageStateLoader implements Runnable {
    public final int kind;
    public final ImageState target;

    public ImageStateLoader(int kind, ImageState target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ImageState state = this.target;
        Bitmap result = null;
        int width = 0;
        int height = 0;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = state.context.getContentResolver().openInputStream(state.image.getUri())) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            width = bounds.outWidth;
            height = bounds.outHeight;
            if (width > 0 && height > 0) {
                int sample = 1;
                while ((long) (width / sample) * (height / sample) > state.origSize) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap decoded;
                try (InputStream in = state.context.getContentResolver().openInputStream(state.image.getUri())) {
                    decoded = BitmapFactory.decodeStream(in, null, options);
                }
                if (decoded != null) {
                    long pixels = (long) decoded.getWidth() * decoded.getHeight();
                    if (pixels > state.outputSize) {
                        double scale = Math.sqrt((double) state.outputSize / pixels);
                        int w = Math.max(1, (int) (decoded.getWidth() * scale));
                        int h = Math.max(1, (int) (decoded.getHeight() * scale));
                        Bitmap scaled = Bitmap.createScaledBitmap(decoded, w, h, true);
                        if (scaled != decoded) {
                            decoded.recycle();
                        }
                        decoded = scaled;
                    }
                    result = decoded;
                }
            }
        } catch (Exception e) {
            Log.w("ImageStateLoader", "cannot load " + state.image.getUri(), e);
        } catch (OutOfMemoryError e) {
            Log.w("ImageStateLoader", "out of memory loading " + state.image.getUri());
        }
        Runnable callback;
        synchronized (state.lock) {
            state.width = width;
            state.height = height;
            state.bitmap = result;
            callback = state.loadCallback;
        }
        if (callback != null) {
            callback.run();
        }
    }
}
