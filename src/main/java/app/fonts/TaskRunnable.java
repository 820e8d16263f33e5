/*
 * Runnable for three background jobs chosen by kind, with their inputs in target, arg and extra.
 * Kind 0 decodes an image into an ImageCache and posts message 103, carrying the key or null on
 * failure, to the collage activity's UI handler. Kind 1 loads font metadata on the given executor
 * and reports failures to the dispatcher. Kind 2 hands a transport event to its registered backend
 * and runs the scheduling of the decorated event under the scheduler's guard.
 */
package app.fonts;

import android.os.Handler;
import android.os.Message;

import app.backend.TransportBackend;
import app.color.AppUtils;
import app.delivery.DecoratingBackend;
import app.emoji.FontConfig;
import app.emoji.FontMetadataLoader;
import app.emoji.LoaderCallback;
import app.emoji.MetadataLoader;
import app.transport.TransportEncoder;
import app.transport.TransportEvent;
import app.guard.SynchronizationGuard;
import app.model.ScheduleCallback;
import app.startup.AndroidUtils;
import app.startup.StartupInitializer;
import app.store.ValueProvider;
import app.transport.ScheduledEventTask;
import app.transport.TransportScheduler;

import com.fenleza.common.widget.ImageInfoQueried;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final Object extra;
    public final int kind;

    /**
     * In this generic form kind comes last, after the three operands.
     */
    public TaskRunnable(Object target, Object arg, Object extra, int k) {
        kind = k;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Builds the kind-2 task from the scheduler, the encoder and the event.
     */
    public TaskRunnable(TransportScheduler target, TransportEncoder arg, ScheduleCallback record, TransportEvent engine) {
        kind = 2;

        this.target = target;
        this.arg = arg;
        this.extra = engine;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                ImageCache cache = (ImageCache) target;
                ImageInfoQueried imageInfo = (ImageInfoQueried) arg;
                String key = (String) extra;
                boolean success = cache.decodeAndAdd(imageInfo);
                synchronized (cache.lock) {
                    ProviderFactory listener = cache.listener;
                    if (listener != null) {
                        if (!success) {
                            key = null;
                        }
                        CollageActivityKt activity = (CollageActivityKt) listener;
                        Handler handler = activity.mUiHandler;
                        // Message.obtain makes the handler the target, 103 the what and key the
                        // obj; sending it moves the result onto the handler's thread.
                        Message msg = Message.obtain(handler, 103, key /* obj */);
                        handler.sendMessage(msg);
                    }
                }
                return;
            }
            case 1:
            {
                StartupInitializer initializer = (StartupInitializer) target;
                AndroidUtils dispatcher = (AndroidUtils) arg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;
                try {
                    FontConfig config = AppUtils.createFontConfig(initializer.appContext);
                    // A null config becomes an exception so that it takes the same failure path as
                    // any other error below.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader loader = (FontMetadataLoader) config.loader;
                    // The executor is stored on the loader under the loader's own lock before load
                    // starts.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    ((MetadataLoader) config.loader).load(new LoaderCallback(dispatcher, executor));
                } catch (Throwable t) {
                    // Any Throwable, including the one thrown above, is reported to the dispatcher
                    // and the executor is shut down.
                    dispatcher.handleFailure(t);
                    executor.shutdown();
                }
                return;
            }
            default: // perform background task
            {
                TransportScheduler transport = (TransportScheduler) target;
                TransportEncoder transportContext = (TransportEncoder) arg;
                String backendName = transportContext.backendName;
                TransportEvent event = (TransportEvent) extra;
                Logger logger = TransportScheduler.logger;
                try {
                    TransportBackend backend = transport.backendRegistry.get(backendName);
                    // An unknown backend name is only logged; the event is dropped and nothing is
                    // scheduled.
                    if (backend == null) {
                        String blankBackendMsg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(blankBackendMsg);
                        new IllegalArgumentException(blankBackendMsg);
                    } else {
                        TransportEvent encoded = ((DecoratingBackend) backend).decorate(event);
                        SynchronizationGuard scheduler = transport.guard;
                        // The decorated event, not the original one, is what gets scheduled.
                        ScheduledEventTask decorated = new ScheduledEventTask(transport, transportContext, encoded, 0);
                        ((ValueProvider) scheduler).runGuarded(decorated);
                    }
                } catch (Exception e) {
                    // Exceptions from lookup, decoration or scheduling are logged and not
                    // rethrown, so the caller never sees them.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
        }
    }
}
