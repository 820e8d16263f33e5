/*
 * Holds four helpers that share no state: a cursor deletion that grows to whole SpanWrapper ranges
 * in editable text, a factory that picks a collection or fragment by method_id, a binder call that
 * sends a request and a callback to a remote service, and a probe that chooses between a primary
 * and a fallback version. Only createCollection reads method_id, and accept passes remote failures
 * to ShapeFactory.sneakyThrow.
 */
package app.clip.store;

// Members of ShapeFactory that copy library internals and that nothing in the program reaches; kept out of the build (build/left-out.txt).

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;

import com.google.android.gms.appset.zza;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import collect.ClipEditorFragment;
import collect.ObjectCreator;
import core2.IdCallback;
import core2.IdClient;
import core2.IdServiceProxy;
import core2.ParcelUtil;
import input.ConsentHost;
import path2.ScrollableHost;
import path2.VersionSource;
import remote.PairConsumer;
import spans.SpanWrapper;
import tasks.CompletionSource;

final class ShapeFactoryLibraryCopies implements PairConsumer, ObjectCreator {

    // Deletes text around a collapsed selection, widened to cover every SpanWrapper it touches.
    public static boolean deleteSpansAroundCursor(
            ConsentHost editText,
            Editable str,
            int beforeLength,
            int afterLength,
            boolean byCodePoint
    ) {
        // Null text or a negative length returns false before the selection is read.
        if (str == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        var selectionStart = Selection.getSelectionStart(str);
        var selectionEnd = Selection.getSelectionEnd(str);
        // Only a collapsed cursor is handled; a range or a missing selection returns false and
        // leaves the text as it is.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int newStart;
        int newEnd;
        if (byCodePoint) {
            // counts code points; a broken surrogate pair makes the range invalid (-1)
            boolean expectHigh = false;
            var beforeTimes = Math.max(beforeLength, 0);
            var strLength = str.length();
            if (selectionStart < 0 || strLength < selectionStart || beforeTimes < 0) {
                newStart = -1;
            } else {
                newStart = selectionStart;
                // The loop walks left one code unit at a time, counting one code point per plain
                // char or per low-then-high pair; e.g. "ab" plus a surrogate pair, with the cursor
                // at 4 and beforeLength 1: index 3 is low (expectHigh), index 2 is high, so the
                // count ends with newStart = 2.
                while (true) {
                    if (beforeTimes == 0) {
                        break;
                    }
                    // Running past the start clamps to 0 when the text has fewer code points than
                    // asked, but a lone low surrogate at index 0 keeps -1.
                    if (--newStart < 0) {
                        if (!expectHigh) {
                            newStart = 0;
                        }
                        break;
                    } else {
                        char codeUnit3 = str.charAt(newStart);
                        if (!expectHigh) {
                            if (!Character.isSurrogate(codeUnit3)) {
                                beforeTimes--;
                            } else if (!Character.isHighSurrogate(codeUnit3)) {
                                expectHigh = true;
                            } else {
                                // A high surrogate met before its low half means the pair is
                                // broken.
                                newStart = -1;
                                break;
                            }
                        } else if (!Character.isHighSurrogate(codeUnit3)) {
                            newStart = -1;
                            break;
                        } else {
                            beforeTimes--;
                            expectHigh = false;
                        }
                    }
                }
            }
            boolean expectLow = false;
            var afterTimes = Math.max(afterLength, 0);
            strLength = str.length();
            if (selectionEnd < 0 || strLength < selectionEnd || afterTimes < 0) {
                newEnd = -1;
            } else {
                newEnd = selectionEnd;
                // This mirrors the left walk, and newEnd ends one past the last unit counted.
                while (true) {
                    if (afterTimes == 0) {
                        break;
                    }
                    // Reaching the end of the text while a high surrogate still waits for its low
                    // half invalidates the range.
                    if (newEnd >= strLength) {
                        if (!expectLow) {
                            break;
                        }
                        newEnd = -1;
                        break;
                    } else {
                        char codeUnit4 = str.charAt(newEnd);
                        if (!expectLow) {
                            if (!Character.isSurrogate(codeUnit4)) {
                                afterTimes--;
                                newEnd++;
                            } else if (!Character.isLowSurrogate(codeUnit4)) {
                                newEnd++;
                                expectLow = true;
                            } else {
                                newEnd = -1;
                                break;
                            }
                        } else if (!Character.isLowSurrogate(codeUnit4)) {
                            newEnd = -1;
                            break;
                        } else {
                            afterTimes--;
                            newEnd++;
                            expectLow = false;
                        }
                    }
                }
            }
            if ((newStart == -1) || (newEnd == -1)) {
                return false;
            }
        } else {
            // Counting by code units only clamps to the text; e.g. cursor 3, beforeLength 5 and
            // afterLength 2 on a length of 4 gives 0..4.
            newStart = Math.max(selectionStart - beforeLength, 0);
            newEnd = Math.min(selectionEnd + afterLength, str.length());
        }
        final SpanWrapper[] spans = str.getSpans(newStart, newEnd, SpanWrapper.class);
        // With no SpanWrapper in range, false is returned and nothing is deleted, even when plain
        // characters lie in that range.
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // The range grows to the union of every overlapping span, so each span goes whole; e.g.
        // range 5..6 touching a span at 2..8 deletes 2..8.
        for (SpanWrapper span : spans) {
            int spanStart = str.getSpanStart(span);
            int spanEnd = str.getSpanEnd(span);
            newStart = Math.min(spanStart, newStart);
            newEnd = Math.max(spanEnd, newEnd);
        }
        int newStart0 = Math.max(newStart, 0);
        int newEnd0 = Math.min(newEnd, str.length());
        editText.beginBatchEdit();
        str.delete(newStart0, newEnd0);
        editText.endBatchEdit();
        return true;
    }

    @Override
    public Object createCollection() {
        // 0x19 gives a TreeMap, 0x1A a ClipEditorFragment and 0x1B a LinkedHashSet; any other
        // value gives an ArrayList.
        switch (this.method_id) {

            case 0x19:
                return new TreeMap<Object, Object>();

            case 0x1A:
                return new ClipEditorFragment();

            case 0x1B:
                return new LinkedHashSet<Object>();

            default:
                return new ArrayList<>();

        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // obj must be an IdClient whose service is an IdServiceProxy, and obj2 must be a
        // CompletionSource; any other type throws ClassCastException.
        IdClient client = (IdClient) obj;
        CompletionSource taskCompletionSource = (CompletionSource) obj2;
        IdServiceProxy service = (IdServiceProxy) client.getService();
        zza request = new zza(null, null);
        IdCallback callback = new IdCallback(taskCompletionSource);
        Parcel obtainAndWriteInterfaceToken = Parcel.obtain();
        // The parcel holds the interface token, then 1 as the AIDL marker of a non-null request,
        // then the request, then the callback binder the service answers through.
        obtainAndWriteInterfaceToken.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int i = ParcelUtil.marker;
        obtainAndWriteInterfaceToken.writeInt(1);
        request.writeToParcel(obtainAndWriteInterfaceToken, 0);
        obtainAndWriteInterfaceToken.writeStrongBinder(callback);
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 make transaction 1 wait for the reply, and readException rethrows any
            // exception the service wrote into it.
            service.remote.transact(1, obtainAndWriteInterfaceToken, obtain, 0);
            obtain.readException();
        } catch (RemoteException e) {
            // The checked RemoteException leaves this method unchecked.
            throw ShapeFactory.<RuntimeException>sneakyThrow(e);
        } finally {
            // Both parcels are recycled on every path, failures included.
            obtainAndWriteInterfaceToken.recycle();
            obtain.recycle();
        }
    }

    /**
     * selection becomes 1 when the primary version is nonzero, -1 when only the fallback is, and 0
     * when neither is; the fallback is asked only when the primary is 0, e.g. primary 0 and
     * fallback 7 give -1.
     */
    public ScrollableHost queryAvailability(Context context, VersionSource versions) {
        ScrollableHost handler = new ScrollableHost();
        // Zeroing first keeps any field the branches skip at 0.
        handler.fallbackVersion = 0;
        handler.primaryVersion = 0;
        handler.selection = 0;
        handler.primaryVersion = versions.getPrimaryVersion(context, true);
        if (handler.primaryVersion != 0) {
            handler.selection = 1;
        } else {
            handler.fallbackVersion = versions.getFallbackVersion(context);
            if (handler.fallbackVersion != 0) {
                handler.selection = -1;
            }
        }
        return handler;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets a caller write throw before
        // the call so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
