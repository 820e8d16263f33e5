/*
 * Performs one of three start-up steps for SiaActivityKt, chosen by mode. Mode 0 sizes the output
 * from the app's heap memory class, picks the input image from the launching intent, configures
 * act.imgManager and starts a thread running an ImageStateLoader. Any mode other than 0 or 1
 * checks whether the main fragment has a view and sets mIsReady accordingly. When ready, that
 * branch also loads pickers, preferences and installed-package flags, and it sends 101 either way.
 * Mode 1 reads that mIsReady, fits the loaded bitmap to the grid's aspect ratio with a centred
 * crop, sets the overlay bitmap and sends 102.
 */
package app.bridge

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Message
import android.os.Parcelable
import app.colorbar.IntSize
import app.crop.AspectRatio
import app.deco.GridImageDefaultState
import app.fonts.ImageStateLoader
import app.layout.binding.ColorPickerStylePicker
import app.startup.AndroidUtils
import app.tabs.AdsHelper
import com.google.android.gms.internal.ads.gd
import com.google.android.gms.internal.play_billing.m0_2
import com.fenleza.common.widget.ImageInfoQueried
import com.fenleza.sia.ui.SiaActivityKt
import kotlin.math.roundToInt

class SiaInitRunnable(val activity: SiaActivityKt, val mode: Int) : Runnable {
    override fun run() {
        if (mode == 0) {
            activity.let { act ->
                act.mOutputMegapixels = (act.localContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
                // Seven percent of that heap divided by four bytes per pixel gives a pixel count:
                // 256 MB gives about 4,697,620, which the cap cuts to 4,000,000, while 128 MB
                // gives about 2,348,810 and stays under it.
                var outputSize = (
                    act.mOutputMegapixels.toFloat()
                            * 0.07f
                            * 1024 * 1024 /*bytes*/
                            / 4 /*bytes, RGBA*/
                ).roundToInt()
                if (outputSize > 4000000) outputSize = 4000000
                // origSize is always a quarter larger than the capped outputSize, so 4,000,000
                // gives 5,000,000.
                val origSize = (outputSize * 1.25f).roundToInt()

                // Image from the share intent, else from the intent data, else an empty one
                val cpi = act.intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)?.let { p ->
                    when (p) {
                        is ImageInfoQueried -> {
                            p
                        }
                        is Uri -> {
                            // A bare Uri is wrapped with -1; an extra of any other type falls
                            // through to the intent data, just as a missing extra does.
                            ImageInfoQueried(p, -1)
                        }
                        else -> {
                            act.intent.data?.let { d ->
                                ImageInfoQueried(d, -1)
                            } ?: let {
                                ImageInfoQueried(Uri.parse(""), 0)
                            }
                        }
                    }
                } ?: let {
                    act.intent.data?.let { d ->
                        ImageInfoQueried(d, -1)
                    } ?: let {
                        // With neither an extra nor intent data, the manager still receives an
                        // ImageInfoQueried, built from Uri.parse("") and 0.
                        ImageInfoQueried(Uri.parse(""), 0)
                    }
                }
                // FactoryDelegate(0, act) goes in with the config, and the loader thread starts
                // only after initConfig has returned.
                act.imgManager.initConfig(
                    cpi,
                    outputSize,
                    origSize,
                    FactoryDelegate(0, act)
                )

                val runnable = ImageStateLoader(1, act.imgManager)
                // The thread object is not kept, so this runnable cannot join or interrupt it.
                Thread(runnable).start()
            }
        } else if (mode == 1) {
            activity.let { act ->
                if (act.mIsReady) {
                    val frag = act.mMainFragment
                    val gridView = frag.mSiaGridView
                    gridView.imageManager = act.imgManager
                    val grid = gridView.grid
                    // Without a bitmap the grid data is left unchanged, but the overlay below is
                    // still set.
                    gridView.imageManager?.bitmap?.let { bitmap ->
                        val size = IntSize(bitmap.width, bitmap.height)
                        val ar = grid.aspectRatio
                        val inputRatio = size.width.toFloat() / size.height
                        val rect = Rect()
                        val w = size.width
                        val h = size.height
                        // The crop is centred and matches the grid ratio: a 4000x3000 bitmap with
                        // ratio 1 is wider, giving newWidth 3000, offset 500 and rect
                        // 500,0,3500,3000, while a 3000x4000 bitmap gives rect 0,500,3000,3500.
                        if (inputRatio > ar) {//input is wider, crop width
                            val newWidth = (h * ar).toInt()
                            val offset = (w - newWidth) / 2
                            rect.set(offset, 0, offset + newWidth, h)
                        } else {//input is taller, crop height
                            val newHeight = (w / ar).toInt()
                            val offset = (h - newHeight) / 2
                            rect.set(0, offset, w, offset + newHeight)
                        }
                        val crop = AspectRatio(1, rect)
                        // The grid data holds the image URI string, the bitmap size and the crop,
                        // and onGridUpdated is called only after it is set.
                        grid.setGridData(
                            GridImageDefaultState(
                                gridView.imageManager!!.image?.uri.toString(),
                                size,
                                crop
                            )
                        )
                        grid.onGridUpdated()
                    }

                    val bmp = m0_2.v()
                    frag.mSiaGridView.overlayBitmap = bmp
                    val bmpRect = frag.mSiaGridView.overlayRect
                    // The overlay rect spans the whole overlay bitmap from 0,0.
                    bmpRect.set(0, 0, bmp.width, bmp.height)
                }
                // 102 is sent whether or not the grid was ready.
                act.mUiHandler.sendMessage(Message.obtain(act.mUiHandler, 102))
            }//let{}
        } else {
            activity.let { act ->
                act.mIsReady = (
                        act.mMainFragment.isAdded
                                && act.mMainFragment.view != null
                        )
                if (act.mIsReady) {
                    act.mColorPickerStylePicker = ColorPickerStylePicker()
                    act.mOutputImageSizePicker = gd(act.localResources)
                    act.mFontManager = AndroidUtils.getFontManager(act.localContext)
                    act.mAppPrefs = AdsHelper.getInstance(act.localContext)
                    // Missing keys fall back to 0, 0 and false respectively.
                    act.saveFormat = act.mAppPrefs.preferences.getInt(
                        "compressFormat", 0
                    )
                    act.mOutputImageSize = act.mAppPrefs.preferences.getInt(
                        "outputSize", 0
                    )
                    act.mHasShownProDialog = act.mAppPrefs.preferences.getBoolean(
                        "hasGroupPromptShown", false
                    )

                    // Each flag records whether one fixed package name is installed.
                    act.mSquareInstalled = AndroidUtils.isPackageInstalled(
                        act.localContext,
                        "com.fenleza.square"
                    )
                    act.mPinstaPhotoInstalled = AndroidUtils.isPackageInstalled(
                        act.localContext,
                        "com.fenleza.pinstaphoto"
                    )
                    act.mAssistantInstalled = AndroidUtils.isPackageInstalled(
                        act.localContext,
                        "com.fenleza.assistant"
                    )

                    act.mNeedsReleaseResources = true
                }//if (act.mIsReady){

                // 101 is sent even when not ready, so mIsReady is the only sign of whether this
                // setup ran.
                act.mUiHandler.sendMessage(
                    Message.obtain(act.mUiHandler, 101)
                )
            }//let{}
        }
    }
}
