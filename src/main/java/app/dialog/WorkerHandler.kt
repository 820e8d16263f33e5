package app.dialog

import android.os.Handler
import android.os.Looper

/** The handler of the main fragment's worker thread; onDestroy quits its looper. */
class WorkerHandler @JvmOverloads constructor(val fragment: SiaFragment, looper: Looper = Looper.getMainLooper()) :
    Handler(looper)
