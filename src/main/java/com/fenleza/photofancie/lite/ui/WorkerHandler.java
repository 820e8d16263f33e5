package com.fenleza.photofancie.lite.ui;

import android.os.Handler;
import android.os.Looper;

/** The text screen's handler on its worker thread, for work kept off the main thread. */
final class WorkerHandler extends Handler {
    WorkerHandler(EditTextContentActivity activity, Looper looper) {
        super(looper);
    }
}
