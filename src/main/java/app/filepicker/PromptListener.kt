package app.filepicker

/** The host of a PromptFragment: told the prompt's "promptFor" type when the prompt is tapped. */
interface PromptListener {
    fun onDialogButtonClicked(dialogId: Int)
}
