/*
 * A grid adapter whose items are just their positions. Each cell is a square ImageView,
 * columnWidth on each side, and gets a fresh drawable. That drawable paints a backing square and
 * hands an inset box to the subclass's drawCandidate.
 */
package com.fenleza.photofancie.lite.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenleza.common.graphics.drawable.OnePaintDrawable;

/**
 * The square cells of the layout and frame shape picker: each draws its candidate in white on grey,
 * the chosen one (selectedIndex) on blue.
 */
abstract class CandidateAdapter extends BaseAdapter {
    final CandidateActivity activity;
    private final int count;

    CandidateAdapter(CandidateActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    /** Draws candidate position, white, inside box. */
    abstract void drawCandidate(Canvas canvas, int position, RectF box, Paint paint);

    @Override
    public int getCount() {
        return count;
    }

    /**
     * getItem and getItemId both return the index itself.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; otherwise a new one is made on
        // the activity.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
        view.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth));
        // The chosen state is fixed when the cell is bound, so a new selectedIndex shows only when
        // getView runs again.
        view.setImageDrawable(new CandidateDrawable(position, position == activity.selectedIndex));
        return view;
    }

    private final class CandidateDrawable extends OnePaintDrawable {
        private final int position;
        private final boolean chosen;

        CandidateDrawable(int position, boolean chosen) {
            this.position = position;
            this.chosen = chosen;
        }

        @Override
        public void draw(Canvas canvas) {
            RectF box = new RectF(getBounds());
            // For 100x100 bounds, this takes 8 px off each side and leaves an 84x84 backing
            // square.
            box.inset(box.width() * 0.08f, box.height() * 0.08f);
            paint.setColor(chosen ? 0xFF1565C0 : 0xFF424242);
            canvas.drawRect(box, paint);
            // This second inset is 10% of the already shrunk box: 84 loses 8.4 px per side, which
            // leaves about 67.2 for the candidate.
            box.inset(box.width() * 0.1f, box.height() * 0.1f);
            paint.setColor(Color.WHITE);
            drawCandidate(canvas, position, box, paint);
        }
    }
}
