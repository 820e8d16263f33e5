// Members of MultiActionHandler that copy library internals and that nothing in the program reaches; kept out of the build (build/left-out.txt).
package app.bridge;

import app.sync.GuardedWork;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import text.cue.CctBackend;
import text.cue.CueBundler;
import app.state.CalculatorState;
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
import com.google.android.datatransport.runtime.logging.Logging;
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
import app.core2.ComponentHolder;

/**
 * Runs one of several database jobs chosen by actionType on the object in target, and holds the
 * HTTP send used with a CctBackend target; the cast in each branch must match actionType, or the
 * call fails with ClassCastException.
 */
final class MultiActionHandlerLibraryCopies implements GuardedWork {
    public final int actionType;
    public final Object target;

    MultiActionHandlerLibraryCopies(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public Object call() {
        switch (actionType) {
            // Reads every row of log_event_dropped in one transaction and turns them into a
            // MetricsReport through CursorRowMapper kind 3; the transaction is marked successful
            // only when reading completes, and endTransaction runs either way.
            case 6: {
                ValueProvider store = (ValueProvider)target;
                // touches the class so its static state is set up
                int marker = MetricsReport.INIT_MARKER;
                // The mapper gets this state with no owner or extra, an empty list and empty
                // label, plus an empty map.
                CalculatorState state = new CalculatorState(4, false);
                state.owner = null;
                state.content = new ArrayList();
                state.extra = null;
                state.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                MetricsReport report;
                try {
                    Cursor rawQuery = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    CursorRowMapper rowMapper = new CursorRowMapper(store, hashMap, state, 3);
                    report = (MetricsReport) ValueProvider.withCursor(rawQuery, rowMapper);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // report is assigned only when the try completed; a failure leaves by the
                // exception.
                return report;
            }
            // Runs OldEventsCleanup in a transaction with a cutoff of now minus cleanupAgeMs: with
            // the clock at 1,000,000 ms and an age of 600,000 ms, the cutoff is 400,000 ms.
            case 7: {
                ValueProvider store = (ValueProvider) target;
                long now = store.clock.getTime();
                long cutoff = now - store.config.cleanupAgeMs;
                Integer removed = (Integer) store.inTransaction(new OldEventsCleanup(store, cutoff));
                // getClass throws NullPointerException when inTransaction returned null, so a null
                // count is never returned.
                removed.getClass();
                return removed;
            }
            // Clears log_event_dropped and stores the time as last_metrics_upload_ms in one
            // transaction, so both changes commit together or neither does.
            case 8: {
                ValueProvider valueProvider = (ValueProvider) ((MetricsUploadTask) target).store;
                SQLiteDatabase database = valueProvider.getDatabase();
                database.beginTransaction();

                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    long now = valueProvider.clock.getTime();
                    // now is a long, so only a number is concatenated into the statement.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + now)
                            .execute();
                    database.setTransactionSuccessful();
                    // Returning inside the try still runs endTransaction, which commits because
                    // the transaction was marked successful.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            // target is a ContextScheduler here: the transport contexts that still have events are
            // read in a transaction, then each is scheduled.
            default: {
                ContextScheduler initializer = (ContextScheduler) target;
                ValueProvider store = (ValueProvider)initializer.eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();

                ArrayList arrayList;
                try {
                    // distinct with the join on e.context_id gives one row per context that has at
                    // least one event; contexts without events are left out.
                    Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

                    try {
                        arrayList = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            ComponentHolder builder = TransportEncoder.builder();
                            builder.setBackendName(rawQuery.getString(1));

                            // The stored int priority is mapped back through
                            // PriorityCodec.fromValue.
                            builder.holder = PriorityCodec.fromValue(rawQuery.getInt(2));
                            String string = rawQuery.getString(3);
                            byte[] bytes;
                            // extras holds Base64 text; a null column stays null instead of being
                            // decoded.
                            if (string == null) {
                                bytes = null;
                            } else {
                                bytes = Base64.decode(string, 0);
                            }
                            builder.source = bytes;
                            arrayList.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed even when building a row throws, before the
                        // transaction ends.
                        rawQuery.close();
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // Scheduling runs after endTransaction, outside the database transaction, with the
                // arguments 1 and false for each context.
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
     * POSTs the gzip-compressed JSON of the request in component.source to the URL in
     * component.owner and maps the outcome to a CueBundler of status, redirect URL and wait time:
     * connection failures give 500, encoding and other write failures 400, a 301, 302 or 307 gives
     * its Location header, 200 gives the reply's nextRequestWaitMillis, and any other code comes
     * back as is.
     */
    public CueBundler sendRequest(ComponentHolder component) throws IOException {
        CctBackend cct = (CctBackend)target;
        URL url = (URL)component.owner;
        String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }

        // Connect timeout is 30 s and the read timeout comes from the backend; redirects are not
        // followed, so the caller receives the Location.
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(cct.readTimeout);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // component.holder holds an optional API key, sent as X-Goog-Api-Key only when it is
        // non-null.
        String apiKey = (String)component.holder;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // On failure the nested catches close gzip and then the raw stream, adding close failures
        // as suppressed, so the first exception is the one rethrown.
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                OutputStream gzip = new GZIPOutputStream(outputStream);
                try {
                    FactoryDelegate factory = cct.encoderHolder;
                    LogRequest request = (LogRequest) component.source;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzip));
                    EncoderConfig config = (EncoderConfig) factory.target;
                    JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders,
                            config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    context.add(request);
                    context.close();
                    // The writer is flushed before gzip.close so the buffered JSON reaches the
                    // compressor ahead of the gzip trailer.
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

        // getResponseCode sits outside the try, so an IOException while reading the status leaves
        // the method.
        int code = connection.getResponseCode();
        String tag1 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag1, 4)) {
            Log.i(tag1, String.format("Status Code: %d", code));
        }

        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (code != 302 && code != 301 && code != 307) {
            // A code other than 200 or a redirect returns without reading the body.
            if (code != 200) {
                return new CueBundler(code, null, 0L);
            }
            InputStream inputStream = connection.getInputStream();
            CueBundler trgBundler;
            try {
                InputStream responseStream;
                // The body is unzipped only when the reply's Content-Encoding is gzip; otherwise
                // it is read as is.
                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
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

        // A redirect returns the Location header as the new URL, with a wait of 0 and no body
        // read.
        URL url2 = new URL(connection.getHeaderField("Location"));
        return new CueBundler(code, url2, 0L);
    }
}
