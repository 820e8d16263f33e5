package app.colorbar

import com.fenleza.common.widget.SeekBar2DirIntKt

/** Told each value a two-direction integer seek bar moves to. */
interface SeekBar2DirIntListener {
    fun onProgressChanged(view: SeekBar2DirIntKt, progress: Int)
}
