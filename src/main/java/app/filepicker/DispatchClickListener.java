/*
 * Maps an action code to one small click effect on the target, which must have the type that code
 * expects. Codes 0, 1, 2, 4, 5 and 8 to 12 call close on their fragment or selectable, 3 reports
 * the prompt type to the prompt's listener, and 6 toggles a dialog check. Code 7 resets a
 * calculator display to 0, and any other code empties a work request's spec.
 */
package app.filepicker;

import android.view.View;

import app.ar.actionbar.BubbleFragment;
import app.ar.actionbar.ClippedImgTempPickerFragment;
import app.calculator.CalculatorState;
import app.collage.Selectable;
import app.colorbar.DialogView;
import app.fontpicker.CategoryFragment;
import app.fontpicker.ItemStyleFragment;
import app.layout.binding.WorkRequestBuilder;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; pairing a code with the wrong target type throws ClassCastException
     * on click.
     */
    public final int action;
    public final Object target;

    public DispatchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((BaseBindingFragment) target).close();
                return;
            case 1:
                ((FolderListFragment) target).close();
                return;
            case 2:
                ((ImageGridFragment) target).close();
                return;
            case 3:
                PromptFragment promptFragment = (PromptFragment) target;
                PromptListener callback = promptFragment.getListener();
                // A prompt click is dropped when no listener is attached.
                if (callback != null) {
                    callback.onDialogButtonClicked(promptFragment.getPromptType());
                    return;
                }
                return;
            case 4:
                ((BaseBackFragment) target).close();
                return;
            case 5:
                ((SliderFragment) target).close();
                return;
            case 6:
                ((DialogView) target).toggleCheck();
                return;
            case 7:
                CalculatorState calculatorState = (CalculatorState) target;
                // The display string is set before updateDisplay, so the refresh shows 0.
                calculatorState.display = "0";
                calculatorState.updateDisplay();
                return;
            case 8:
                ((BubbleFragment) target).close();
                return;
            case 9:
                ((ClippedImgTempPickerFragment) target).close();
                return;
            case 10:
                ((Selectable) target).close();
                return;
            case 11:
                ((ItemStyleFragment) target).close();
                return;
            case 12:
                ((CategoryFragment) target).close();
                return;
            default:
                WorkRequestBuilder workRequestBuilder = (WorkRequestBuilder) target;
                // The spec is emptied before refreshLabel, so the label shows the empty spec.
                workRequestBuilder.workSpec = "";
                workRequestBuilder.refreshLabel();
                return;
        }
    }
}
