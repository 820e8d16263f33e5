package app.model

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// the view itself first, then every view below it
fun viewChildrenSequence(v: View): Sequence<View> = sequence {
    yield(v)
    // A plain View has no children, so the sequence then holds only v.
    if (v is ViewGroup) {
        yieldAll(v.descendants)
    }
}
