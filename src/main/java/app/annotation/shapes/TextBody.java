/*
 * Holds a multi-line text block. setText splits the content into TextLine objects and keeps a
 * normalised copy in text. layoutLines shifts each line horizontally inside the width of the
 * lazily made size according to align. The copy constructor builds new TextLine objects and copies
 * the size values, so the two bodies hold separate lines.
 */
package app.annotation.shapes;

import app.colorbar.FloatSize;
import app.colorbar.StringBoundsInfo;
import app.path2.IconFactory;
import lazy.LazyValue;
import render.PathRenderer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.PointF;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextBody {
    public static int defaultColor = -16777216;
    public static int defaultAlign = 1;
    public static Typeface defaultTypeface;
    public int color = -16777216;
    public int align = 1;
    public Typeface typeface;
    public String text = "";
    public final ArrayList lines = new ArrayList();
    /**
     * Set to 7 percent of the size scale given to the constructor.
     */
    public final float padding;
    public final LazyValue sizeHolder = new LazyValue(new ShapeFactory(15));

    public final void setText(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        ArrayList arrayList = this.lines;
        arrayList.clear();
        this.text = "";
        Pattern patternCompile = Pattern.compile("\n");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(content);
        List list;
        // Content is split at every newline; content without one goes through IconFactory.listOf
        // as a single piece.
        if (matcher.find()) {
            ArrayList arrayList2 = new ArrayList(10);
            int i = 0;
            do {
                arrayList2.add(content.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList2.add(content.subSequence(i, content.length()).toString());
            list = arrayList2;
        } else {
            list = IconFactory.listOf(content.toString());
        }
        for (String subText : (List<String>) list) {
            Intrinsics.checkNotNullParameter("subText = " + subText + "|End", "log");
            // Whitespace-only lines become empty strings. For content made of a newline, two
            // spaces, a newline, Hi and a final newline, the pieces are an empty string, two
            // spaces, Hi and an empty string. The first two are dropped as leading blanks, so
            // lines holds Hi and an empty trailing line, and both are joined into text.
            if (StringsKt.trim(subText).toString().length() == 0) {
                subText = "";
            }
            // Leading empty lines are skipped.
            if (arrayList.isEmpty() && subText.length() == 0) {
                continue;
            }
            arrayList.add(new TextLine(subText));
            if (this.text.length() != 0) {
                subText = PathRenderer.joinWithSeparator(this.text, "\n", subText);
            }
            this.text = subText;
        }
        // A lone line is trimmed on both sides and rebuilt, so content of spaces around Hi is
        // stored as the single line Hi. Content that is entirely blank leaves both lines and text
        // empty.
        if (arrayList.size() == 1) {
            this.text = StringsKt.trim(((TextLine) arrayList.get(0)).text).toString();
            arrayList.clear();
            String str2 = this.text;
            Intrinsics.checkNotNullParameter(str2, "content");
            arrayList.add(new TextLine(str2));
        }
    }

    public final void layoutLines() {
        float fWidth = getSize().width;
        Iterator it = this.lines.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            TextLine textLine = (TextLine) next;
            StringBoundsInfo stringBoundsInfo = textLine.measuredBounds;
            if (!textLine.isBlank()) {
                switch (this.align) {
                    case 0:
                        textLine.setOffset(0.0f);
                        break;
                    case 1:
                        textLine.setOffset((fWidth - stringBoundsInfo.bounds.width()) * 0.5f);
                        break;
                    case 2:
                        textLine.setOffset(fWidth - stringBoundsInfo.bounds.width());
                        break;
                    default:
                        break;
                }
                String str = textLine.text;
                PointF pointF = textLine.drawPoint;
                Intrinsics.checkNotNullParameter("unit: " + str + ", drawPt = (" + pointF.x + ", " + pointF.y + ")", "log");
            }
        }
    }

    public final FloatSize getSize() {
        return (FloatSize) this.sizeHolder.getValue();
    }

    public TextBody(String content, float sizeScale, Typeface font, int alignment, int color) {
        setText(content);
        this.padding = sizeScale * 0.07f;
        this.typeface = font;
        this.align = alignment;
        this.color = color;
    }

    public TextBody(TextBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.text = new StringBuilder(body.text).toString();
        // Each line is rebuilt through the TextLine copy constructor. The size values are then
        // copied into this body's own lazily made size rather than reusing the source's object.
        ArrayList arrayList = body.lines;
        Iterator it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            this.lines.add(new TextLine((TextLine) next));
        }
        this.padding = body.padding;
        this.typeface = body.typeface;
        this.align = body.align;
        this.color = body.color;
        FloatSize size = getSize();
        FloatSize size2 = body.getSize();
        size.getClass();
        Intrinsics.checkNotNullParameter(size2, "size");
        size.width = size2.width;
        size.height = size2.height;
    }
}
