package com.fenleza.photofancie.lite.provider

import android.util.Log

/** Logs this text at info level under the provider's tag. */
internal fun String.logti() {
    Log.i("ClipProviderKt", this)
}
