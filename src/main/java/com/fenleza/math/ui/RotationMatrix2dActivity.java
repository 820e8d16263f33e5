/*
 * Hosts the 2D rotation matrix screen: a MainMatrixFragment in the main container, with dialogs or
 * pickers opened as "SubFragment" in an overlay container. Edit requests from the main fragment
 * record in mode which quantity is being edited and open a value dialog. The result comes back
 * through onValueSet, which writes straight into the main fragment's matrix, labels and drawables.
 * Origin picking follows the same path through onOriginChanged, and showSubFragment closes the
 * open overlay and clears the dimming behind it.
 */
package com.fenleza.math.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.fenleza.common.activity.BaseActivity;
import com.fenleza.common.fragment.SubFragment;
import com.fenleza.common.fragment.ValueDialogs;
import com.fenleza.common.widget.OnSeekValueListener;
import com.fenleza.math.drawable.MatrixDrawable;
import com.fenleza.math.drawable.RotationDrawable;
import com.fenleza.math.fragment.MainMatrixFragment;
import com.fenleza.math.fragment.OriginSelectFragment;
import com.fenleza.math.fragment.OriginSelectFragment.OnOriginChangedListener;
import com.fenleza.photofancie.lite.R;

/**
 * UI for the 2d rotation matrix.
 */
public class RotationMatrix2dActivity extends BaseActivity
        implements
        ValueDialogs.OnValueSetListener,
        OnSeekValueListener,
        OnOriginChangedListener,
        MainMatrixFragment.OnMatrixChangedListener{

    //Fragments
    private MainMatrixFragment mainFragment = null;
    //mode - value
    //0:x, 1:y, 2:theta
    private int mode = 0;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//no title must be set before setContentView!
        setContentView(R.layout.activity_rotation_matrix2d);
        mainFragment = MainMatrixFragment.newInstance();
        showFragment(mainFragment, R.id.main_container, "MainFragment");
    }

    /**
     * Removes the "SubFragment" overlay, passing _selectedBtn through, and resets the container
     * background that onOriginButtonClicked darkened.
     */
    private void showSubFragment(final int _selectedBtn){
        removeFragment("SubFragment", _selectedBtn);

        View fragmentContainer = findViewById(R.id.fragment_container);
        fragmentContainer.setBackgroundColor(Color.TRANSPARENT);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //MainFragment.OnMatrixChangedListener
    @Override
    public final void onOriginButtonClicked(final int _selectedBtn){
        final View fragmentContainer = findViewById(R.id.fragment_container);
        // Alpha 0x55 is 85 of 255, so the main screen is dimmed about one third toward black
        // behind the origin picker.
        fragmentContainer.setBackgroundColor(Color.argb(0x55, 0, 0, 0));
        final int requestCode = 501;
        showFragmentForResult(OriginSelectFragment.newInstance(_selectedBtn), R.id.fragment_container, "SubFragment", requestCode);
    }

    @Override
    public final void onValueEditRequested(final int mode, final float value){
        // mode is kept because onValueSet receives only the number; a mode other than 0, 1 or 2
        // opens the dialog with an empty title.
        this.mode = mode;
        String title = "";
        switch (this.mode){
            case 0:
                title = "X - Value";
                break;
            case 1:
                title = "Y - Value";
                break;
            case 2:
                title = "Theta";
                break;
        }
        showFragmentForResult(ValueDialogs.newInstance(title, value), R.id.fragment_container, "SubFragment", 0);
    }

    @Override
    public final void onValueSet(final float value){
        // For x and y, a zero is refused when the other coordinate is already zero: a toast warns
        // and the dialog stays open because showSubFragment is skipped.
        boolean gotProblem = false;
        final MainMatrixFragment fragment = mainFragment;
        switch (mode){
            case 0:
                //x and y cannot both be zero
                if (value == 0f && fragment.matrix.get(1) == 0f){
                    gotProblem = true;
                }else {
                    fragment.xValueText.setText(MainMatrixFragment.formatValue(value));
                    // x goes to row 0 and y to row 1 of column 0, then the overlay point, canvas,
                    // matrix image and result are refreshed from the matrix.
                    fragment.matrix.set(0, 0, value);
                    fragment.originOverlay.setPoint(fragment.matrix.get(0), fragment.matrix.get(1));
                    fragment.canvasView.invalidate();
                    fragment.matrixImage.setImageDrawable(new MatrixDrawable(fragment.matrix.getValues()));
                    fragment.updateResult();
                }
                break;
            case 1:
                //x and y cannot both be zero
                if (value == 0f && fragment.matrix.get(0) == 0f){
                    gotProblem = true;
                }else {
                    fragment.yValueText.setText(MainMatrixFragment.formatValue(value));
                    fragment.matrix.set(1, 0, value);
                    fragment.originOverlay.setPoint(fragment.matrix.get(0), fragment.matrix.get(1));
                    fragment.canvasView.invalidate();
                    fragment.matrixImage.setImageDrawable(new MatrixDrawable(fragment.matrix.getValues()));
                    fragment.updateResult();
                }
                break;
            case 2:
                // Java's % keeps the sign, so 450 becomes 90 and -450 becomes -90.
                fragment.thetaSeekBar.setValue(value % 360f);
                break;
        }
        if (gotProblem){
            Toast.makeText(context, R.string.warning_toast__origin_for_rm, Toast.LENGTH_LONG).show();
        }else{
            showSubFragment(0);
        }
    }

    @Override
    public final void onOriginChanged(final int newOrigin){
        final MainMatrixFragment fragment = mainFragment;
        // The origin and its dependent drawables are updated only for a different origin; the
        // overlay is closed either way.
        if (fragment.origin != newOrigin) {
            fragment.origin = newOrigin;
            fragment.rotation.origin = fragment.origin;
            fragment.originOverlay.setOrigin(fragment.origin);
            fragment.canvasView.invalidate();
            fragment.originImage.setImageDrawable(new RotationDrawable(fragment.origin, null, 1.8f));
            fragment.rotationImage.setImageDrawable(new RotationDrawable(fragment.origin, fragment.rotation.bounds, 2.0f));
            fragment.rotation.update();
            fragment.updateResult();
            fragment.updateRotation();
        }
        showSubFragment(0);
    }

    @Override
    public void onBackPressed(){
        // A non-null result that is a SubFragment handles back itself, any other non-null result
        // just closes the overlay, and with none the main fragment handles back.
        android.support.v4.app.g fragment = b().a("SubFragment");
        if (fragment != null){
            if (SubFragment.class.isInstance(fragment)){
                ((SubFragment)fragment).handleBackPressed();
            }else{
                showSubFragment(0);
            }
        }else{
            if (mainFragment != null){
                mainFragment.handleBack();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final android.support.v4.app.f a(int id, Bundle args){
        // Returns null for every id.
        return null;
    }

    @Override
    public final void onFragmentFinished(final android.support.v4.app.g _finishedFragment, final int _subMode){
        // The main fragment finishing ends the activity; any other finished fragment only closes
        // the overlay with its sub mode.
        if (MainMatrixFragment.class.isInstance(_finishedFragment)){
            closeActivity(500, 200);
        }else{
            showSubFragment(_subMode);
        }
    }
}
