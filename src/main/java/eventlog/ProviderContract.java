/*
 * Declares the logging calls for billing events; the four Y0 methods differ only in which of a
 * value, a timestamp and a flag they carry, while the other four each take their own event object.
 */
package eventlog;

import com.google.android.gms.internal.play_billing.Y0;
import com.google.android.gms.internal.play_billing.a1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.u1;

/**
 * The billing event log: each method records one kind of billing event.
 */
public interface ProviderContract {
    void logEvent(Y0 eventType);

    void logEventWithValue(Y0 eventType, int eventValue, long eventTimestamp);

    void logPurchaseEvent(Y0 event, long timestamp, boolean detailFlag);

    /**
     * Carries every extra that the other Y0 overloads take.
     */
    void logPurchaseEventFull(Y0 event, int eventValue, long timestamp, boolean detailFlag);

    void logDetailEvent(d1_2 detailEvent);

    void logSourceEvent(t1_2 sourceEvent);

    void logErrorEvent(u1 errorEvent);

    void logProductEvent(a1_2 productEvent, com.google.android.gms.internal.play_billing.h1_2 eventContext);
}
