/*
 * A stand-in for an ad SDK internal (com.google.android.gms.internal.ads.Gd, not served): the
 * executor a listener of an Id runs on.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface Gd extends Executor {
}
