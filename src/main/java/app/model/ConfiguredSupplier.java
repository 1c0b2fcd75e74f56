/*
 * Lazy factory that builds a new Codec from the owner's settings and calls configure on it with
 * the owner's options and settings before returning it. The kind value is stored, but both switch
 * branches do the same work. Every invocation therefore yields a separate, configured Codec that
 * reads the owner's fields at the time of the call.
 */
package app.model;

import codec.Codec;

public final class ConfiguredSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final ConfiguredHolder owner;

    public ConfiguredSupplier(final ConfiguredHolder owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0:
                {
                    final Codec result = new Codec(this.owner.settings);
                    result.configure(this.owner.options, this.owner.settings);

                    return result;
                }

            default:
                {
                    final Codec result = new Codec(this.owner.settings);
                    result.configure(this.owner.options, this.owner.settings);

                    return result;
                }
        }
    }
}
