/*
 * Lazy factory that returns a new Codec built from the owner's settings. Kinds 0 to 4 and the
 * default branch all construct it the same way, so every call gives a fresh, unconfigured instance
 * whatever the kind. It reads owner.settings at invocation time, not at construction.
 */
package app.model;

import codec.Codec;

import kotlin.jvm.functions.Function0;

public final class DispatchSupplier implements Function0 {
    public final int kind;

    public final DispatchHolder owner;

    public DispatchSupplier(final DispatchHolder owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0:
                return new Codec(owner.settings);
            case 1:
                return new Codec(owner.settings);
            case 2:
                return new Codec(owner.settings);
            case 3:
                return new Codec(owner.settings);
            case 4:
                return new Codec(owner.settings);
            default:
                return new Codec(owner.settings);
        }
    }
}
