/*
 * Drives a recycler list of label rows, one per entry in the parallel mSets and mLabels lists.
 * Each row is a ScaledLabelView that stacks a border-backed icon view and a centered text view,
 * and is itemWidth wide and full parent height. Binding tags each row with its set value, shows
 * the label, and marks the row selected when the value equals selectedSet. Both lists must be
 * assigned before any count or bind call, and all rows share one lazily created click listener.
 */
package app.colorbar;

import com.fenleza.photofancie.lite.R;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.filepicker.MultiClickListener;
import app.icon2.EdgeBorderDrawable;
import recycler.FilterAdapter;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import recycler.BaseViewHolder;
import app.checks.Preconditions;

import java.util.ArrayList;

public final class LabelSetAdapter extends FilterAdapter {

    public ArrayList<Integer> mSets;
    public ArrayList<String> mLabels;
    public int selectedSet;
    public MultiClickListener clickHandler;
    public View.OnClickListener clickListener;
    public int spacing;
    public int itemWidth;

    @Override
    public final int getItemCount() {
        ArrayList mLabels = this.mLabels;
        if (mLabels != null) {
            return mLabels.size();
        }
        Preconditions.throwUninitialized("mLabels");
        throw null;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup p1) {
        Context ctx = p1.getContext();
        Preconditions.checkNotNullExpressionValue(ctx, "getContext(...)");
        ScaledLabelView lv = new ScaledLabelView(ctx);
        lv.mLengthScale = 1.0F;
        lv.mTextScale = 1.0F;
        lv.mSelected = false;
        // Reference height is read from a dimension resource; the background resource depends on
        // the selected flag, which is false at this point.
        lv.mReferenceHeight = ctx.getResources().getDimensionPixelSize(2131099731);
        lv.setBackgroundResource(lv.mSelected ? 2131165310 : 2131165307);
        lv.mIcon = new ImageView(ctx);
        StateListDrawable states = new StateListDrawable();
        EdgeBorderDrawable borderS = new EdgeBorderDrawable(true);
        // A state list picks the first entry whose states match, so the selected border must come
        // before the empty-state fallback that matches every state.
        states.addState(new int[]{android.R.attr.state_selected}, borderS);
        EdgeBorderDrawable borderU = new EdgeBorderDrawable(false);
        states.addState(new int[]{}, borderU);
        ImageView bkg = lv.mIcon;
        if (bkg != null) {
            bkg.setBackground(states);
            lv.mLabel = new TextView(ctx);
            TextView tv = lv.mLabel;
            tv.setGravity(Gravity.CENTER);
            lv.applyTextStyle();
            bkg = lv.mIcon;
            if (bkg != null) {
                // The icon is added before the label so the label draws on top; both fill the
                // whole label view.
                lv.addView(bkg, new RelativeLayout.LayoutParams(-1, -1));
                tv = lv.mLabel;
                if (tv != null) {
                    lv.addView(tv, new RelativeLayout.LayoutParams(-1, -1));
                    // Width comes from itemWidth, which must be set before rows are created; -1
                    // makes the height match the parent.
                    lv.setLayoutParams(new LayoutParams(this.itemWidth, -1));
                    return new DialogDelegate(lv);
                }
                Preconditions.throwUninitialized("mLabel");
                throw null;
            }
            Preconditions.throwUninitialized("mBkg");
            throw null;
        }
        Preconditions.throwUninitialized("mBkg");
        throw null;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder p1, int p2) {
        DialogDelegate dd = (DialogDelegate) p1;
        ArrayList mSets = this.mSets;
        if (mSets != null) {
            // Position p2 indexes both lists, so they must stay aligned.
            int set = ((Number) mSets.get(p2)).intValue();
            ScaledLabelView lv = dd.delegate;
            lv.setTag(set);
            ArrayList mLabels = this.mLabels;
            if (mLabels != null) {
                lv.setLabel((String) mLabels.get(p2));
                boolean changeSel = this.selectedSet == set;
                // The background, text style and icon state are redone only when the selected flag
                // actually flips.
                if (lv.mSelected != changeSel) {
                    lv.mSelected = changeSel;
                    lv.setBackgroundResource(lv.mSelected ? 2131165310 : 2131165307);
                    lv.applyTextStyle();
                    ImageView bkg = lv.mIcon;
                    if (bkg != null) {
                        bkg.setSelected(lv.mSelected);
                    } else {
                        Preconditions.throwUninitialized("mBkg");
                        throw null;
                    }
                }
                // The click listener is created on the first bind, kept in clickHandler, and
                // shared by every later row.
                MultiClickListener l = this.clickHandler;
                if (l == null) {
                    l = new MultiClickListener(1, this);
                }
                this.clickHandler = l;
                lv.setOnClickListener(l);
                return;
            }
            Preconditions.throwUninitialized("mLabels");
            throw null;
        }
        Preconditions.throwUninitialized("mSets");
        throw null;
    }
}
