/*
 * Replaces a cached image: it decodes image into owner and, only when that succeeds, removes the
 * entry under key, so a failed decode keeps the old image. The listener then gets text on success,
 * or null on failure, while the cache lock is held.
 */
package app.fonts;

import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

public final class ImageLoadRunnable implements Runnable {
    public final ImageCache owner;
    public final ImageInfoQueried image;
    public final String key;
    public final String text;

    public ImageLoadRunnable(ImageCache owner, ImageInfoQueried img, String key, String keyAgain) {
        this.owner = owner;
        this.image = img;
        this.key = key;
        this.text = keyAgain;
    }

    @Override
    public final void run() {
        boolean success = owner.decodeAndAdd(image);
        if (success) {
            owner.removeImage(key);
        }
        synchronized (owner.lock) {
            ProviderFactory listener = owner.listener;
            if (listener != null) {
                String nextText = !success ? null : text;
                ((CollageActivityKt) listener).onImageAddedToCache(nextText);
            }
        }
    }
}
