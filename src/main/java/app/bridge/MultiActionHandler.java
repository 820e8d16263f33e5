package app.bridge;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.activity.result.ActivityResultCallback;
import app.sync.GuardedWork;
import checks.Preconditions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;

import app.core2.ComponentHolder;
import app.layout.binding.MainBinding;
import text.cue.CctBackend;
import text.cue.CueBundler;

import app.state.CalculatorState;
import app.layout.binding.ActionBarHolder;
import app.holder.CursorRowMapper;
import app.store.OldEventsCleanup;
import app.store.ValueProvider;
import app.metrics.MetricsReport;
import app.upload.ContextScheduler;
import app.upload.MetricsUploadTask;
import app.transport.TransportEncoder;
import app.priority.PriorityCodec;
import app.json.EncoderConfig;
import app.json.JsonEncoderContext;
import app.encoding.EncodingException;
import app.cct.LogRequest;
import app.cct.LogResponse;
import databinding.ActivityClipBinding;
import data.labelkey.FreeClipBinding;

import com.google.android.gms.internal.ads.Ni;
import com.google.android.gms.internal.ads.gd;
import com.google.android.datatransport.runtime.logging.Logging;
import com.fenleza.photofancie.lite.ui.ClippedImgTempPickerActivityKt;
import com.fenleza.photofancie.lite.ui.CollageActivityKt;
import com.fenleza.photofancie.lite.ui.HomeActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieImagesPickerActivityKt;
import com.fenleza.photofancie.lite.ui.PhotoFancieSingleImagePickerActivityKt;
import com.fenleza.photofancie.lite.ui.StickerSelectionActivityKt;
import com.fenleza.sia.ui.SiaActivityKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One handler serves several callback interfaces. actionType picks the branch, and target must be
 * the exact type that branch casts to, or a ClassCastException is thrown.
 */
public final class MultiActionHandler implements OnApplyWindowInsetsListener, ActivityResultCallback, GuardedWork {
    public final int actionType;
    public final Object target;

    public MultiActionHandler(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    // Pads each activity's root view by the top and bottom system insets.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Any actionType other than 0, 1, 5, 10, 11, 12 or 13 falls to the default branch, which
        // expects a StickerSelectionActivityKt target. Each branch replaces only top and bottom
        // padding and keeps left and right. Repeated dispatches therefore set the same values
        // rather than adding up. The insets are returned as received.
        switch (actionType) {
            case 0: {
                PhotoFancieImagesPickerActivityKt activity = (PhotoFancieImagesPickerActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                gd b = activity.mViewBinding;
                if (b != null) {
                    LinearLayout v = (LinearLayout)b.l;
                    int paddingLeft = v.getPaddingLeft();
                    int paddingTop = systemBarInsets.top;
                    int paddingRight = v.getPaddingRight();
                    int paddingBottom = systemBarInsets.bottom;
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    // The binding must be assigned before insets are dispatched. Otherwise this
                    // throws instead of padding nothing.
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 1: {
                PhotoFancieSingleImagePickerActivityKt activity = (PhotoFancieSingleImagePickerActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                ComponentHolder b = activity.mViewBinding;
                if (b != null) {
                    RelativeLayout v = (RelativeLayout)b.owner;
                    int paddingLeft = v.getPaddingLeft();
                    int paddingTop = systemBarInsets.top;
                    int paddingRight = v.getPaddingRight();
                    int paddingBottom = systemBarInsets.bottom;
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 5: {
                SiaActivityKt activity = (SiaActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                app.holders.CalculatorState b = activity.mViewBinding;
                if (b != null) {
                    RelativeLayout v = (RelativeLayout) b.bannerContainer;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 10: {
                ClippedImgTempPickerActivityKt activity = (ClippedImgTempPickerActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                ActivityClipBinding b = activity.viewBinding;
                if (b != null) {
                    RelativeLayout v = (RelativeLayout) b.root;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 11: {
                CollageActivityKt activity = (CollageActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                ActionBarHolder b = activity.mViewBinding;
                if (b != null) {
                    RelativeLayout v = (RelativeLayout) b.root;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 12: {
                HomeActivityKt activity = (HomeActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                MainBinding b = activity.mViewBinding;
                if (b != null) {
                    View v = b.root;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            case 13: {
                PhotoFancieAppInfoActivityKt activity = (PhotoFancieAppInfoActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                Ni b = activity.mViewBinding;
                if (b != null) {
                    LinearLayout v = (LinearLayout) b.n;
                    v.setPadding(
                        v.getPaddingLeft(),
                        systemBarInsets.top,
                        v.getPaddingRight(),
                        systemBarInsets.bottom
                    );
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
            default: {
                StickerSelectionActivityKt activity = (StickerSelectionActivityKt) target;
                Insets systemBarInsets = insets.getInsets(519);

                FreeClipBinding b = activity.mViewBinding;
                if (b != null) {
                    LinearLayout v = (LinearLayout)b.root;
                    int paddingLeft = v.getPaddingLeft();
                    int paddingTop = systemBarInsets.top;
                    int paddingRight = v.getPaddingRight();
                    int paddingBottom = systemBarInsets.bottom;
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    Preconditions.throwUninitialized("mViewBinding");
                    throw null;
                }
            }
            return insets;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // requestCode is read from the activity when the result arrives, so it must still hold the
        // code of the launch being answered.
        BaseFragmentActivity activity = (BaseFragmentActivity)target;
        ActivityResult result = (ActivityResult)o;

        // A null result is rejected before it reaches the activity.
        Preconditions.checkNotNull(result, "result");

        activity.onLauncherResult(activity.requestCode, result);
    }

    @Override
    public Object call() {
        switch (actionType) {
            case 6: {
                ValueProvider store = (ValueProvider)target;
                // touches the class so its static state is set up
                int marker = MetricsReport.INIT_MARKER;
                CalculatorState state = new CalculatorState(4, false);
                state.owner = null;
                state.content = new ArrayList();
                state.extra = null;
                state.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached. A failing query or mapper rolls back and the exception propagates.
                database.beginTransaction();

                MetricsReport report;
                try {
                    // The empty array means the query has no bind arguments.
                    Cursor rawQuery = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    CursorRowMapper rowMapper = new CursorRowMapper(store, hashMap, state, 3);
                    report = (MetricsReport) ValueProvider.withCursor(rawQuery, rowMapper);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return report;
            }
            case 7: {
                ValueProvider store = (ValueProvider) target;
                long now = store.clock.getTime();
                // The cutoff is a timestamp, not an age. For example, now = 1,000,000 and
                // cleanupAgeMs = 600,000 give cutoff = 400,000.
                long cutoff = now - store.config.cleanupAgeMs;
                Integer removed = (Integer) store.inTransaction(new OldEventsCleanup(store, cutoff));
                // This throws NullPointerException if the transaction yields null, so callers
                // never receive null from this branch.
                removed.getClass();
                return removed;
            }
            case 8: {
                ValueProvider valueProvider = (ValueProvider) ((MetricsUploadTask) target).store;
                SQLiteDatabase database = valueProvider.getDatabase();
                database.beginTransaction();

                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so either both apply or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    long now = valueProvider.clock.getTime();
                    // now is a long, so the concatenated SQL holds only digits and an optional
                    // minus sign.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + now)
                            .execute();
                    database.setTransactionSuccessful();
                    // The finally block still runs after this return. Because
                    // setTransactionSuccessful came first, the transaction commits.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                ContextScheduler initializer = (ContextScheduler) target;
                ValueProvider store = (ValueProvider)initializer.eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                ArrayList arrayList;
                try {
                    // DISTINCT keeps one row per context even though the join yields one row per
                    // event. Contexts with no events are excluded.
                    Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

                    try {
                        arrayList = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            ComponentHolder builder = TransportEncoder.builder();
                            builder.setBackendName(rawQuery.getString(1));

                            builder.holder = PriorityCodec.fromValue(rawQuery.getInt(2));
                            String string = rawQuery.getString(3);
                            byte[] bytes;
                            // Null extras stay null rather than becoming an empty array. Flag 0 is
                            // Base64.DEFAULT.
                            if (string == null) {
                                bytes = null;
                            } else {
                                bytes = Base64.decode(string, 0);
                            }
                            builder.source = bytes;
                            arrayList.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, on both success and
                        // failure.
                        rawQuery.close();
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // Scheduling runs only after the transaction has ended, so the scheduler is never
                // called while the database transaction is open.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TransportEncoder localTransport = (TransportEncoder) arrayList.get(i);
                    initializer.scheduler.schedule(localTransport, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Returns the status code, a redirect URL and a wait time in milliseconds. Connect and
     * host-lookup failures become 500, and encoding or write failures become 400, without
     * throwing. IOExceptions while reading the response still propagate.
     */
    public CueBundler sendRequest(ComponentHolder component) throws IOException {
        CctBackend cct = (CctBackend)target;
        URL url = (URL)component.owner;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO. The URL is formatted only when that level is enabled.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }

        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // The connect timeout is fixed at 30 seconds. The read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(cct.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the caller together with
        // their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // The body is always gzip-compressed JSON, matching the headers declared here.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String)component.holder;
        // The API key header is sent only when a key is present.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                // Closing gzip writes its trailer before the underlying stream is closed. On
                // failure each stream is still closed, and any close error is attached as
                // suppressed.
                OutputStream gzip = new GZIPOutputStream(outputStream);
                try {
                    FactoryDelegate factory = cct.encoderHolder;
                    LogRequest request = (LogRequest) component.source;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzip));
                    EncoderConfig config = (EncoderConfig) factory.config;
                    JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders,
                            config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    context.add(request);
                    // Closing the context and flushing the writer must happen before gzip.close(),
                    // or buffered JSON would miss the compressed body.
                    context.close();
                    context.writer.flush();
                } catch (Throwable thr1) {
                    try {
                        gzip.close();
                    } catch (Throwable thr2) {
                        thr1.addSuppressed(thr2);
                    }
                    throw thr1;
                }
                gzip.close();
            } catch (Throwable thr3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable thr4) {
                        thr3.addSuppressed(thr4);
                    }
                }
                throw thr3;
            }
            if (outputStream != null)
                outputStream.close();
        } catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CueBundler(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CueBundler(400, null, 0L);
        }

        int code = connection.getResponseCode();
        String tag1 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag1, 4)) {
            Log.i(tag1, String.format("Status Code: %d", code));
        }

        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Only these three codes are handled as redirects. Any other non-200 code, including 308,
        // takes the branch below.
        if (code != 302 && code != 301 && code != 307) {
            if (code != 200) {
                // For a non-200 status the body is not read, and the wait time is 0.
                return new CueBundler(code, null, 0L);
            }
            InputStream inputStream = connection.getInputStream();
            CueBundler trgBundler;
            try {
                InputStream responseStream;
                // The response is decompressed only when the server declares gzip encoding.
                // Otherwise it is read as is.
                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
                    // If parsing fails, both streams are closed before the exception propagates.
                    long waitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                    trgBundler = new CueBundler(code, null, waitMillis);
                } catch (Throwable thr5) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable thr6) {
                            thr5.addSuppressed(thr6);
                        }
                    }
                    throw thr5;
                }
                if (responseStream != null)
                    responseStream.close();
            } catch (Throwable thr7) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable thr8) {
                        thr7.addSuppressed(thr8);
                    }
                }
                throw thr7;
            }
            if (inputStream != null)
                inputStream.close();
            return trgBundler;
        }

        // The redirect target is whatever the Location header holds.
        URL url2 = new URL(connection.getHeaderField("Location"));
        return new CueBundler(code, url2, 0L);
    }
}
