/*
 * Runnable that carries one of three callbacks chosen by kind, with the callback's receiver in
 * target and its argument in arg. Kind 0 decodes a clipped image into an ImageCache and reports
 * the record, or null on failure, to the cache's listener. Kind 1 finishes a JobService job. Any
 * other kind hands a Typeface to its target.
 */
package app.fonts;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;

import app.crop.ImageRecord;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.F1_2;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    /**
     * Selects the branch in run; it is set from the middle constructor argument, so callers pass
     * (target, kind, arg).
     */
    public final int kind;

    public CallbackRunnable(Object target, int arg2, Object arg1) {
        kind = arg2;
        this.target = target;
        this.arg = arg1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ImageCache cache = (ImageCache) target;
                ImageRecord payload = (ImageRecord) arg;
                // Decoding runs before the lock is taken, so the lock is held only while the
                // listener is read and called.
                boolean loaded = cache.decodeAndAdd(payload.imageInfo);
                synchronized (cache.lock) {
                    ProviderFactory listener = cache.listener;
                    if (listener != null) {
                        if (!loaded) {
                            payload = null;
                        }
                        ((CollageActivityKt) listener).onClippedImgAdded2(payload);
                    }
                }
                return;
            }
            case 1: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) arg;
                // Passing false to jobFinished asks the platform not to reschedule the job.
                service.jobFinished(params, false);
                return;
            }
            default: {
                F1_2 fragment = (F1_2) target;
                Typeface typeface = (Typeface) arg;
                fragment.b(typeface);
                return;
            }
        }
    }
}
