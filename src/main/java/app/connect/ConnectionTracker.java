package app.connect;

import app.startup.StartupInitializerHolder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.util.BindCompat;
import app.util.BoundConnection;
import app.util.Checks;

/**
 * A connection tracker for all outgoing connections via {@link Context#bindService} in the current
 * process.
 *
 */
public final class ConnectionTracker
{
  /**
   * Guards only the lazy creation of the singleton in getInstance.
   */
  public static final Object lock = new Object();

  /**
   * Tracked Connections. Just maps the connection to itself. Provides constant-time access to the
   * set of connections.
   */
  public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

  /**
   * @return A non-null instance of ConnectionTracker.
   */
  public static ConnectionTracker getInstance()
  {
    // Double-checked creation. The outer check skips the lock once an instance exists. The inner
    // check stops two racing threads from each creating one.
    if (instance == null)
    {
      synchronized (lock)
      {
        if (instance == null)
        {
          instance = new ConnectionTracker();
        }
      }
    }
    ConnectionTracker current = instance;
    Checks.checkNotNull(current);
    return current;
  }

  /**
   * Volatile, so a thread that reads a non-null instance outside the lock also sees it fully
   * built.
   */
  public static volatile ConnectionTracker instance;

  /**
   * Unbinds a service from this context and removes the connection from the internal map. The
   * service may stay running if there are other bindings.
   *
   * @param connection The connection to unbind.
   */
  public final void unbind(Context context, ServiceConnection connection)
  {
    // BoundConnection instances and connections this tracker does not hold are unbound directly.
    // The listed unbind exceptions are swallowed, so unbinding twice does not throw.
    if ((connection instanceof BoundConnection)
        || !connections.containsKey(connection))
    {
      try
      {
        context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e)
      {
        // ignored
      }
    }
    else
    {
      try
      {
        ServiceConnection tracked = (ServiceConnection) connections.get(connection);
        try
        {
          context.unbindService(tracked);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored)
        {
        }
      } finally
      {
        // Runs in finally, so the entry is dropped even when unbindService throws an exception not
        // caught above.
        connections.remove(connection);
      }
    }
  }

  /**
   * Binds a service from this context and tracks the connection. Uses the equivalent of {@link
   * Context#bindService(Intent, ServiceConnection, int)}
   *
   * @see Context#bindService(Intent, ServiceConnection, int)
   */
  public final boolean bind(Context context, String tag, Intent intent, ServiceConnection connection,
      int bindFlags, Executor executor)
  {
    ComponentName componentName = intent.getComponent();
    if (componentName != null)
    {
      String packageName = componentName.getPackageName();
      "com.google.android.gms".equals(packageName);

      try
      {
        // A package with FLAG_STOPPED is refused and bind returns false without binding. An
        // unknown package falls through and is bound anyway.
        if ((StartupInitializerHolder
            .getInstance(context).getApplicationInfo2(packageName, 0).flags
            & ApplicationInfo.FLAG_STOPPED)
            != 0)
        {
          Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
          return false;
        }
      } catch (PackageManager.NameNotFoundException e)
      {
        // Unknown package: bind anyway.
      }
    }

    if (!(connection instanceof BoundConnection))
    {
      // The first registration is kept. The warning fires only when an equal but distinct
      // connection is already tracked, and binding still goes ahead.
      ServiceConnection oldConnection = (ServiceConnection) connections.putIfAbsent(connection, connection);
      if (oldConnection != null && connection != oldConnection)
      {
        Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, tag, intent.getAction()));
      }
      boolean result = false;
      try
      {
        Executor desiredExecutor = (executor == null) ? null : executor;
        // The executor variant is used only on API 29 or later with a non-null executor. Otherwise
        // the plain bindService is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && desiredExecutor != null)
        {
          result = BindCompat.bindWithExecutor(context, intent, bindFlags, desiredExecutor, connection);
        } else {
          result = context.bindService(intent, connection, bindFlags);
        }
      } finally
      {
        // A failed or throwing bind removes the entry, so unbind later sends this connection down
        // the direct branch.
        if (!result)
        {
          connections.remove(connection, connection);
        }
      }
      return result;
    } else {
      // BoundConnection instances are never put in the map.
      Executor desiredExecutor2 = (executor == null) ? null : executor;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
          && desiredExecutor2 != null)
      {
        return BindCompat.bindWithExecutor(context, intent, bindFlags, desiredExecutor2, connection);
      } else {
        return context.bindService(intent, connection, bindFlags);
      }
    }
  }
}
