/*
 * Hosts a 2D transform screen. onCreate binds the layout, failing fast when a required container
 * is missing, then adds a Transform2DFragment seeded with starting arguments. openSubFragment
 * shows a SliderFragment for one of three items, and setRotatedItem pushes a chosen item into the
 * main fragment, its history and its drawable before closing the slider. The slider is always
 * added and removed under the tag "SubFragment", which onBackPressed also looks up so the back key
 * reaches the slider before the main fragment.
 */
package com.fenleza.math.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import databinding.ActivityClipBinding
import app.bridge.BaseFragmentActivity
import app.colorbar.ItemTapListener
import com.fenleza.photofancie.lite.R
import app.filepicker.BaseBackFragment
import app.filepicker.RotationListener
import app.filepicker.SliderFragment
import app.fragment.DialogFragmentBase
import protractor.TrigTable
import app.transform.ConsentHost
import app.transform.Transform2DFragment
import app.transform.TransformHost
import androidx.viewbinding.ViewBindings

class RotationMatrix2dActivityKt : BaseFragmentActivity(),
    TransformHost, RotationListener, ConsentHost,
    ItemTapListener {
    lateinit var viewBinding: ActivityClipBinding
    //region Transform ui
    lateinit var mainFragment: Transform2DFragment
    /**
     * Set only after the main fragment is added, so onBackPressed does not touch the lateinit
     * mainFragment before onCreate assigns it.
     */
    private var mainFragmentShown: Boolean = false
    //endregion

    //region Transform ui operation
    fun openSubFragment(rotatedItem: Int, value: Float) {
        this.rotatedItem = rotatedItem
        // Items 0, 1 and 2 title the slider X, Y and Theta; any other value gives an empty title.
        val titleLabel = when (rotatedItem) {
            0 -> "X - Value"
            1 -> "Y - Value"
            2 -> "Theta"
            else -> ""
        }

        val args = Bundle().apply {
            putString("titleLabel", titleLabel)
            putFloat("value", value)
        }
        val fragment = SliderFragment().apply {
            setArguments(args)
        }
        // Uses the same tag that removeSubFragment and onBackPressed look up.
        addDialogFragment(R.id.sub_fragment_container, fragment, "SubFragment")
    }

    /**
     * Records the item the slider edits; setRotatedItem below updates the main fragment's copy,
     * not this field.
     */
    @JvmField var rotatedItem = 0
    fun setRotatedItem(rotatedItem: Int) {
        val f = mainFragment
        val history = f.history
        // When the item is unchanged, only the slider is closed; otherwise the fragment and its
        // history take the new item before the icons, history, transformed result and title are
        // refreshed.
        if (f.rotatedItem != rotatedItem) {
            f.rotatedItem = rotatedItem
            history.rotatedItem = rotatedItem
            f.apply {
                // The drawable's mode is rewritten, and its rotated point recomputed, only when it
                // differs from the new item.
                drawable.mMode.takeIf {it != rotatedItem}?.let {currMode ->
                    drawable.mMode = rotatedItem
                    drawable.updateRotatedPoint()
                }
                binding!!.iconA.invalidate()
                (binding!!.iconD as ImageView).setImageDrawable(TrigTable(f.rotatedItem, null, 1.8f))
                (binding!!.iconE as ImageView).setImageDrawable(TrigTable(f.rotatedItem, history.theta, 2f))
            }
            history.refresh()
            f.updateTransformed()
            f.updateTitle()
        }
        removeSubFragment()
    }

    fun removeSubFragment()  {
        removeDialogByTag("SubFragment")
        viewBinding.subUiContainer.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * A tap from the main fragment ends the activity; a tap from any other fragment only closes
     * the slider.
     */
    override fun onItemTapped(fragment: BaseBackFragment?, position: Int) {
        if (fragment is Transform2DFragment) {
            // close or exit
            finish()
        } else {    // SliderFragment
            removeSubFragment()
        }
    }

    override fun createDialogFragment(
        containerViewId: Int,
        args: Bundle?
    ): DialogFragmentBase? = null

    override fun onBackPressed() {
        val subFragment = supportFragmentManager2.findFragmentByTag("SubFragment")
        if (subFragment != null) {
            // A slider that handles its own back press decides what happens; any other fragment
            // under the tag is simply removed.
            if (subFragment is BaseBackFragment) {
                subFragment.handleBackPress()
            } else {
                removeSubFragment()
            }
        } else {
            if (mainFragmentShown) {
                mainFragment.handleBackPress()
            }
        }
    }

    //endregion

    override fun onCreate(savedInstanceState0: Bundle?) {
        super.onCreate(savedInstanceState0)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val rootViewJ = LayoutInflater.from(this)
            .inflate(R.layout.activity_clip, null, false)
        // bind the required containers, reporting the first one that is missing
        var missingId = R.id.transform_2d_ui_container
        // missingId starts at the first container's id and switches to the second's only after the
        // first is found, so the exception names the first missing view.
        val mainContainer = ViewBindings.findChildViewById<FrameLayout>(rootViewJ, R.id.transform_2d_ui_container) as FrameLayout?
        if (mainContainer != null) {
            val secondContainer = ViewBindings.findChildViewById<FrameLayout>(rootViewJ, 2131231230) as FrameLayout?
            if (secondContainer != null) {
                val rootView = rootViewJ as RelativeLayout
                viewBinding = ActivityClipBinding(rootView, mainContainer, secondContainer, 9)
                setContentView(rootView)

                // Transform ui
                mainFragment = Transform2DFragment().apply {
                    // The screen starts on item 1 with x and y of 1 and theta of -200.
                    setArguments(Bundle().apply {
                        putInt("rotatedItem", 1)
                        putFloat("x", 1f)
                        putFloat("y", 1f)
                        putFloat("theta", -200f)
                    })
                }
                addFragment(R.id.transform_2d_ui_container, mainFragment, "MainFragment")
                mainFragmentShown = true
                return
            }
            missingId = 2131231230
        }
        val resourceName = rootViewJ.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
