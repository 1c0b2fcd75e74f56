/*
 * Forwards each X0_2 method it overrides straight to the wrapped delegate, passing the arguments
 * unchanged and returning the delegate's result, so all behaviour comes from the delegate. It
 * keeps no state besides the delegate.
 */
package app.session;

import M3.X0_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingSession extends DelegateBase {
    /**
     * Assigned once and never checked, so a null delegate throws NullPointerException on the first
     * forwarded call.
     */
    public final X0_2 delegate;
    public DelegatingSession(X0_2 delegate) { this.delegate = delegate; }
    @Override public final int zza(String key) { return this.delegate.zza(key); }
    @Override public final void zzb(String s) { this.delegate.zzb(s); }
    @Override public final void zzc(String key) { this.delegate.zzc(key); }
    @Override public final long zzf() { return this.delegate.zzf(); }
    @Override public final String zzg() { return this.delegate.zzg(); }
    @Override public final String zzh() { return this.delegate.zzh(); }
    @Override public final String zzi() { return this.delegate.zzi(); }
    @Override public final String zzj() { return this.delegate.zzj(); }
    @Override public final List zza(String start, String end) { return this.delegate.zza(start, end); }
    @Override public final void zzb(String origin, String name, Bundle bundle) { this.delegate.zzb(origin, name, bundle); }
    /**
     * This and the next zza overload both take three arguments and differ only in the third type:
     * a boolean selects the Map-returning form, a Bundle the void one.
     */
    @Override public final Map zza(String origin, String key, boolean userScope) { return this.delegate.zza(origin, key, userScope); }
    @Override public final void zza(String origin, String property, Bundle bundle) { this.delegate.zza(origin, property, bundle); }
    @Override public final void zza(Bundle bundle) { this.delegate.zza(bundle); }
}
