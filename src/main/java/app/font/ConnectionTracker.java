/*
 * Tracks service bindings through one shared instance so that each tracked ServiceConnection can
 * be unbound later without unbind errors escaping. bindService forwards to bindServiceInternal.
 * That method refuses targets whose package is flagged stopped and passes
 * UntrackedServiceConnection instances straight to the Context. It records every other connection
 * in boundConnections and keeps the entry only if the bind succeeds. unbindService looks the
 * connection up in that map, unbinds the stored value and then removes the entry. Callers should
 * unbind through the same tracker they bound with so the map stays in step with the system's
 * bindings.
 */
package app.font;

import B3.PackageWrappers;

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

import v3.Preconditions;
import v3.UntrackedServiceConnection;

public final class ConnectionTracker {

    /**
     * Guards only the creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * volatile, so a thread that reads a non-null reference outside the lock also sees a fully
     * built tracker.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Key and value are the same ServiceConnection object. A key is present only between a
     * successful tracked bind and its unbind.
     */
    public final ConcurrentHashMap boundConnections = new ConcurrentHashMap();

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from creating two trackers.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        // Reads the volatile field once into a local so that the check and the return use the same
        // reference.
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    /**
     * Passes the runtime class name of the context as the caller name, which only appears in the
     * duplicate-binding warning. No executor is given.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Takes the tracked path only for recorded, non-untracked connections. Everything else
        // falls through to the plain unbind below.
        if (!(serviceConnection instanceof UntrackedServiceConnection) && this.boundConnections.containsKey(serviceConnection)) {
            try {
                try {
                    // Unbinds the stored value, not the argument. The swallowed exceptions cover
                    // cases such as a connection the Context does not have registered.
                    context.unbindService((ServiceConnection) this.boundConnections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                // The finally block removes the entry even if unbindService throws something not
                // caught here, so a failed unbind does not leave a stale key.
                this.boundConnections.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    /**
     * Returns false without binding when the target package is stopped. Otherwise it returns what
     * Context.bindService returns, and uses the executor overload only on API 29 and above with a
     * non-null executor.
     */
    public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            // the result of this comparison is not used
            "com.google.android.gms".equals(packageName);
            try {
                // Only intents with an explicit component are checked. If the package is not
                // found, the NameNotFoundException is ignored and the bind is still attempted.
                if ((PackageWrappers.packageManager(context).getApplicationInfo(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // UntrackedServiceConnection instances are bound directly and never enter
        // boundConnections, so unbindService also passes them straight through.
        if (UntrackedServiceConnection.class.isInstance(serviceConnection)) {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                return context.bindService(intent, flags, executor, serviceConnection);
            } else {
                return context.bindService(intent, serviceConnection, flags);
            }
        }
        // putIfAbsent keeps the first entry. Binding the very same object again leaves the map
        // unchanged.
        ServiceConnection existing = (ServiceConnection) this.boundConnections.putIfAbsent(serviceConnection, serviceConnection);
        // Warns only when the stored value is a different object that is equal to the argument as
        // a key. Rebinding the identical object is silent.
        if (!(existing == null || serviceConnection == existing)) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()}));
        }
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
            // When bindService returns false, the entry is removed again so that a later
            // unbindService takes the plain path.
            if (bound) {
                return true;
            }
            this.boundConnections.remove(serviceConnection, serviceConnection);
            return false;
        } catch (Throwable e) {
            // An exception from bindService also drops the entry before it is rethrown, so the
            // record does not outlive a bind that threw.
            this.boundConnections.remove(serviceConnection, serviceConnection);
            throw e;
        }
    }
}
