/*
 * Bundles many unrelated jobs behind one type. Each constructor records a kind number and fills
 * the three untyped slots owner, source and holder with the objects that job needs. Each instance
 * method casts those slots back to the types that one constructor stored. A method therefore works
 * only on a holder built by its matching constructor; on any other it fails with a
 * ClassCastException or acts on the wrong objects. The jobs include driving an editing toolbar and
 * its panels, reading styled attributes and fonts, and reading and writing SystemIdInfo rows. They
 * also include building transport events, allocating objects without constructors, scanning text
 * for emoji sequences and dispatching lifecycle events, while get() and toString() switch on kind
 * to pick a behaviour.
 */
package app.core2;

import com.fenleza.photofancie.lite.R;

import app.model.Closeable;
import app.model.TaskSource;

import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;

import app.panel.AlertDialogBuilder;
import app.panel.EmojiCallback;

import app.colorbar.AdViewHolder;
import app.colorbar.ItemSource;
import app.colorbar.OptionsPanel;
import app.colorbar.SeekBarListener;

import app.transport.EventEncoder;
import app.transport.TransportEncoder;
import app.transport.TransportEvent;
import app.transport.TransportRegistry;

import app.reflect.ObjectCreator;
import app.reflect.ObjectCreatorConstructorId;
import app.reflect.ObjectCreatorFallback;
import app.reflect.ObjectCreatorObjectInputStream;
import app.reflect.ObjectCreatorUnsafe;
import app.reflect.TypeResolver;

import app.layout.binding.ButtonRowBinding;
import app.layout.binding.ContentBinding;
import app.layout.binding.SeekBarBinding;
import app.layout.binding.ToolbarBinding;

import app.core.ActionRunnable;
import app.core.ActionTask;

import app.color.AppUtils;

import app.delegate.TaggedDelegate;

import app.clip.store.ShapeFactory;

import app.path2.IconFactory;

import app.tiling.MathUtil;

import app.fonts.CallbackRunnable;
import app.fonts.TaskRunnable;

import app.editor.ClipEditorHost;

import data.labelkey.SystemIdInfo;
import data.labelkey.SystemIdInfoDao;
import data.labelkey.WorkSpecDao;

import recycler.FilterAdapter;
import app.list.TypefaceCache;

import app.checks.Preconditions;

import app.billing.api.BillingSource;

import concurrent.HandlerExecutor;
import concurrent.TaskExecutor;

import content.ContentListener;

import task.ListenableFutureTask;
import task.TaskCompleter;

import app.inject.Provider;

import app.encoding.BillingEvent;
import app.encoding.EncodingName;
import app.encoding.EncodingPriority;

import app.emoji.EmojiMatcher;
import app.emoji.EmojiNode;
import app.emoji.PaintHolder;
import app.emoji.PaintSource;
import textspan.SpanListener;
import textspan.SpanWrapper;
import textspan.TextSpanStyle;

import app.room.RoomStatement;

import app.sqlite.SqlStatement;

import app.executor.SerialExecutor;

import app.eventlog.EventBuilder;

import app.actionbar.ActionBarConfig;
import app.actionbar.ActionBarExecutor;
import app.actionbar.ActionBarHolder;

import app.resource.ResourceProvider;
import app.resource.ResourceReader;
import app.resource.ResourceRenderer;
import app.resource.ResourceWriter;

import app.render.RenderConfig;

import app.encoder.Encoder;
import app.encoder.EncoderRegistry;
import app.encoder.EncodingException;

import app.encoder.stream.StreamEncoder;

import app.message.MessageEvent;

import app.drawable.ResourceDrawableCache;

import geometry.Geometry;

import androidx.appcompat.content.res.AppCompatResources;

import app.fontres.FontFamilyEntry;
import app.fontres.FontFamilyParser;
import app.fontres.FontResources;

import app.typeface.PaintCompat;
import app.typeface.TypefaceCompat;

import app.location.LocationState;

import app.collage.ui.ComponentFactory;

import lazy.LazyValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.F1_2;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.i8;
import com.google.android.gms.internal.play_billing.k_2;
import com.fenleza.common.widget.ActionLayerKt;
import com.fenleza.common.widget.SeekBar1DirIntKt;
import com.fenleza.common.widget.SeekBar2DirIntKt;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Multi-purpose holder; {@link #kind} tells which constructor built it and how
 * {@link #owner}, {@link #source} and {@link #holder} are to be read.
 */
public final class ComponentHolder implements BillingSource, TaskExecutor, ContentListener, ObjectCreator {

    public static ComponentHolder primaryInstance;

    public static ComponentHolder secondaryInstance;

    /**
     * Fixed at construction. get() and toString() branch on it, and every other method assumes the
     * kind whose slot types it casts to.
     */
    public final int kind;

    /**
     * The meaning of the three slots changes with kind: for example, kind 5 stores an OptionsPanel
     * here, kind 1 a WorkDatabase_Impl and kind 22 a Context.
     */
    public Object owner;

    public Object source;

    public Object holder;

    /**
     * Leaves all three slots null, the starting state for the builder use. setBackendName and
     * direct writes to holder and source then fill it in, and build() reports every required slot
     * still null.
     */
    public ComponentHolder() {
        this.kind = 10;
    }

    /**
     * Stores the root layout, the relative layout and the list as owner, source and holder under a
     * kind the caller chooses.
     */
    public ComponentHolder(LinearLayout linearLayout, RelativeLayout relativeLayout, AbsListView absListView, ContentBinding contentBinding, int i) {
        this.kind = i;
        owner = linearLayout;
        source = relativeLayout;
        holder = absListView;
    }

    /**
     * Generic form used by bindView (kind 24) and bindFrameView (kind 25). Kind 13, for which
     * get() builds a TransportRegistry, can only come from this constructor or the previous one.
     */
    public ComponentHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        owner = first;
        source = second;
        holder = third;
    }

    /**
     * Kind 0: source is a single-thread scheduler running an ActionRunnable bound to this holder,
     * holder is the single-thread executor that getProductDetails submits to, and owner is the
     * context. All three are assigned before scheduling because the first run starts at once on
     * the scheduler thread and already receives this holder.
     */
    public ComponentHolder(Context context) {
        this.kind = 0;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        source = scheduler;
        holder = Executors.newSingleThreadExecutor();
        owner = context;
        // Runs once a day, starting immediately.
        scheduler.scheduleAtFixedRate(new ActionRunnable(4, this), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Kind 21: the loader goes in source, the context in owner and the uri in holder.
     */
    public ComponentHolder(ClipEditorHost clipEditorHost, i8 loader, Context context, Uri uri) {
        this.kind = 21;
        source = loader;
        owner = context;
        holder = uri;
    }

    /**
     * Kind 18: the name goes in owner, and one fresh k_2 object sits in both source and holder, so
     * toString() walks whatever chain is linked from it.
     */
    public ComponentHolder(String str) {
        this.kind = 18;
        k_2 productDetailsQueue = new k_2();
        holder = productDetailsQueue;
        source = productDetailsQueue;
        owner = str;
    }

    /**
     * Kind 7: keeps the resources and the parent holder, and stores a LazyValue over a
     * ComponentFactory that receives this holder.
     */
    public ComponentHolder(ComponentHolder componentHolder, Resources resources) {
        this.kind = 7;
        owner = resources;
        source = componentHolder;
        ComponentFactory supplier = new ComponentFactory(9, this);
        holder = new LazyValue(supplier);
    }

    /**
     * Kind 6: owner is the toolbar binding from which showNextPage, showPreviousPage and
     * isSecondPageShown read the flipper. source and holder wrap the options panel and the
     * seek-bar content binding in TaggedDelegate, and the seek bar's root gets its background
     * colour from a resource here.
     */
    public ComponentHolder(ToolbarBinding toolbarBinding) {
        this.kind = 6;
        Preconditions.checkNotNullParameter(toolbarBinding, "binding");
        owner = toolbarBinding;
        source = new TaggedDelegate((OptionsPanel) toolbarBinding.optionsPanel);
        ContentBinding seekBarBinding = (ContentBinding) toolbarBinding.seekBar;
        holder = new TaggedDelegate(seekBarBinding);
        View view = seekBarBinding.rootLayout;
        Resources resources = ((ViewFlipper) toolbarBinding.container).getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        view.setBackgroundColor(IconFactory.getColorCompat(resources, 2131034257));
    }

    /**
     * Kind 5: owner is the options panel that the show, hide and visibility methods drive. source
     * wraps the one-way seek bar binding and holder the two-way one, each in an AlertDialogBuilder
     * whose selection field records which option opened it. Both recycler lists get horizontal
     * layout managers, and setHasFixedSize(true) tells RecyclerView that adapter changes will not
     * change the list's own size.
     */
    public ComponentHolder(OptionsPanel optionsPanel) {
        this.kind = 5;
        Preconditions.checkNotNullParameter(optionsPanel, "mBinding");
        owner = optionsPanel;
        source = new AlertDialogBuilder((ToolbarBinding) optionsPanel.manager);
        holder = new AlertDialogBuilder((SeekBarBinding) optionsPanel.listener);
        Preconditions.checkNotNullExpressionValue(((RelativeLayout) optionsPanel.resources).getContext(), "getContext(...)");
        RecyclerView recyclerView = (RecyclerView) optionsPanel.barStyleManager;
        recyclerView.setLayoutManager(new LinearLayoutManager(((RelativeLayout) optionsPanel.resources).getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) optionsPanel.barList;
        recyclerView2.setLayoutManager(new LinearLayoutManager(((RelativeLayout) optionsPanel.resources).getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView2.setHasFixedSize(true);
    }

    /**
     * Kind 4: holder becomes a SparseArray from slot index to AdViewHolder, filled only for those
     * of 0, 1 and 2 that arrayList contains. setItemClickListener and setLabel quietly skip slots
     * left out. contains is called with a boxed Integer, so the list must hold Integer values for
     * a slot to count.
     */
    public ComponentHolder(Xg xg, ArrayList arrayList) {
        this.kind = 4;
        owner = xg;
        ButtonRowBinding buttonRow = (ButtonRowBinding) xg.j;
        source = new TaggedDelegate(buttonRow);
        buttonRow.label.setText(2131624367);
        holder = new SparseArray();
        // Each slot pairs a row binding with an ImageView: slot 0 uses fields c and h, slot 1 uses
        // b and g, and slot 2 uses e and i. A slot not in the list hides both with visibility 8,
        // which is View.GONE.
        for (int i : new int[]{0, 1, 2}) {
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        if (arrayList.contains(i)) {
                            ((SparseArray) holder).put(i, new AdViewHolder((gd) ((Xg) owner).e));
                            ((AdViewHolder) ((SparseArray) holder).get(i)).setLabel(2131624396);
                        } else {
                            ((RelativeLayout) ((gd) ((Xg) owner).e).j).setVisibility(8);
                            ((ImageView) ((Xg) owner).i).setVisibility(8);
                        }
                    }
                } else if (arrayList.contains(i)) {
                    ((SparseArray) holder).put(i, new AdViewHolder((gd) ((Xg) owner).b));
                    ((AdViewHolder) ((SparseArray) holder).get(i)).setLabel(2131624366);
                } else {
                    ((RelativeLayout) ((gd) ((Xg) owner).b).j).setVisibility(8);
                    ((ImageView) ((Xg) owner).g).setVisibility(8);
                }
            } else if (arrayList.contains(i)) {
                ((SparseArray) holder).put(i, new AdViewHolder((gd) ((Xg) owner).c));
                ((AdViewHolder) ((SparseArray) holder).get(i)).setLabel(2131624169);
            } else {
                ((RelativeLayout) ((gd) ((Xg) owner).c).j).setVisibility(8);
                ((ImageView) ((Xg) owner).h).setVisibility(8);
            }
        }
        // These resources supply the colour state lists set below on both content bindings, d and
        // f.
        Resources resources = ((LinearLayout) ((Xg) owner).a).getResources();
        ((ContentBinding) ((Xg) owner).d).labelView.setText(2131624363);
        TextView labelView = ((ContentBinding) ((Xg) owner).d).labelView;
        Preconditions.checkNotNull(resources);
        labelView.setTextColor(IconFactory.getColorStateListCompat(resources, 2131034189));
        // (int) 4294967295L truncates to -1, whose 32 bits are 0xFFFFFFFF, the same value the
        // later icons pass as a long.
        int white = (int) 4294967295L;
        ((ContentBinding) ((Xg) owner).d).iconView.setImageDrawable(new IconStateDrawable(new PathIcon3(0xFF285A96, 16), new PathIcon3(white, 16), new PathIcon3(white, 16), 1.0f, 1.0f, 1.0f));
        ((ContentBinding) ((Xg) owner).f).labelView.setText(2131624378);
        ((ContentBinding) ((Xg) owner).f).labelView.setTextColor(IconFactory.getColorStateListCompat(resources, 2131034190));
        ((ContentBinding) ((Xg) owner).f).iconView.setImageDrawable(new IconStateDrawable(new PathIcon3(0xFF378035L), new PathIcon3(0xFFFFFFFFL), new PathIcon3(0xFFFFFFFFL), 1.0f, 1.0f, 1.0f));
    }

    /**
     * Kind 1: owner is the database, source the WorkSpecDao used by insertSystemIdInfo, and holder
     * the SystemIdInfoDao used by deleteByWorkSpecId; queryByWorkSpecId needs only owner.
     */
    public ComponentHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 1;
        owner = workDatabase_Impl;
        source = new WorkSpecDao(workDatabase_Impl, 2);
        holder = new SystemIdInfoDao(workDatabase_Impl, 0);
    }

    /**
     * Kind 17: the no-argument Handler binds to the constructing thread's Looper, so this must be
     * built on a thread that has one, and postLifecycleObserver posts there. holder starts null
     * and later keeps the last dispatch object posted.
     */
    public ComponentHolder(LifecycleOwner lifecycleOwner) {
        this.kind = 17;
        owner = new LifecycleRegistry(lifecycleOwner);
        source = new Handler();
    }

    /**
     * Kind 12: logPlayBillingEvent reads the encoder from owner, the encoding name from source and
     * the registry from holder.
     */
    public ComponentHolder(TransportEncoder transportEncoder, EncodingName encodingName, ShapeFactory shapeFactory, TransportRegistry transportRegistry) {
        this.kind = 12;
        owner = transportEncoder;
        source = encodingName;
        holder = transportRegistry;
    }

    /**
     * Kind 3: owner is a SerialExecutor over the given service for executeOnBackground, source a
     * Handler on the main Looper, and holder a HandlerExecutor built with this holder.
     */
    public ComponentHolder(ExecutorService executorService) {
        this.kind = 3;
        source = new Handler(Looper.getMainLooper());
        holder = new HandlerExecutor(0, this);
        owner = new SerialExecutor(executorService);
    }

    /**
     * Kind 22: source is the styled attribute array read by the get methods and freed by
     * recycle(). holder starts null and becomes the reusable TypedValue that getFont creates.
     */
    public ComponentHolder(Context context, TypedArray typedArray) {
        this.kind = 22;
        owner = context;
        source = typedArray;
    }

    /**
     * Kind 2: source is a CopyOnWriteArrayList, whose iterators see a snapshot so the list can
     * change while it is walked; holder is a HashMap and owner the runnable.
     */
    public ComponentHolder(Runnable runnable) {
        this.kind = 2;
        source = new CopyOnWriteArrayList<>();
        holder = new HashMap<>();
        owner = runnable;
    }

    /**
     * Kind 20: keeps the context and the location manager, with a fresh LocationState in holder.
     */
    public ComponentHolder(Context context, LocationManager locationManager) {
        this.kind = 20;
        holder = new LocationState();
        owner = context;
        source = locationManager;
    }

    /**
     * Kind 9: source holds the trie root that process reads from field l, and holder holds the
     * PaintHolder that hasGlyph reads. Both are assigned before the loop because each set entry is
     * run through process right here.
     */
    public ComponentHolder(gd gdVar, Geometry geometry, PaintHolder paintHolder, Set set) {
        this.kind = 9;
        owner = geometry;
        source = gdVar;
        holder = paintHolder;
        if (!set.isEmpty()) {
            for (int[] iArr : (Set<int[]>) set) {
                // Each int[] holds code points, and String(int[], offset, count) encodes them, so
                // a supplementary code point becomes two chars that str.length() counts. process
                // then gets limit 1 and forceReplace true, so the glyph check is skipped and at
                // most one match reaches the EmojiCallback.
                String str = new String(iArr, 0, iArr.length);
                EmojiCallback callback = new EmojiCallback(str, 1);
                process(str, 0, str.length(), 1, true, callback);
            }
        }
    }

    /**
     * Kind 16: source is the class that createInstance allocates and holder the type named in its
     * error message. The allocation strategy is chosen once here, so each createInstance call only
     * invokes it.
     */
    public ComponentHolder(Class cls, Type type) {
        this.kind = 16;
        source = cls;
        holder = type;
        // Tries each way of allocating an instance without a constructor, in turn.
        TypeResolver resolver;
        try {
            // First choice: the runtime's Unsafe singleton, read reflectively from its private
            // theUnsafe field, and its allocateInstance, which makes an object without running a
            // constructor.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object unsafe = declaredField.get(null);
            Method method = unsafeClass.getMethod("allocateInstance", Class.class);
            resolver = new ObjectCreatorUnsafe(method, unsafe);
        } catch (Exception e) {
            try {
                // Second choice: ObjectStreamClass's hidden getConstructorId and newInstance. The
                // id is taken for Object.class, so it can be passed along with any target class.
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int constructorId = (Integer) declaredMethod.invoke(null, Object.class);
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                resolver = new ObjectCreatorConstructorId(constructorId, declaredMethod2);
            } catch (Exception e3) {
                try {
                    // Third choice: ObjectInputStream's private newInstance(Class, Class). Each
                    // failure falls through silently, and if all three fail ObjectCreatorFallback
                    // is used.
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    resolver = new ObjectCreatorObjectInputStream(declaredMethod3);
                } catch (Exception e5) {
                    resolver = new ObjectCreatorFallback();
                }
            }
        }
        owner = resolver;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. This file name is what ties the preferences to
     * updateLastUsedTime.
     */
    public static final SharedPreferences getAppSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Writes the current time synchronously with commit(); a false result means the write did not
     * reach storage. That case is logged with the package name and raised as ScrollableHost, and
     * the catch passes any Throwable, that one included, to rethrow unchanged.
     */
    public static final void updateLastUsedTime(Context context) {
        try {
            SharedPreferences preferences = getAppSetPreferences(context);
            long currentTimeMillis = System.currentTimeMillis();
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                String valueOf = String.valueOf(context.getPackageName());
                Log.e("AppSet", valueOf.length() != 0 ? "Failed to store app set ID last used time for App ".concat(valueOf) : new String("Failed to store app set ID last used time for App "));
                throw new ScrollableHost("Failed to store the app set ID last used time.");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ComponentHolder bindView(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        View findChildView = MathUtil.findChildView(view, R.id.crop_borderless_btn);
        if (findChildView != null) {
            ButtonRowBinding bind = ButtonRowBinding.bind(findChildView);
            ImageView imageView = (ImageView) MathUtil.findChildView(view, R.id.crop_rotation_btn);
            if (imageView != null) {
                // Kind 24: the root LinearLayout goes in owner, the bound button row in source and
                // the rotation ImageView in holder. Required children are checked in order, and
                // the first missing one raises a NullPointerException naming its resource.
                return new ComponentHolder(linearLayout, bind, imageView, 24);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.crop_rotation_btn)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.crop_borderless_btn)));
    }

    public static ComponentHolder bindFrameView(View view) {
        LinearLayout linearLayout = (LinearLayout) MathUtil.findChildView(view, R.id.crop_back_layout);
        if (linearLayout != null) {
            ImageView imageView = (ImageView) MathUtil.findChildView(view, R.id.crop_mirror_btn);
            if (imageView != null) {
                // Kind 25: the root FrameLayout, the back-button layout and the mirror ImageView,
                // with the same missing-view reporting as bindView.
                return new ComponentHolder((FrameLayout) view, linearLayout, imageView, 25);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.crop_mirror_btn)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.crop_back_layout)));
    }

    /**
     * Removes a whole SpanWrapper span instead of one character when the cursor touches it or sits
     * inside it. before true matches a cursor at the span's start, false a cursor at its end, and
     * a cursor strictly inside matches either way. For a span over 3..5 with the cursor at 5,
     * before false deletes 3..5, while before true leaves the span alone and returns false.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean before) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed, existing selection counts; a range selection, or -1 when there is no
        // selection, falls through to false.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            SpanWrapper[] spanWrapperArr = editable.getSpans(selectionStart, selectionEnd, SpanWrapper.class);
            if (spanWrapperArr == null || spanWrapperArr.length <= 0) {
                return false;
            }
            // The first span in getSpans order that fits wins, and later spans are not examined.
            for (SpanWrapper spanWrapper : spanWrapperArr) {
                int spanStart = editable.getSpanStart(spanWrapper);
                int spanEnd = editable.getSpanEnd(spanWrapper);
                if (before && selectionStart == spanStart) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
                if (!before && spanEnd == selectionStart) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
                if (selectionStart > spanStart && selectionStart < spanEnd) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    public static ComponentHolder obtainStyled(Context context, AttributeSet attrs, int[] attrs2, int styleAttr) {
        // Builds a kind 22 holder over obtainStyledAttributes with defStyleRes 0. The caller must
        // call recycle() once it is done reading.
        return new ComponentHolder(context, context.obtainStyledAttributes(attrs, attrs2, styleAttr, 0));
    }

    /**
     * Kind 1 only. The statement is borrowed from the DAO and returned in finally even when the
     * update throws, and a null id is bound as SQL NULL.
     */
    public void deleteByWorkSpecId(String str) {
        ((WorkDatabase_Impl) owner).assertNotMainThread();
        SystemIdInfoDao dao = (SystemIdInfoDao) holder;
        SqlStatement statement = dao.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(str, 1);
        }
        ((WorkDatabase_Impl) owner).beginTransaction();
        // setTransactionSuccessful is reached only when the update succeeds, so a throwing update
        // leaves endTransaction to roll back.
        try {
            statement.executeUpdateDelete();
            ((WorkDatabase_Impl) owner).setTransactionSuccessful();
        } finally {
            ((WorkDatabase_Impl) owner).endTransaction();
            dao.release(statement);
        }
    }

    /**
     * Kind 12. Builds a transport context from the encoder's backend name and extras at DEFAULT
     * priority, and wraps the billing payload with the encoding name into a TransportEvent stamped
     * with wall-clock and uptime. Both are handed to the registry's executor, and the call returns
     * without waiting for the TaskRunnable.
     */
    public void logPlayBillingEvent(BillingEvent billingEvent) {
        TaskSource taskSource = new TaskSource();
        TransportRegistry transportRegistry = (TransportRegistry) holder;
        TransportEncoder transportEncoder = (TransportEncoder) owner;
        EncodingName encodingName = (EncodingName) source;
        ActionBarConfig executorConfig = transportRegistry.executorConfig;
        // builder() returns another ComponentHolder, whose owner, holder and source become the
        // name, priority and extras that build() checks.
        ComponentHolder builder = TransportEncoder.builder();
        builder.setBackendName(transportEncoder.backendName);
        builder.holder = EncodingPriority.DEFAULT;
        builder.source = transportEncoder.extras;
        TransportEncoder transportContext = builder.build();
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.metadata = new HashMap<>();
        eventBuilder.eventMillis = transportRegistry.wallClock.currentTimeMillis();
        eventBuilder.uptimeMillis = transportRegistry.uptime.getTime();
        eventBuilder.transportName = "PLAY_BILLING_LIBRARY";
        eventBuilder.payload = new EventEncoder(encodingName, billingEvent.payload.get());
        eventBuilder.code = null;
        TransportEvent event = eventBuilder.build();
        ActionBarExecutor actionBarExecutor = (ActionBarExecutor) executorConfig;
        actionBarExecutor.executor.execute(new TaskRunnable(actionBarExecutor, transportContext, taskSource, event));
    }

    /**
     * Builder setter for owner. A null is rejected here, so a name set through this method is
     * never null when build() runs.
     */
    public void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        owner = str;
    }

    /**
     * Kind 5: attaches the listener to the one-way seek bar inside source's binding.
     */
    public void setSeekListener(SeekBarListener seekBarListener) {
        ((SeekBar1DirIntKt) ((ToolbarBinding) ((AlertDialogBuilder) source).binding).seekBar).setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Kind 4: i is a slot from 0 to 2, and slots the constructor did not create, or any other
     * index, are ignored.
     */
    public void setItemClickListener(int i, View.OnClickListener onClickListener) {
        SparseArray sparseArray = (SparseArray) holder;
        if (sparseArray.get(i) != null) {
            AdViewHolder adViewHolder = (AdViewHolder) sparseArray.get(i);
            ((RelativeLayout) adViewHolder.views.j).setOnClickListener(onClickListener);
        }
    }

    /**
     * Kind 4: uses the same slot rules as setItemClickListener, and invalidates the label view
     * after setText to request a redraw.
     */
    public void setLabel(String str, int i) {
        Preconditions.checkNotNullParameter(str, "label");
        SparseArray sparseArray = (SparseArray) holder;
        if (sparseArray.get(i) != null) {
            AdViewHolder adViewHolder = (AdViewHolder) sparseArray.get(i);
            gd binding = adViewHolder.views;
            ((TextView) binding.m).setText(str);
            ((TextView) binding.m).invalidate();
        }
    }

    /**
     * Kind 5. hideAllViews runs first so the action layer is the only panel showing, and then the
     * containers are revealed; isActionLayerVisible depends on both steps.
     */
    public void showActionAdapter(ItemSource abstractActionAdapter, View.OnClickListener onClickListener) {
        Preconditions.checkNotNullParameter(abstractActionAdapter, "adapter");
        Preconditions.checkNotNullParameter(onClickListener, "listener");
        hideAllViews();
        ((ActionLayerKt) ((OptionsPanel) owner).optionsBar).setAdapter(abstractActionAdapter);
        ActionLayerKt optionsBar = (ActionLayerKt) ((OptionsPanel) owner).optionsBar;
        optionsBar.setOnActionClickListener(onClickListener);
        optionsBar.setVisibility(View.VISIBLE);
        showContentViews();
    }

    /**
     * Shows the two containers that isMainVisible checks. showActionAdapter, showList, showSeekBar
     * and showDirSeekBar all end here, but showSecondList does not.
     */
    public void showContentViews() {
        ((RelativeLayout) ((OptionsPanel) owner).barActions).setVisibility(View.VISIBLE);
        ((RelativeLayout) ((OptionsPanel) owner).resources).setVisibility(View.VISIBLE);
    }

    /**
     * Kind 5. A non-null adapter replaces the list's adapter, while null reuses and refreshes the
     * current one. A null argument fails checkNotNull if no adapter was ever set, so the first
     * call must pass one.
     */
    public void showList(FilterAdapter kNSensorAdapter) {
        hideAllViews();
        if (kNSensorAdapter != null) {
            ((RecyclerView) ((OptionsPanel) owner).barList).setAdapter(kNSensorAdapter);
        } else {
            FilterAdapter adapter = (FilterAdapter) ((RecyclerView) ((OptionsPanel) owner).barList).getAdapter();
            Preconditions.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
        ((RecyclerView) ((OptionsPanel) owner).barList).setVisibility(View.VISIBLE);
        showContentViews();
    }

    /**
     * Kind 6. Acts only when the flipper is away from child 0. showNext advances and wraps after
     * the last child, so with two children this returns to child 0.
     */
    public void showNextPage() {
        ViewFlipper viewFlipper = (ViewFlipper) ((ToolbarBinding) owner).flipper;
        if (viewFlipper.getDisplayedChild() != 0) {
            AppUtils.setFlipperAnimations(viewFlipper, 400, 400);
            viewFlipper.showNext();
        }
    }

    /**
     * Kind 5. Records selection on source so isSeekBarShowing can tell which option owns the bar,
     * then sets the bar's range from min to max and shows it as the only panel.
     */
    public void showSeekBar(int selection, int min, int max) {
        hideAllViews();
        AlertDialogBuilder seekHolder = (AlertDialogBuilder) source;
        seekHolder.selection = selection;
        ToolbarBinding binding = (ToolbarBinding) seekHolder.binding;
        ((SeekBar1DirIntKt) binding.seekBar).setRange(min, max);
        ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
        showContentViews();
    }

    /**
     * Kind 5. Unlike showList, it leaves the other panels as they are and reveals only the
     * resources container, not barActions, which matches what isListVisible checks. The
     * null-adapter rule is the same as in showList.
     */
    public void showSecondList(FilterAdapter kNSensorAdapter) {
        if (kNSensorAdapter != null) {
            ((RecyclerView) ((OptionsPanel) owner).barStyleManager).setAdapter(kNSensorAdapter);
        } else {
            FilterAdapter adapter = (FilterAdapter) ((RecyclerView) ((OptionsPanel) owner).barStyleManager).getAdapter();
            Preconditions.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
        ((RecyclerView) ((OptionsPanel) owner).barStyleManager).setVisibility(View.VISIBLE);
        ((RelativeLayout) ((OptionsPanel) owner).resources).setVisibility(View.VISIBLE);
    }

    /**
     * Kind 6. Acts only on child 0 and advances with showNext; isSecondPageShown then reports
     * true.
     */
    public void showPreviousPage() {
        ViewFlipper viewFlipper = (ViewFlipper) ((ToolbarBinding) owner).flipper;
        if (viewFlipper.getDisplayedChild() == 0) {
            AppUtils.setFlipperAnimations(viewFlipper, 300, 300);
            viewFlipper.showNext();
        }
    }

    /**
     * Kind 5. Works like showSeekBar but on holder's two-way bar, passing the fixed values 40 and
     * -40 with value to setRange.
     */
    public void showDirSeekBar(int selection, int value) {
        hideAllViews();
        AlertDialogBuilder dirHolder = (AlertDialogBuilder) holder;
        dirHolder.selection = selection;
        SeekBarBinding binding = (SeekBarBinding) dirHolder.binding;
        ((SeekBar2DirIntKt) binding.seekBar).setRange(40, -40, value);
        ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
        showContentViews();
    }

    /**
     * Kind 0. The ActionTask runs on holder's single-thread executor, so calls are handled one at
     * a time in submission order. The returned task is the one held by the completer passed to the
     * ActionTask.
     */
    @Override
    public ListenableFutureTask getProductDetails() {
        TaskCompleter taskCompleter = new TaskCompleter();
        ((ExecutorService) holder).execute(new ActionTask(this, 10, taskCompleter));
        return taskCompleter.task;
    }

    /**
     * Builder form: owner is the backend name, source the extras bytes and holder the priority.
     * Every missing property is named, so with both null the message is "Missing required
     * properties: backendName priority"; extras may be null.
     */
    public TransportEncoder build() {
        String string = "";
        if (((String) owner) == null) {
            string = " backendName";
        }
        if (((EncodingPriority) holder) == null) {
            string = string.concat(" priority");
        }
        if (string.isEmpty()) {
            return new TransportEncoder((String) owner, (byte[]) source, (EncodingPriority) holder);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    /**
     * owner is a map from class to encoder, source a second map and holder a registry, and all
     * three go into the StreamEncoder. Only MessageEvent's exact class is looked up, so without
     * that entry EncodingException is thrown.
     */
    public void encode(MessageEvent messageEvent, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders = (HashMap) owner;
        StreamEncoder streamEncoder = new StreamEncoder(byteArrayOutputStream, encoders, (HashMap) source, (EncoderRegistry) holder);
        Encoder encoder = (EncoderRegistry) encoders.get(MessageEvent.class);
        if (encoder != null) {
            encoder.encode(messageEvent, streamEncoder);
            return;
        }
        throw new EncodingException("No encoder for " + String.valueOf(MessageEvent.class));
    }

    /**
     * Kind 3: hands the runnable to the SerialExecutor built from the service given at
     * construction.
     */
    public void executeOnBackground(Runnable runnable) {
        ((SerialExecutor) owner).execute(runnable);
    }

    /**
     * Each call builds a new object and calls get() on each provider again. Kind 13 builds a
     * TransportRegistry from two fixed helpers and the three provided objects. Every other kind
     * builds a ResourceRenderer and so must hold Providers in all three slots.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 13:
                return new TransportRegistry(new ShapeFactory(24), new Geometry(23), (ActionBarConfig) ((ActionBarHolder) owner).get(), (ResourceReader) ((OptionsPanel) source).get(), (ResourceWriter) ((Provider) holder).get());
            default:
                Provider provider = (Provider) owner;
                Provider provider2 = (Provider) source;
                return new ResourceRenderer((Context) provider.get(), (RenderConfig) provider2.get(), (ResourceProvider) ((Provider) holder).get());
        }
    }

    /**
     * Kind 22. A resource reference is resolved through AppCompatResources. An unset attribute, a
     * value with no resource id (id 0) or a null compat result falls back to the TypedArray's own
     * colour state list.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) source;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList((Context) owner, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Like getColorStateList, except that a compat result of null is returned as is rather than
     * replaced by the TypedArray's drawable.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) source;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) owner, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns null unless the attribute is a resource reference. The shared cache object is locked
     * around its manager's lookup, so lookups from different threads do not overlap.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) source).hasValue(index)) {
            int resourceId = ((TypedArray) source).getResourceId(index, 0);
            if (resourceId != 0) {
                ResourceDrawableCache drawableCache = ResourceDrawableCache.get();
                Context context = (Context) owner;
                Drawable drawable;
                synchronized (drawableCache) {
                    drawable = drawableCache.manager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Kind 22. Returns null without touching the callback when the attribute has no resource id or
     * the context is restricted. Otherwise a typeface found here is posted to the main Looper in a
     * CallbackRunnable, and a failure calls a() directly. The font-family path instead hands the
     * callback to createFromFamily.
     */
    public Typeface getFont(int index, int style, F1_2 fontCallback) {
        int resourceId = ((TypedArray) source).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // One TypedValue is created on first use and reused by later calls on this holder, so
            // concurrent calls would share it.
            if ((TypedValue) holder == null) {
                holder = new TypedValue();
            }
            Context context = (Context) owner;
            TypedValue value = (TypedValue) holder;
            ThreadLocal typedValueCache = FontResources.typedValueCache;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resourceId, value, true);
                CharSequence string = value.string;
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String path = string.toString();
                // Only values under res/ are loaded; any other string calls a() and returns null.
                if (!path.startsWith("res/")) {
                    fontCallback.a();
                } else {
                    int assetCookie = value.assetCookie;
                    TypefaceCache cache = TypefaceCompat.cache;
                    // The key combines resources, id, path, asset cookie and style, so the same
                    // font at another style is a separate entry. A cache hit is still reported
                    // later through the main Looper.
                    Typeface cached = (Typeface) cache.get(TypefaceCompat.createCacheKey(resources, resourceId, path, assetCookie, style));
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(fontCallback, 2, cached));
                        typeface = cached;
                    } else {
                        try {
                            // A path ending in .xml, in any letter case, is a font family parsed
                            // from the resource XML, and createFromFamily produces its result.
                            if (path.toLowerCase().endsWith(".xml")) {
                                FontFamilyEntry entry = FontFamilyParser.parse(resources.getXml(resourceId), resources);
                                if (entry == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    fontCallback.a();
                                    return typeface;
                                }
                                return TypefaceCompat.createFromFamily(context, entry, resources, resourceId, path, value.assetCookie, style, fontCallback);
                            }
                            // A plain font file is loaded directly and cached only when non-null,
                            // so a failed load is tried again on the next call.
                            int fileCookie = value.assetCookie;
                            Typeface loaded = TypefaceCompat.impl.createFromResourcesFontFile(context, resources, resourceId, path, style);
                            if (loaded != null) {
                                cache.put(TypefaceCompat.createCacheKey(resources, resourceId, path, fileCookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(fontCallback, 2, loaded));
                            } else {
                                fontCallback.a();
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            // Parse and read errors are logged, then fall through to a() and a
                            // null return.
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        }
                        fontCallback.a();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * Kind 5: returns the second list's current adapter, or null if none was set.
     */
    public FilterAdapter getAdapter3() {
        return (FilterAdapter) ((RecyclerView) ((OptionsPanel) owner).barStyleManager).getAdapter();
    }

    /**
     * Kind 1. Binds the id as the only argument (NULL when null), reads only the first row and
     * returns null when there is none. The cursor is closed and the statement released in finally,
     * even when reading throws.
     */
    public SystemIdInfo queryByWorkSpecId(String str) {
        SystemIdInfo systemIdInfo;
        RoomStatement acquire = RoomStatement.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(str, 1);
        }
        ((WorkDatabase_Impl) owner).assertNotMainThread();
        Cursor cursor = ((WorkDatabase_Impl) owner).query(acquire);
        try {
            int columnIndex = MathUtil.getColumnIndex(cursor, "work_spec_id");
            int columnIndex2 = MathUtil.getColumnIndex(cursor, "system_id");
            if (cursor.moveToFirst()) {
                systemIdInfo = new SystemIdInfo(cursor.getString(columnIndex), cursor.getInt(columnIndex2));
            } else {
                systemIdInfo = null;
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Kind 9. The low two flag bits cache the answer: 0 means unchecked, so each style is measured
     * once. Example: flags 4 starts unchecked, a found glyph sets 4|2 = 6 and returns true, and
     * later calls see 6 & 3 = 2 and return true without measuring. Bit 4 is kept and all other
     * higher bits are cleared.
     */
    public boolean hasGlyph(CharSequence charSequence, int start, int end, TextSpanStyle textSpanStyle) {
        if ((textSpanStyle.flags & 3) == 0) {
            PaintSource paintSource = (PaintSource) holder;
            Closeable table = textSpanStyle.getTable();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            PaintHolder paintHolder = (PaintHolder) paintSource;
            // A per-thread StringBuilder is reused to copy chars start to end-1, so no new builder
            // is made per check.
            ThreadLocal threadLocal = PaintHolder.builders;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            Paint paint = paintHolder.paint;
            String text = sb.toString();
            int level = PaintCompat.level;
            boolean glyphFound = paint.hasGlyph(text);
            int keptFlags = textSpanStyle.flags & 4;
            // Bit 2 marks a drawable glyph, bit 1 a missing one.
            textSpanStyle.flags = glyphFound ? keptFlags | 2 : keptFlags | 1;
        }
        return (textSpanStyle.flags & 3) == 2;
    }

    /**
     * Kind 5. Hides the first list, the action layer and both seek-bar containers with GONE; the
     * second list and the outer containers stay as they are.
     */
    public void hideAllViews() {
        ((RecyclerView) ((OptionsPanel) owner).barList).setVisibility(View.GONE);
        ((ActionLayerKt) ((OptionsPanel) owner).optionsBar).setVisibility(View.GONE);
        ((LinearLayout) ((ToolbarBinding) ((AlertDialogBuilder) source).binding).container).setVisibility(View.GONE);
        ((LinearLayout) ((SeekBarBinding) ((AlertDialogBuilder) holder).binding).container).setVisibility(View.GONE);
    }

    /**
     * Kind 1: inserts through the WorkSpecDao in source inside a transaction, which rolls back if
     * the insert throws.
     */
    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        ((WorkDatabase_Impl) owner).assertNotMainThread();
        ((WorkDatabase_Impl) owner).beginTransaction();
        try {
            ((WorkSpecDao) source).insert(systemIdInfo);
            ((WorkDatabase_Impl) owner).setTransactionSuccessful();
        } finally {
            ((WorkDatabase_Impl) owner).endTransaction();
        }
    }

    /**
     * Kind 5. True only when the outer containers are visible, the one-way seek bar is showing,
     * and showSeekBar last opened it for option i.
     */
    public boolean isSeekBarShowing(int i) {
        AlertDialogBuilder seekHolder = (AlertDialogBuilder) source;
        return isMainVisible() && ((LinearLayout) ((ToolbarBinding) seekHolder.binding).container).getVisibility() == View.VISIBLE && seekHolder.selection == i;
    }

    public boolean isActionLayerVisible() {
        return isMainVisible() && ((ActionLayerKt) ((OptionsPanel) owner).optionsBar).getVisibility() == View.VISIBLE;
    }

    /**
     * Kind 5: both outer containers must be VISIBLE, and INVISIBLE counts the same as GONE.
     */
    public boolean isMainVisible() {
        return ((RelativeLayout) ((OptionsPanel) owner).resources).getVisibility() == View.VISIBLE && ((RelativeLayout) ((OptionsPanel) owner).barActions).getVisibility() == View.VISIBLE;
    }

    /**
     * Checks resources but not barActions, which matches what showSecondList reveals.
     */
    public boolean isListVisible() {
        return ((RelativeLayout) ((OptionsPanel) owner).resources).getVisibility() == View.VISIBLE && ((RecyclerView) ((OptionsPanel) owner).barStyleManager).getVisibility() == View.VISIBLE;
    }

    @Override
    public String toString() {
        // Kind 18 prints owner followed by each linked value in braces, as in name{1, x}; every
        // other kind uses Object.toString.
        switch (this.kind) {
            case 18:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) owner);
                sb.append('{');
                // The walk starts at source's b link and follows each node's b until null,
                // printing each node's a; an empty chain gives name{}.
                k_2 node = ((k_2) source).b;
                String separator = "";
                while (node != null) {
                    Object value = node.a;
                    sb.append(separator);
                    // Arrays print by content: int[]{1, 2} inside the wrapper array becomes "[[1,
                    // 2]]", and dropping the first and last char leaves "[1, 2]".
                    if (value != null && value.getClass().isArray()) {
                        String deepArrays = Arrays.deepToString(new Object[]{value});
                        sb.append(deepArrays, 1, deepArrays.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    node = node.b;
                    separator = ", ";
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 6: any child other than 0 counts as the second page.
     */
    public boolean isSecondPageShown() {
        return ((ViewFlipper) ((ToolbarBinding) owner).flipper).getDisplayedChild() != 0;
    }

    /**
     * Kind 16. Any failure of the chosen strategy, including the fallback, is wrapped with the
     * holder's type named in the message.
     */
    @Override
    public Object createInstance() {
        try {
            return ((TypeResolver) owner).resolve((Class) source);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + (Type) holder + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    /**
     * Kind 17. holder keeps the last object posted: if one exists it is run directly before the
     * new one is made, and the new one then goes to the front of the Looper queue ahead of pending
     * messages.
     */
    public void postLifecycleObserver(Lifecycle.Event event) {
        Q_2 previous = (Q_2) holder;
        if (previous != null) {
            previous.run();
        }
        Q_2 dispatch = new Q_2((LifecycleRegistry) owner, event);
        holder = dispatch;
        ((Handler) source).postAtFrontOfQueue(dispatch);
    }

    /** Walks the text through the emoji trie and reports each match to the listener. */
    public Object process(CharSequence charSequence, int start, int end, int limit, boolean forceReplace, SpanListener spanListener) {
        // Kind 9. A fresh matcher starts at the trie root in source's field l on every call. start
        // must index a code point of the text, because it is read before any start < end check.
        // limit caps reports, forceReplace skips the glyph check, and the listener's getResult()
        // is returned.
        EmojiMatcher emojiMatcher = new EmojiMatcher((EmojiNode) ((gd) source).l);
        int codePoint = Character.codePointAt(charSequence, start);
        int found = 0;
        boolean keepGoing = true;
        scan:
        while (true) {
            // matchStart marks where the current candidate began; each pass of scan starts a new
            // candidate at start.
            int matchStart = start;
            // The inner loop stops at end, once found reaches limit, or when the listener has
            // returned false.
            while (start < end && found < limit && keepGoing) {
                SparseArray children = emojiMatcher.node.children;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(codePoint);
                }
                int action;
                // Outside a match (state not 2), a child of the root starts one with matchCount 1;
                // a code point with no child is not part of any sequence.
                if (emojiMatcher.state != 2) {
                    if (next == null) {
                        emojiMatcher.reset();
                        action = 1;
                    } else {
                        emojiMatcher.state = 2;
                        emojiMatcher.node = next;
                        emojiMatcher.matchCount = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    emojiMatcher.node = next;
                    emojiMatcher.matchCount++;
                    action = 2;
                } else if (codePoint == 65038) {
                    emojiMatcher.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = emojiMatcher.node;
                    if (current.match != null) {
                        // A one-code-point match is accepted only if canMatch() allows it; longer
                        // ones are accepted whenever the node carries a match.
                        if (emojiMatcher.matchCount == 1) {
                            if (!emojiMatcher.canMatch()) {
                                emojiMatcher.reset();
                                action = 1;
                            } else {
                                emojiMatcher.matched = emojiMatcher.node;
                                emojiMatcher.reset();
                                action = 3;
                            }
                        } else {
                            emojiMatcher.matched = current;
                            emojiMatcher.reset();
                            action = 3;
                        }
                    } else {
                        emojiMatcher.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                emojiMatcher.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Action 3: the match runs from matchStart to start, where start is the
                        // code point that ended it and is still unconsumed, so continue scan
                        // re-examines it as a possible new start. Unless forceReplace is set, text
                        // that already has a glyph is skipped.
                        if (!forceReplace && hasGlyph(charSequence, matchStart, start, emojiMatcher.matched.match)) {
                            continue scan;
                        }
                        // The listener's return value decides whether scanning goes on. found
                        // counts only reported matches, so limit caps the number of processSpan calls.
                        keepGoing = spanListener.processSpan(charSequence, matchStart, start, emojiMatcher.matched.match);
                        found++;
                        continue scan;
                    }
                    // Action 2 consumes the code point and reads the next one only inside the
                    // range, so codePoint is stale once start reaches end and the inner loop
                    // exits.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // Action 1 restarts one code point after matchStart, so a failed candidate never
                // swallows code points that could begin another match. Example, with A followed by
                // B as the only trie path: for text A C, A opens a candidate, C has no child and A
                // has no match, so scanning resumes at C.
                start = Character.charCount(Character.codePointAt(charSequence, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue scan;
            }
            // Text that ends while still inside a match is flushed here under the same acceptance
            // rules as in the loop. Its processSpan result is not kept, since scanning is over.
            if (emojiMatcher.state == 2 && emojiMatcher.node.match != null && (emojiMatcher.matchCount > 1 || emojiMatcher.canMatch()) && found < limit && keepGoing
                    && (forceReplace || !hasGlyph(charSequence, matchStart, start, emojiMatcher.node.match))) {
                spanListener.processSpan(charSequence, matchStart, start, emojiMatcher.node.match);
            }
            return spanListener.getResult();
        }
    }

    /**
     * Kind 22: frees the TypedArray, after which none of the get methods may be called.
     */
    public void recycle() {
        ((TypedArray) source).recycle();
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without a throws clause. The method never returns, and writing throw rethrow(t) only
     * satisfies Java's rules that a method must end in a return or a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
