/*
 * Acts as a callback whose m_4 behaviour depends on the constructor that built it, recorded in
 * kind. For kind 1, it turns each cue of the received subtitle into an Android Bundle and marshals
 * those bundles and their time into a Parcel byte array. It then writes that array, with a
 * computed sample time, to the output of the stored subtitleOutputBuffer. Every other kind passes
 * the stored payload, flags and time offset to the received object's a method.
 */
package text.cue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import com.google.android.gms.internal.ads.AF;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.Gi;
import com.google.android.gms.internal.ads.Lk;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.ads.zF;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;

public final class CueBundler implements Lk, pm {

    /**
     * Set by the constructor: 3 for the no-arg form, 1 for the n2_2 buffer, 2 for the zF buffer
     * and 0 for the URL form. Only 1 selects the cue path in m_4.
     */
    public final int kind;
    public Object payload;
    /**
     * Base time for kind 1: the subtitle's presentation time is either added to it or replaces it.
     */
    public long timeOffset;
    /**
     * Holds the sample flags for kind 1, the index for kind 2 and the int argument for kind 0.
     */
    public int flags;

    public CueBundler() {
        this.kind = 3;
    }

    public CueBundler(n2_2 subtitleOutputBuffer, long timeUs, int flags) {
        this.kind = 1;
        this.payload = subtitleOutputBuffer;
        this.timeOffset = timeUs;
        this.flags = flags;
    }

    public CueBundler(zF subtitleOutputBuffer2, int index, long timeUs, long resetPositionUs) {
        this.kind = 2;
        this.payload = subtitleOutputBuffer2;
        this.flags = index;
        this.timeOffset = timeUs;
    }

    public CueBundler(int kind, URL url, long timeUs) {
        this.kind = 0;
        this.flags = kind;
        this.payload = url;
        this.timeOffset = timeUs;
    }

    /**
     * The argument is cast to i2_2 for kind 1 and to AF for every other kind.
     */
    @Override
    public void m_4(Object obj) {
        switch (this.kind) {
            case 1:
                n2_2 subtitleOutputBuffer = (n2_2) this.payload;
                long timeUs = this.timeOffset;
                int sampleFlags = this.flags;
                i2_2 subtitle = (i2_2) obj;

                dj.o(subtitleOutputBuffer.h);
                Dv cues = subtitle.a;
                long cuesTime = subtitle.c;
                // One Bundle is added per cue, so the list is sized from cues.size() up front.
                ArrayList cueBundles = new ArrayList(cues.size());
                Bv listIterator = cues.listIterator(0);
                while (listIterator.hasNext()) {
                    uh cue = (uh) listIterator.next();
                    Bundle cueBundle = new Bundle();
                    CharSequence text = cue.a;
                    // Text is stored only when present. If it is Spanned, spans of the classes yi,
                    // Gi, ni and Pi each become a Bundle tagged 1 to 4, and ni carries no extra
                    // data.
                    if (text != null) {
                        cueBundle.putCharSequence(uh.q, text);
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned) text;
                            ArrayList spanBundles = new ArrayList();
                            for (yi span : spanned.getSpans(0, spanned.length(), yi.class)) {
                                Bundle spanData = new Bundle();
                                spanData.putString(yi.c, span.a);
                                spanData.putInt(yi.d, span.b);
                                spanBundles.add(di.a(spanned, span, 1, spanData));
                            }
                            for (Gi span : spanned.getSpans(0, spanned.length(), Gi.class)) {
                                Bundle spanData = new Bundle();
                                spanData.putInt(Gi.d, span.a);
                                spanData.putInt(Gi.e, span.b);
                                spanData.putInt(Gi.f, span.c);
                                spanBundles.add(di.a(spanned, span, 2, spanData));
                            }
                            for (ni span : spanned.getSpans(0, spanned.length(), ni.class)) {
                                spanBundles.add(di.a(spanned, span, 3, null));
                            }
                            for (Pi span : spanned.getSpans(0, spanned.length(), Pi.class)) {
                                Bundle spanData = new Bundle();
                                spanData.putString(Pi.b, span.a);
                                spanBundles.add(di.a(spanned, span, 4, spanData));
                            }
                            // The span list is written only when at least one span was found, so
                            // cues without those spans carry no list.
                            if (!spanBundles.isEmpty()) {
                                cueBundle.putParcelableArrayList(uh.r, spanBundles);
                            }
                        }
                    }
                    cueBundle.putSerializable(uh.s, cue.b);
                    cueBundle.putSerializable(uh.t, cue.c);
                    cueBundle.putFloat(uh.v, cue.e);
                    cueBundle.putInt(uh.w, cue.f);
                    cueBundle.putInt(uh.x, cue.g);
                    cueBundle.putFloat(uh.y, cue.h);
                    cueBundle.putInt(uh.z, cue.i);
                    cueBundle.putInt(uh.A, cue.l);
                    cueBundle.putFloat(uh.B, cue.m);
                    cueBundle.putFloat(uh.C, cue.j);
                    cueBundle.putFloat(uh.D, cue.k);
                    // These two keys always get false and -16777216, not values taken from the
                    // cue.
                    cueBundle.putBoolean(uh.F, false);
                    cueBundle.putInt(uh.E, -16777216);
                    cueBundle.putInt(uh.G, cue.n);
                    cueBundle.putFloat(uh.H, cue.o);
                    cueBundle.putInt(uh.I, cue.p);
                    Bitmap bitmap = cue.d;
                    // A bitmap is stored as PNG bytes; PNG is lossless, so the quality argument 0
                    // does not lower image quality.
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        dj.Q(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        cueBundle.putByteArray(uh.u, stream.toByteArray());
                    }
                    cueBundles.add(cueBundle);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("c", cueBundles);
                bundle.putLong("d", cuesTime);
                // The outer bundle is flattened to bytes through a Parcel. marshall must run
                // before recycle, which returns the Parcel for reuse.
                Parcel obtain = Parcel.obtain();
                obtain.writeBundle(bundle);
                byte[] marshall = obtain.marshall();
                obtain.recycle();
                jp scratch = subtitleOutputBuffer.c;
                int length = marshall.length;
                scratch.h(length, marshall);

                u0_2 output = subtitleOutputBuffer.a;
                output.e(length, scratch);
                // If presentationTime equals -9223372036854775807, timeUs stays as constructed,
                // and dj.Q receives whether the offset equals Long.MAX_VALUE. Otherwise an offset
                // of Long.MAX_VALUE adds presentationTime to timeUs, and any other offset replaces
                // timeUs with presentationTime plus offset. For example, timeUs 1000 and
                // presentationTime 500 give 1500 with offset Long.MAX_VALUE, or 700 with offset
                // 200.
                long presentationTime = subtitle.b;
                if (presentationTime == -9223372036854775807L) {
                    boolean offsetUnset = true;
                    if (subtitleOutputBuffer.h.r != Long.MAX_VALUE) {
                        offsetUnset = false;
                    }
                    dj.Q(offsetUnset);
                } else {
                    long offset = subtitleOutputBuffer.h.r;
                    if (offset == Long.MAX_VALUE) {
                        timeUs += presentationTime;
                    } else {
                        timeUs = presentationTime + offset;
                    }
                }
                // The sample is written with the byte length just output and with the flags ORed
                // with 1, so the lowest bit is always set.
                output.f(timeUs, sampleFlags | 1, length, 0, null);
                return;
            // Kinds 0, 2 and 3 all take this branch.
            default:
                ((AF) obj).a((zF) this.payload, this.flags, this.timeOffset);
                return;
        }
    }
}
