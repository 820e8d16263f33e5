// Members of Dispatcher that copy library internals and that nothing in the program reaches; kept out of the build (build/left-out.txt).
package app.core;

import app.icon2.PathIcon2;
import app.ar.actionbar.ControlClickListener;
import app.ar.actionbar.FreeClipFragment;
import app.bridge.BaseFragmentActivity;
import app.clip.store.ShapeFactory;
import app.core2.ProviderFactory;
import app.pathstyle.PanelViews;
import app.types.TypeKey;
import eventlog.EventWriter;
import encoding.EncodingName;
import transport.TransportContext;
import transport.TransportRegistry;
import edittext.EditableFactory;
import edittext.TextWatcherHolder;
import resource.ResourceHolder;
import resource.ResourceProvider;
import content.ContentHolder;
import fragments.Cancellable;
import app.fragment.FragmentBase;
import values.ValueFactory;
import values.ValueHolder;
import values.ValueProvider;
import typeutil.ObjectCreator;
import typeutil.TypeResolver;
import access.AccessPolicy;
import inject.Provider;
import ads.ui.ListenerBridge;
import concurrent.HandlerExecutor;
import data.labelkey.WorkSpecDao;
import data.labelkey.WorkSpecRecord;
import db.RoomDatabase;
import db.RoomStatement;
import textspan.SpanWrapper;
import textspan.SpannableHolder;
import textspan.TextSpanStyle;
import task.ExecutorTask;
import task.ListenableFutureTask;
import task.TaskDefaults;
import text.cue.TransportTarget;
import util.Geometry;
import util.ThreadPolicy;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.Y0;
import com.google.android.gms.internal.play_billing.a1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.o1;
import com.google.android.gms.internal.play_billing.p1;
import com.google.android.gms.internal.play_billing.q1_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.u1;
import android.animation.Animator;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.work.impl.WorkDatabase_Impl;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CopyOnWriteArrayList;
import app.icon2.DualPathIcon;
import app.icon2.IconStateDrawable;
import app.icon2.PathIcon3;
import app.billing.api.BillingSource;
import app.bridge.MultiTypeBridge;
import app.core2.ComponentHolder;
import app.delegate.TaggedDelegate;
import app.layout.binding.ContentBinding;
import app.path2.IconFactory;
import eventlog.ProviderContract;
import content.ContentListener;
import data.labelkey.FreeClipBinding;
import textspan.SpanListener;
import checks.Preconditions;
import signals.ResultListener;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.Collections;
import java.util.Map;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * One object with two untyped slots, target and helper, whose contents depend on the constructor
 * used. Each method casts them to the types one constructor stores. A method called on an instance
 * built by a different constructor therefore fails with a ClassCastException, or finds null. For
 * example, clearCounts works only after the int constructor with 28, and the billing log methods
 * work only after the Context and h1_2 constructor.
 */
final class DispatcherLibraryCopies implements ProviderContract, BillingSource, SpanListener, ContentListener, ResultListener {
    /**
     * Set once by each constructor. get() reads it: 15 builds a ResourceProvider, and every other
     * value builds a ValueProvider.
     */
    public final int kind;
    /**
     * The main object of the instance. Depending on the constructor, it is the work database, an
     * animator, a callback list, a creator map, a SparseIntArray, a view flipper, a
     * ProviderFactory, an EditText or an h1_2. processSpan, getBackend and some billing log
     * methods replace it later.
     */
    public Object target;
    /**
     * The companion of target: a WorkSpecDao, an AccessPolicy, a TextWatcherHolder, the
     * FragmentManager, an EventWriter, a ComponentHolder or a backend map. getBackend fills it
     * lazily when it is null.
     */
    public Object helper;

    /**
     * Only valid on an instance built from an Animator: that animator is ended first, and helper
     * is read only for the message.
     */
    public void onCancel() {
        ((Animator) target).end();
        // The message is written only when the fragment manager's verbose logging is on, so normal
        // runs pay nothing for the string building.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + ((Cancellable) helper) + " has been canceled.");
        }
    }

    /**
     * Each table kind picks the second argument of the WorkSpecDao stored in helper. For example,
     * tableKind 3 gives WorkSpecDao(workDatabase, 3), tableKind 4 gives 6, and any kind other than
     * 2, 3 or 4 gives 0.
     */
    public DispatcherLibraryCopies(WorkDatabase_Impl workDatabase, int tableKind) {
        this.kind = tableKind;
        // target is the database in every branch; only the DAO argument differs.
        switch (tableKind) {
            case 2:
                target = workDatabase;
                helper = new WorkSpecDao(workDatabase, 1);
                break;
            case 3:
                target = workDatabase;
                helper = new WorkSpecDao(workDatabase, 3);
                break;
            case 4:
                target = workDatabase;
                helper = new WorkSpecDao(workDatabase, 6);
                break;
            default:
                target = workDatabase;
                helper = new WorkSpecDao(workDatabase, 0);
                break;
        }
    }

    /**
     * Always returns true. A style with flag bit 4 set adds no span, and any other style is
     * attached over start to end.
     */
    @Override
    public boolean processSpan(CharSequence charSequence, int start, int end, TextSpanStyle textSpanStyle) {
        // With flags 5 the test is 5 & 4 = 4, so no span is added. With flags 3, 3 & 4 = 0, so the
        // span is added.
        if ((textSpanStyle.flags & 4) > 0) {
            return true;
        }
        // The holder is made on the first span that needs one and reused for later spans. Text
        // that is already Spannable is wrapped as it is, and other text is copied into a
        // SpannableString first.
        if ((SpannableHolder) target == null) {
            target = new SpannableHolder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((Geometry) helper).getClass();
        SpanWrapper spanWrapper = new SpanWrapper(textSpanStyle);
        ((SpannableHolder) target).setSpan(spanWrapper, start, end, 33);
        return true;
    }

    /**
     * Picks how to create an instance of the given type. A declared no-argument constructor wins.
     * Otherwise it falls back to a default creator for collection and map types, and otherwise to
     * a ComponentHolder for the raw and full type.
     */
    public ObjectCreator createInstanceCreator(TypeKey typeToken) {
        ObjectCreator collectionObjectCreator;
        Type type = typeToken.type;
        Class rawType = typeToken.rawType;
        Map instanceCreators = (Map) target;
        // target is the map of registered creators. A hit for either the full type or the raw type
        // ends in a ClassCastException, so only unregistered types reach the fallbacks.
        if (instanceCreators.get(type) == null) {
            if (instanceCreators.get(rawType) == null) {
                AccessPolicy policy = (AccessPolicy) helper;
                TaggedDelegate constructorCreator = null;
                try {
                    // A null parameter array asks for the no-argument constructor; a class without
                    // one throws NoSuchMethodException, which is swallowed so the collection
                    // checks run.
                    AccessibleObject declaredConstructor = rawType.getDeclaredConstructor((Class[]) null);
                    if (!declaredConstructor.isAccessible()) {
                        // The AccessPolicy in helper opens a non-public constructor before it is
                        // wrapped.
                        policy.makeAccessible(declaredConstructor);
                    }
                    constructorCreator = new TaggedDelegate(22, declaredConstructor);
                } catch (NoSuchMethodException e) {
                }
                if (constructorCreator != null) {
                    return constructorCreator;
                }
                collectionObjectCreator = null;
                // The subtypes are tested before their broader interfaces, because a TreeSet also
                // passes the Set test and a ConcurrentSkipListMap also passes the ConcurrentMap
                // test; moving a broader check up would give those types the wrong creator.
                if (Collection.class.isAssignableFrom(rawType)) {
                    if (SortedSet.class.isAssignableFrom(rawType)) {
                        collectionObjectCreator = new Geometry(26);
                    } else if (EnumSet.class.isAssignableFrom(rawType)) {
                        collectionObjectCreator = new MultiTypeBridge(19, type);
                    } else if (Set.class.isAssignableFrom(rawType)) {
                        collectionObjectCreator = new ShapeFactory(27);
                    } else if (Queue.class.isAssignableFrom(rawType)) {
                        collectionObjectCreator = new Geometry(27);
                    } else {
                        collectionObjectCreator = new ShapeFactory(28);
                    }
                } else if (Map.class.isAssignableFrom(rawType)) {
                    if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                        collectionObjectCreator = new Geometry(28);
                    } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                        collectionObjectCreator = new Geometry(24);
                    } else if (SortedMap.class.isAssignableFrom(rawType)) {
                        collectionObjectCreator = new ShapeFactory(25);
                    } else if (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(TypeResolver.rawTypeOf(TypeResolver.resolve((Type) ((ParameterizedType) type).getActualTypeArguments()[0])))) {
                        collectionObjectCreator = new ShapeFactory(26);
                    } else {
                        collectionObjectCreator = new Geometry(25);
                    }
                }
                if (collectionObjectCreator != null) {
                    return collectionObjectCreator;
                }
                // Reached only for types that have no usable no-argument constructor and are
                // neither collections nor maps.
                return new ComponentHolder(rawType, type);
            }
            throw new ClassCastException();
        } else {
            throw new ClassCastException();
        }
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals str, in cursor
     * order. A null str is bound as SQL NULL, and `=` never matches NULL, so the list comes back
     * empty.
     */
    public ArrayList getDependentWorkIds(String str) {
        RoomDatabase roomDatabase = (WorkDatabase_Impl) target;
        RoomStatement acquire = RoomStatement.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(str, 1);
        }
        // The thread check runs before the query is issued.
        roomDatabase.checkThread();
        Cursor query = roomDatabase.query(acquire);
        try {
            // The list is sized from the row count up front, so filling it does not grow it.
            ArrayList result = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                result.add(query.getString(0));
            }
            return result;
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the long_value stored under key, or null when no row exists or the column holds
     * NULL. Unlike the list queries, str is bound without a null check.
     */
    public Long getLongPreference(String str) {
        RoomDatabase roomDatabase = (WorkDatabase_Impl) target;
        RoomStatement acquire = RoomStatement.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        acquire.bindString(str, 1);
        roomDatabase.checkThread();
        Cursor query = roomDatabase.query(acquire);
        try {
            Long l = null;
            // moveToFirst is false for an empty result, so a missing key and a NULL value both
            // give null rather than 0.
            if (query.moveToFirst() && !query.isNull(0)) {
                l = Long.valueOf(query.getLong(0));
            }
            return l;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Like getDependentWorkIds but over worktag, and DISTINCT collapses repeated tags, so a spec
     * tagged "a" twice yields ["a"].
     */
    public ArrayList getTagsForWorkSpec(String str) {
        RoomDatabase roomDatabase = (WorkDatabase_Impl) target;
        RoomStatement acquire = RoomStatement.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(str, 1);
        }
        roomDatabase.checkThread();
        Cursor query = roomDatabase.query(acquire);
        try {
            ArrayList result = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                result.add(query.getString(0));
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The insert runs inside a transaction. markSuccessful is reached only when insert returns
     * normally, and endTransaction runs in every case.
     */
    public void insertWorkSpec(WorkSpecRecord workSpec) {
        RoomDatabase roomDatabase = (WorkDatabase_Impl) target;
        roomDatabase.checkThread();
        roomDatabase.beginTransaction();
        try {
            ((WorkSpecDao) helper).insert(workSpec);
            roomDatabase.markSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * A result of 0 means the typeface is ready: the callback gets it through an ActionTask. Any
     * other result is passed on as the failure code without a typeface. Both paths go through the
     * executor in helper rather than calling back directly.
     */
    public void applyTypeface(TypefaceSpec typefaceSpec) {
        CallbackExecutor executor = (CallbackExecutor) helper;
        ListenerBridge callback = (ListenerBridge) target;
        int result = typefaceSpec.result;
        if (result == 0) {
            Typeface typeface = typefaceSpec.typeface;
            executor.execute(new ActionTask(callback, 0, typeface));
            return;
        }
        executor.execute(new ActionRunnable(callback, result));
    }

    /**
     * Only valid for the int constructor with kind 28, where target is a SparseIntArray.
     */
    public void clearCounts() {
        ((SparseIntArray) target).clear();
    }

    /**
     * Chains onto the future that ProviderFactory.fetchInfo returns. When that future completes,
     * an ExecutorTask runs TaggedDelegate(14, this) on the default scheduler and feeds
     * resultFuture, which is returned at once, before any result exists.
     */
    @Override
    public ListenableFutureTask getProductDetails() {
        ListenableFutureTask future = ((ProviderFactory) target).fetchInfo();
        TaggedDelegate delegate = new TaggedDelegate(14, this);
        // Forces a null check on the fetched future before listeners are attached.
        future.getClass();
        HandlerExecutor scheduler = TaskDefaults.defaultScheduler;
        ListenableFutureTask resultFuture = new ListenableFutureTask();
        ExecutorTask exec = new ExecutorTask(scheduler, delegate, resultFuture, 1);
        // The listener is added before dispatch is called, so dispatch sees it in the list.
        future.listeners.add(exec);
        future.dispatch();
        return resultFuture;
    }

    /**
     * Kind 11. The ComponentHolder is a process-wide instance shared by every object built this
     * way.
     */
    public DispatcherLibraryCopies(Context context) {
        this.kind = 11;
        target = new ProviderFactory(context, ThreadPolicy.INSTANCE);
        ComponentHolder provider;
        // The check and the creation happen under the class lock, so two threads building this
        // object at once still end with one primary instance. It is built from the application
        // context, so it holds that context rather than the one passed in.
        synchronized (ComponentHolder.class) {
            if (ComponentHolder.primaryInstance == null) {
                ComponentHolder.primaryInstance = new ComponentHolder(context.getApplicationContext());
            }
            provider = ComponentHolder.primaryInstance;
        }
        helper = provider;
    }

    /**
     * Kind 13. The watcher holder is both kept in helper and registered on the EditText, and then
     * the shared editable factory is installed.
     */
    public DispatcherLibraryCopies(EditText editText) {
        this.kind = 13;
        target = editText;
        TextWatcherHolder holder = new TextWatcherHolder(editText);
        helper = holder;
        editText.addTextChangedListener(holder);
        // Double-checked creation. The outer test skips the lock once the factory exists, and the
        // inner test stops a second thread that waited on the lock from making another one.
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.LOCK) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // The class is looked up without initialising it. Any failure is
                        // swallowed, so the factory is still published and installed, with
                        // changeWatcherClass left as it was.
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                    }
                    // Published only after the lookup step, so readers that pass the outer null
                    // test see a finished factory.
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Kind 20, used by onCancel, which ends this animator.
     */
    public DispatcherLibraryCopies(Animator animator) {
        this.kind = 20;
        target = animator;
        helper = null;
    }

    /**
     * Kind 21. target holds the registered callbacks in a copy-on-write list, so iterating in the
     * dispatch methods does not fail when a callback is added or removed meanwhile. helper is the
     * owning FragmentManager.
     */
    public DispatcherLibraryCopies(androidx.fragment.app.FragmentManager fragment) {
        this.kind = 21;
        target = new CopyOnWriteArrayList();
        helper = fragment;
    }

    /**
     * When this manager's parent fragment is set, the same dispatch runs first on that fragment's
     * owner manager with true, so the parent's chain hears the event before this list. A top-level
     * manager has no parent and skips that step. With an empty list the method ends there.
     */
    public void dispatchStateF(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateF(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchStateF: the parent's owner manager first, then this manager's list.
     */
    public void dispatchStateG(boolean saveState) {
        androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) helper;
        BaseFragmentActivity host = manager.t.Y;
        FragmentBase parent = manager.v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateG(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchStateF: the parent's owner manager first, then this manager's list.
     */
    public void dispatchStateH(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateH(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent forwarding first, with true, then this manager's list; an empty list makes this a
     * pure forward.
     */
    public void dispatchStateI(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateI(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchStateF: the parent's owner manager first, then this manager's list.
     */
    public void dispatchStateJ(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateJ(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent forwarding first, with true, then this manager's list.
     */
    public void dispatchStateK(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateK(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchStateF: the parent's owner manager first, then this manager's list.
     */
    public void dispatchStateL(boolean saveState) {
        androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) helper;
        BaseFragmentActivity host = manager.t.Y;
        FragmentBase parent = manager.v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateL(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent forwarding first, with true, then this manager's list.
     */
    public void dispatchStateM(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateM(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchStateF: the parent's owner manager first, then this manager's list.
     */
    public void dispatchStateN(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateN(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent forwarding first, with true, then this manager's list.
     */
    public void dispatchStateO(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateO(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchStateF: the parent's owner manager first, then this manager's list.
     */
    public void dispatchStateP(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateP(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Parent forwarding first, with true, then this manager's list.
     */
    public void dispatchStateQ(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateQ(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchStateF: the parent's owner manager first, then this manager's list.
     */
    public void dispatchStateR(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateR(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as the other dispatch methods: the parent's owner manager first, then this
     * manager's list.
     */
    public void dispatchStateS(boolean saveState) {
        FragmentBase parent = ((androidx.fragment.app.FragmentManager) helper).v;
        if (parent != null) {
            parent.getOwnerManager().l.dispatchStateS(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (saveState) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Kind 28 gives two empty SparseIntArrays, the one in target being what clearCounts empties.
     * Any other kind sets up createInstanceCreator with an empty creator map, so its lookups
     * always miss, and the default access policy.
     */
    public DispatcherLibraryCopies(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                target = new SparseIntArray();
                helper = new SparseIntArray();
                break;
            default:
                target = Collections.EMPTY_MAP;
                helper = AccessPolicy.DEFAULT;
                break;
        }
    }

    /**
     * Kind 27. Wires the wave panel of the given fragment. fragment.binding must be non-null; it
     * is checked again at each read. target keeps the view flipper, and helper wraps the panel's
     * ContentBinding.
     */
    public DispatcherLibraryCopies(FreeClipFragment fragment, boolean isSineWave) {
        this.kind = 27;
        FreeClipBinding fc = fragment.binding;
        Preconditions.checkNotNull(fc);
        ComponentHolder componentHolder = (ComponentHolder) fc.content;
        ViewFlipper flipper = (ViewFlipper) componentHolder.owner;
        target = flipper;
        fc = fragment.binding;
        Preconditions.checkNotNull(fc);
        PanelViews panelViews = (PanelViews) ((ComponentHolder) fc.content).source;
        ImageView vBtnBack = (ImageView) panelViews.backButton;
        // Each button gets its own drawable instances. IconStateDrawable is given three separate
        // icons and three scale factors per button.
        vBtnBack.setImageDrawable(new PathIcon2(-1));
        ImageView vBtnAmplitude = (ImageView) panelViews.amplitudeButton;
        IconStateDrawable amplitudeBtnDrawable = new IconStateDrawable(new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), new DualPathIcon(-1, 0), 0.8f, 0.68f, 0.8f);
        vBtnAmplitude.setImageDrawable(amplitudeBtnDrawable);
        ImageView vBtnFrequency = (ImageView) panelViews.frequencyButton;
        IconStateDrawable frequencyBtnDrawable = new IconStateDrawable(new PathIcon3(12, false, false), new PathIcon3(12, false, false), new PathIcon3(12, false, false), 0.5f, 0.425f, 0.5f);
        vBtnFrequency.setImageDrawable(frequencyBtnDrawable);
        ImageView vBtnPhase = (ImageView) panelViews.phaseButton;
        IconStateDrawable phaseBtnDrawable = new IconStateDrawable(new PathIcon3(-1, 0), new PathIcon3(-1, 0), new PathIcon3(-1, 0), 0.8f, 0.68f, 0.8f);
        vBtnPhase.setImageDrawable(phaseBtnDrawable);
        fc = fragment.binding;
        Preconditions.checkNotNull(fc);
        ContentBinding binding = (ContentBinding) ((ComponentHolder) fc.content).holder;
        helper = new TaggedDelegate(binding);
        Context context = flipper.getContext();
        Preconditions.checkNotNullValue(context, "getContext(...)");
        Resources resources = context.getResources();
        // The panel label joins two string resources with " - ".
        String label = resources.getString(2131624007) + " - " + resources.getString(2131624008);
        Preconditions.checkNotNullParameter(label, "label");
        ((TextView) panelViews.label).setText(label);
        // Each control gets a ControlClickListener on the same fragment with its own index, 0 to
        // 3, which tells the listeners apart.
        vBtnAmplitude.setOnClickListener(new ControlClickListener(fragment, 0));
        RelativeLayout vBtnPhase2 = (RelativeLayout) panelViews.phaseRow;
        vBtnPhase2.setOnClickListener(new ControlClickListener(fragment, 1));
        // The phase row is enabled only for a sine wave, and the back button's visibility follows
        // the same flag.
        vBtnPhase2.setEnabled(isSineWave);
        vBtnBack.setVisibility(isSineWave ? 0 : 8);
        vBtnPhase.setOnClickListener(new ControlClickListener(fragment, 2));
        fc = fragment.binding;
        Preconditions.checkNotNull(fc);
        View rootLayout = ((ContentBinding) ((ComponentHolder) fc.content).holder).rootLayout;
        Resources resources1 = flipper.getResources();
        Preconditions.checkNotNullValue(resources1, "getResources(...)");
        // The panel's root takes its background from a colour resource read through the flipper's
        // resources.
        int mainPanelBgColor = IconFactory.getColorCompat(resources1, 2131034257);
        rootLayout.setBackgroundColor(mainPanelBgColor);
        binding.iconView.setOnClickListener(new ControlClickListener(fragment, 3));
    }

    /**
     * Kind 7. Builds the EventWriter used by every billing log method. initialContext becomes
     * target, the base that those methods build on.
     */
    public DispatcherLibraryCopies(Context context, h1_2 initialContext) {
        this.kind = 7;
        EventWriter c = new EventWriter(0);
        try {
            TransportRegistry.initialize(context);
            ComponentHolder factory = TransportRegistry.getInstance().newFactory(TransportTarget.PRIMARY);
            EncodingName b = new EncodingName("proto");
            ShapeFactory transformer = new ShapeFactory(16);
            Set encodings = (Set) factory.owner;
            // The factory must list "proto" among its encodings; otherwise the exception is thrown
            // and lands in the catch below.
            if (!encodings.contains(b)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", b, encodings));
            }
            c.transport = new ComponentHolder((TransportContext) factory.source, b, transformer, (TransportRegistry) factory.holder);
        } catch (Throwable e) {
            c.failed = true;
        }
        helper = c;
        target = initialContext;
    }

    /**
     * Kind 15 needs target to be a ContentHolder and helper a MultiTypeBridge. Every other kind
     * needs target to be a Provider of a ValueHolder and helper a Provider.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 15:
                return new ResourceProvider((Context) ((ContentHolder) target).context, (ResourceHolder) ((MultiTypeBridge) helper).get());
        }
        return new ValueProvider(new ShapeFactory(24), new Geometry(23), ValueFactory.DEFAULT, (ValueHolder) ((Provider) target).get(), (Provider) helper);
    }

    /**
     * The holder built by processSpan, or null when no span has been added yet.
     */
    @Override
    public Object getResult() {
        return (SpannableHolder) target;
    }

    /**
     * Logs eventType against the current target without changing it.
     */
    public void logEvent(Y0 eventType) {
        try {
            logEventWithContext(eventType, (h1_2) target);
        } catch (Throwable t) {
            t_2.i("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Rebuilds target with eventValue and keeps the result in target, so later log calls start
     * from it. A nonzero timestamp is added only to a per-call copy; a timestamp of 0 adds
     * nothing.
     */
    public void logEventWithValue(Y0 eventType, int eventValue, long eventTimestamp) {
        try {
            g1_2 builder = (g1_2) ((h1_2) target).g();
            builder.c();
            h1_2.p((h1_2) builder.j, eventValue);

            h1_2 evContext = (h1_2) builder.a();
            target = evContext;
            if (eventTimestamp != 0L) {
                g1_2 tsBuilder = (g1_2) evContext.g();
                tsBuilder.c();
                h1_2.r((h1_2) tsBuilder.j, eventTimestamp);
                evContext = (h1_2) tsBuilder.a();
            }
            logEventWithContext(eventType, evContext);

        } catch (Throwable t) {
            t_2.i("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Rebuilds the event with detailFlag set in its details before logging. Unlike
     * logEventWithValue it leaves target unchanged, and a nonzero timestamp only goes into a
     * per-call copy of target.
     */
    public void logPurchaseEvent(final Y0 event, final long timestamp, final boolean detailFlag) {
        try {
            X0_2 eventBuilder = (X0_2) event.g();
            m1_2 detailsBuilder = (m1_2) event.o().g();
            detailsBuilder.c();
            o1.n((o1) detailsBuilder.j, detailFlag);
            eventBuilder.c();
            Y0.s((Y0) eventBuilder.j, (o1) detailsBuilder.a());
            Y0 updatedEvent = (Y0) eventBuilder.a();
            h1_2 eventContext;
            if (timestamp == 0L) {
                eventContext = (h1_2) target;
            } else {
                g1_2 contextBuilder = (g1_2) ((h1_2) target).g();
                contextBuilder.c();
                h1_2.r((h1_2) contextBuilder.j, timestamp);
                eventContext = (h1_2) contextBuilder.a();
            }
            logEventWithContext(updatedEvent, eventContext);
        }
        catch (Throwable e) {
            t_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Combines logEventWithValue and logPurchaseEvent. eventValue is written back into target and
     * stays for later calls, while detailFlag and the timestamp apply to this event only.
     */
    public void logPurchaseEventFull(final Y0 event, final int eventValue, final long timestamp, final boolean detailFlag) {
        try {
            g1_2 valueBuilder = (g1_2) ((h1_2) target).g();
            valueBuilder.c();
            h1_2.p((h1_2) valueBuilder.j, eventValue);
            target = (h1_2) valueBuilder.a();

            X0_2 eventBuilder = (X0_2) event.g();
            m1_2 detailsBuilder = (m1_2) event.o().g();
            detailsBuilder.c();
            o1.n((o1) detailsBuilder.j, detailFlag);
            eventBuilder.c();
            Y0.s((Y0) eventBuilder.j, (o1) detailsBuilder.a());
            Y0 updatedEvent = (Y0) eventBuilder.a();
            h1_2 eventContext;
            if (timestamp == 0L) {
                eventContext = (h1_2) target;
            } else {
                g1_2 contextBuilder = (g1_2) ((h1_2) target).g();
                contextBuilder.c();
                h1_2.r((h1_2) contextBuilder.j, timestamp);
                eventContext = (h1_2) contextBuilder.a();
            }
            logEventWithContext(updatedEvent, eventContext);
        }
        catch (Throwable e) {
            t_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Wraps detailEvent with the current target in a q1_2 and writes it through the EventWriter in
     * helper. A failure is caught and passed to t_2.i instead of reaching the caller.
     */
    public void logDetailEvent(d1_2 detailEvent) {
        try {
            p1 base = q1_2.t();
            base.d((h1_2) target);
            base.c();
            q1_2.p((q1_2) base.j, detailEvent);
            q1_2 baseEvent = (q1_2) base.a();
            ((EventWriter) helper).write(baseEvent);
        }
        catch (Throwable e) {
            t_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same wrapping as logDetailEvent, with the event set through q1_2.r.
     */
    public void logSourceEvent(final t1_2 sourceEvent) {
        try {
            EventWriter eb = (EventWriter) helper;
            p1 base = q1_2.t();
            base.d((h1_2) target);
            base.c();
            q1_2.r((q1_2) base.j, sourceEvent);
            eb.write((q1_2) base.a());
        }
        catch (Throwable e) {
            t_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * A null event is dropped before any building starts; otherwise it is wrapped like the other
     * events.
     */
    public void logErrorEvent(final u1 errorEvent) {
        if (errorEvent == null) {
            return;
        }
        try {
            p1 base = q1_2.t();
            base.d((h1_2) target);
            base.c();
            q1_2.s((q1_2) base.j, errorEvent);
            ((EventWriter) helper).write((q1_2) base.a());
        }
        catch (Throwable e) {
            t_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Takes the context explicitly, which lets callers pass a per-call copy with a timestamp
     * without touching target. A null event returns before the try.
     */
    public void logEventWithContext(final Y0 event, final h1_2 eventContext) {
        if (event == null) {
            return;
        }
        try {
            p1 base = q1_2.t();
            base.d(eventContext);
            base.c();

            q1_2.n((q1_2) base.j, event);
            q1_2 built = (q1_2) base.a();
            ((EventWriter) helper).write(built);
        }
        catch (Throwable e) {
            t_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Like logEventWithContext, for a product event set through q1_2.o.
     */
    public void logProductEvent(final a1_2 productEvent, final h1_2 eventContext) {
        if (productEvent == null) {
            return;
        }
        try {
            p1 base = q1_2.t();
            base.d(eventContext);
            base.c();
            q1_2.o((q1_2) base.j, productEvent);
            ((EventWriter) helper).write((q1_2) base.a());
        }
        catch (Throwable e) {
            t_2.i("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Returns a new instance of the factory class registered for backendName, or null when no
     * class is registered or it cannot be built. The name table is read from the discovery
     * service's meta-data on the first call and cached in helper. An empty table is cached too, so
     * the meta-data is never read twice.
     */
    public CctBackendFactory getBackend(String backendName) {
        if ((Map) this.helper == null) {
            final Context applicationContext = (Context) this.target;
            BaseBundle metadata;
            try {
                final PackageManager packageManager = applicationContext.getPackageManager();
                // With no PackageManager, no service info, or the component not found, metadata
                // stays null, and the lookup below uses an empty map.
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(applicationContext, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                final HashMap hashMap = new HashMap();
                for (final String key : metadata.keySet()) {
                    final Object value = metadata.get(key);
                    // Only String values under keys starting "backend:" count, and substring(8)
                    // drops that 8-character prefix. For example, key "backend:pkg.Factory" with
                    // value "cct, ,legacy" maps "cct" and "legacy" to "pkg.Factory".
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The limit -1 keeps empty pieces, such as the one after a trailing comma.
                        // The trim-and-skip below drops them, so "a,," registers only "a".
                        final String[] split = ((String) value).split(",", -1);
                        for (int length2 = split.length, i = 0; i < length2; ++i) {
                            final String trim = split[i].trim();
                            if (!trim.isEmpty()) {
                                // When two keys list the same name, the one put last wins. Which
                                // one that is depends on the bundle's key order.
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.helper = backends;
        }
        final String className = (String) ((Map) this.helper).get(backendName);
        if (className == null) {
            return null;
        }
        try {
            // asSubclass throws a ClassCastException when the class is not a CctBackendFactory.
            // That exception is not among those caught below, so it reaches the caller.
            final Class<? extends CctBackendFactory> backend = Class.forName(className).asSubclass(CctBackendFactory.class);
            // Needs a no-argument constructor; the reflective failures caught below are only
            // logged, and the method then returns null.
            return backend.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (ClassNotFoundException ex3) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", ex3);
        }
        catch (IllegalAccessException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        }
        catch (InstantiationException ex2) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex2);
        }
        catch (NoSuchMethodException ex4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), ex4);
        }
        catch (InvocationTargetException ex5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), ex5);
        }
        return null;
    }
}
