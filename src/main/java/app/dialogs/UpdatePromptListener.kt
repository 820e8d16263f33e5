package app.dialogs

/** An activity that shows the app's update prompts. */
interface UpdatePromptListener
