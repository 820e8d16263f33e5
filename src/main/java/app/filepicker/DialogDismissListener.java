/*
 * Dismisses the dialog whose button was pressed, ignoring which button it was. The kind fixed at
 * construction only selects a switch branch; every branch calls dismiss, and kinds 1 and 7 first
 * pass the dialog through a non-null parameter check.
 */
package app.filepicker;

import android.content.DialogInterface;

import app.checks.Preconditions;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch; stored once, so an instance behaves the same on every click.
     */
    public final int kind;

    public DialogDismissListener(int kind) { this.kind = kind; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values outside 0 to 15 fall to the default branch, so any int kind still reaches
        // dismiss.
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;

            case 1:
                // Kind 7 repeats this check; the remaining branches call dismiss without it.
                Preconditions.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            case 3:
                dialog.dismiss();
                break;

            case 4:
                dialog.dismiss();
                break;

            case 5: {
                dialog.dismiss();
                break;
            }

            case 6:
                dialog.dismiss();
                break;

            case 7:
                Preconditions.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;

            case 8:
                dialog.dismiss();
                break;

            case 9:
                dialog.dismiss();
                break;

            case 10:
                dialog.dismiss();
                break;

            case 11: {
                dialog.dismiss();
                break;
            }

            case 12:
                dialog.dismiss();
                break;

            case 13:
                dialog.dismiss();
                break;

            case 14:
                dialog.dismiss();
                break;

            case 15: {
                dialog.dismiss();
                break;
            }

            default:
                dialog.dismiss();
        }
    }
}
