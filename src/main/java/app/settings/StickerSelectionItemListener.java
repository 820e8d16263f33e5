/*
 * Handles item clicks in the sticker picker, with the action code choosing between a category
 * click and a sticker click. A category click stores the page, refreshes the sticker adapter and
 * flips the view forward when the first child is showing. A sticker click returns the category and
 * position to the caller and finishes. The exception is a non-pro user on a page that needs
 * another app that is not installed: then dialog 100 is shown with that app's name.
 */
package app.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

import com.fenleza.photofancie.lite.ui.StickerSelectionActivityKt;

import app.color.AppUtils;
import app.license.LicenseTier;
import app.checks.Preconditions;

public final class StickerSelectionItemListener implements AdapterView.OnItemClickListener {

    public final int action;
    public final StickerSelectionActivityKt activity;

    public StickerSelectionItemListener(
        final StickerSelectionActivityKt pActivity,
        final int pAction
    ) {
        action = pAction;
        activity = pActivity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        switch (action) {
            case 0: {
                Preconditions.checkNotNullParameter(parent, "parent");
                Preconditions.checkNotNullParameter(view, "view");

                //非专业版时，部分分类需要先安装对应的应用
                boolean downloadPinstaPhoto = false;
                boolean downloadSquarePhoto = false;
                // Pro users skip all checks. For other users, pages 0 to 7 are free, pages 8 to 11
                // need one package, pages 12 to 16 need another, and pages from 17 on need nothing
                // even though their tier says otherwise. E.g. page 9 checks the first package and
                // page 14 the second.
                if (!activity.isPro()) {
                    final int page = activity.currentPage;
                    final LicenseTier licenseTier = page >= 8 ? LicenseTier.OTHER_APP_NEEDED : LicenseTier.FREE;
                    if (licenseTier == LicenseTier.OTHER_APP_NEEDED) {
                        if (page < 12) {
                            // The package is looked up only while this flag is set, and the flag
                            // is cleared once the package is found, so a found install stays
                            // cached in hasPinstaPhotoInstalled.
                            if (activity.isDialogShown) {
                                PackageManager packageManager = activity.getLocalContext().getPackageManager();
                                boolean installed;
                                try {
                                    packageManager.getPackageInfo("com.fenleza.pinstaphoto", 1);
                                    installed = true;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    installed = false;
                                }
                                activity.hasPinstaPhotoInstalled = installed;
                                if (installed) {
                                    activity.isDialogShown = false;
                                }
                            }
                            downloadPinstaPhoto = !activity.hasPinstaPhotoInstalled;
                        } else if (page < 17) {
                            // Same caching scheme for the second package, with isAnimating as its
                            // recheck flag.
                            if (activity.isAnimating) {
                                PackageManager packageManager = activity.getLocalContext().getPackageManager();
                                boolean installed;
                                try {
                                    packageManager.getPackageInfo("com.fenleza.square", 1);
                                    installed = true;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    installed = false;
                                }
                                activity.hasSquarePhotoInstalled = installed;
                                if (installed) {
                                    activity.isAnimating = false;
                                }
                            }
                            downloadSquarePhoto = !activity.hasSquarePhotoInstalled;
                        }
                    }
                }
                // At most one of the two download flags can be true, because each page leads to at
                // most one branch.
                if (downloadPinstaPhoto) {
                    Bundle bundle = new Bundle();
                    String string = activity.getLocalResources().getString(2131623979);
                    bundle.putString("AppName", string);
                    activity.showDialogById(100, bundle);
                } else if (downloadSquarePhoto) {
                    Bundle bundle2 = new Bundle();
                    String string2 = activity.getLocalResources().getString(2131623980);
                    bundle2.putString("AppName", string2);
                    activity.showDialogById(100, bundle2);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("Category", activity.currentPage);
                    intent.putExtra("Index", position);
                    // −1 is Activity.RESULT_OK; the caller gets the page under Category and the
                    // clicked position under Index.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(parent, "parent");
                Preconditions.checkNotNullParameter(view, "view");

                //切换到选中的分类，必要时翻到贴纸页
                final StickerSelectionActivityKt _this = activity;
                // The page is stored before notifyDataSetChanged, so any redraw that triggers
                // already sees the new category.
                _this.currentPage = position;
                BaseAdapter adapter = _this.mStickerAdapter;
                // An unset adapter ends the click with an exception that names mStickerAdapter.
                if (adapter == null) {
                    Preconditions.throwUninitializedPropertyAccessException("mStickerAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                // Flips only while the first child is displayed, after setting animations with
                // both arguments 100; on any later child the click only refreshes.
                if (((ViewFlipper) _this.mViewBinding.viewFlipper).getDisplayedChild() == 0) {
                    AppUtils.setFlipperAnimations((ViewFlipper) _this.mViewBinding.viewFlipper, 100, 100);
                    ((ViewFlipper) _this.mViewBinding.viewFlipper).showNext();
                }
                return;
            }
        }
    }
}
