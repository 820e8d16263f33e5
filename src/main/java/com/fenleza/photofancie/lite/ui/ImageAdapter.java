package com.fenleza.photofancie.lite.ui;

/** The saved pictures of the viewer; while choosing pictures to delete, the checked ones show so. */
final class ImageAdapter extends ImageGridAdapter {
    private final ImageViewerActivity activity;

    ImageAdapter(ImageViewerActivity activity) {
        super(activity, null, activity.columnWidth);
        this.activity = activity;
    }

    @Override
    boolean isChecked(int position) {
        return activity.checkedItems != null && activity.checkedItems.get(position);
    }
}
