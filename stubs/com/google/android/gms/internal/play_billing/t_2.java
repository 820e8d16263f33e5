package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;

/**
 * Stand-in for billing library helpers (response code of a result intent, logging). The library keeps its proxy activity result receiver private, so receiverOf has none to give; only the members the app calls.
 */
public final class t_2 {
    public final int a;

    public t_2(int responseCode) {
        this.a = responseCode;
    }

    /** The response code the intent's extras carry; 6 (error) when there is none. */
    public static t_2 e(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            h(tag, "Got null intent!");
            return new t_2(6);
        }
        Object code = intent.getExtras().get("RESPONSE_CODE");
        return new t_2(code instanceof Integer ? (Integer) code : 6);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static ResultReceiver receiverOf(ProxyBillingActivityV2 activity) {
        return null;
    }
}
