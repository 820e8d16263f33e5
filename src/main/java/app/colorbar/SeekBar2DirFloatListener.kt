package app.colorbar

/** Told each value a two-direction float seek bar moves to. */
interface SeekBar2DirFloatListener {
    fun onProgressChanged(value: Float)
}
