/*
 * Builds three startup pieces from one app context: a background initializer run on a one-thread
 * pool, a registry of providers wired from a single context holder, and a database open helper
 * whose file goes in the no-backup directory. appContext must be set before buildComponents or
 * createConfiguration is called; both check it and throw when it is null.
 */
package app.startup;

// Members of StartupInitializer that copy library internals and that nothing in the program reaches; kept out of the build (build/left-out.txt).

import app.bridge.MultiTypeBridge;

import app.colorbar.OptionsPanel;

import app.core.Dispatcher;

import app.core2.ComponentHolder;

import app.delegate.TaggedDelegate;

import app.fonts.TaskRunnable;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.gd;

import app.dbconfig.DatabaseConfiguration;

import app.emoji.FillMode;
import app.emoji.NamedThreadFactory;

import app.registry.CollageActivity;
import app.registry.ComponentRegistry;

import app.db.OpenHelper;
import app.db.OpenHelperFactory;

import app.dbimpl.DatabaseOpenHelper;

import app.factory.FontPickerActivity;

import app.inject.ContentHolder;
import app.inject.ProviderUtil;

import app.ui.ActionBarHolder;

import app.provider.Provider;

import app.geometry.Geometry;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class StartupInitializerLibraryCopies implements FillMode, OpenHelperFactory {
    /**
     * Read by buildComponents and createConfiguration; it stays null until a caller assigns it.
     */
    public Context appContext;

    @Override
    public void initialize(AndroidUtils androidUtils) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Zero core threads and a maximum of one, so tasks run one at a time. The unbounded deque
        // queues extra tasks instead of rejecting them, and a worker idle for 15 seconds ends.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // Lets core workers time out as well, so an idle pool keeps no thread alive.
        threadPool.allowCoreThreadTimeOut(true);
        // The task also receives the pool itself along with this object and androidUtils.
        threadPool.execute(new TaskRunnable(this, androidUtils, threadPool, 1));
    }

    public ComponentRegistry buildComponents() {
        Context context = this.appContext;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            ComponentRegistry builder = new ComponentRegistry();
            // The context holder is stored on the builder at the next step, before any later step
            // reads it back from builder.contextHolder.
            builder.sourceProvider = ProviderUtil.memoize(CollageActivity.INSTANCE);
            ContentHolder contextHolder = new ContentHolder(context);
            builder.contextHolder = contextHolder;
            MultiTypeBridge bridge = new MultiTypeBridge(12, contextHolder);
            builder.registryProvider = ProviderUtil.memoize(new FontPickerActivity(contextHolder, 15, bridge));
            ContentHolder repo = builder.contextHolder;
            // helperFactory must be set here because it is read back as cache when the store
            // provider is built.
            builder.helperFactory = new TaggedDelegate(21, repo);
            Provider storeSource = ProviderUtil.memoize(new MultiTypeBridge(17, repo));
            TaggedDelegate cache = builder.helperFactory;
            Provider storeProvider = ProviderUtil.memoize(new FontPickerActivity(cache, 22, storeSource));
            // The store provider is passed several times to each of the next four constructors, so
            // they all share that one provider.
            builder.storeProvider = storeProvider;
            Geometry resolver = new Geometry(22);
            ContentHolder repo2 = builder.contextHolder;
            Dispatcher dispatcher = new Dispatcher(repo2, storeProvider, resolver, 14);
            Provider sourceProvider = builder.sourceProvider;
            Provider registryProvider = builder.registryProvider;
            ActionBarHolder actionBarHolder = new ActionBarHolder(sourceProvider, registryProvider, dispatcher, storeProvider, storeProvider);
            ComponentHolder componentHolder = new ComponentHolder(repo2, registryProvider, storeProvider, dispatcher, sourceProvider, storeProvider, storeProvider);
            gd loaderFactory = new gd(sourceProvider, storeProvider, dispatcher, storeProvider, 5);
            // The runtime provider depends on every provider built above, so it is created last.
            builder.runtimeProvider = ProviderUtil.memoize(new Dispatcher(actionBarHolder, componentHolder, loaderFactory, 13));
            return builder;
        }
    }

    @Override
    public OpenHelper createConfiguration(DatabaseConfiguration databaseConfiguration) {
        Context context = this.appContext;
        String database = (String) databaseConfiguration.name;
        OptionsPanel callback = (OptionsPanel) databaseConfiguration.callback;
        // The checks run in a fixed order: callback, then context, then name. The first missing
        // value decides the message. TextUtils.isEmpty rejects both a null name and an empty one.
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        } else if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else if (TextUtils.isEmpty(database)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        } else {
            // A new configuration is built with the no-backup flag set to true, which is read back
            // as useNoBackupDirectory on the next line. Fields of the incoming configuration other
            // than name and callback are not passed on.
            DatabaseConfiguration noBackup = new DatabaseConfiguration(context, database, callback, true);
            return new DatabaseOpenHelper((Context) noBackup.context, (String) noBackup.name, (OptionsPanel) noBackup.callback, noBackup.useNoBackupDirectory);
        }
    }

}
