package app.model;

import codec.Codec;

/**
 * Lazy supplier that builds a Codec and configures it with the owner's options before returning.
 */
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
                    ConfiguredHolder owner;
                    // The owner is read once so settings and options come from the same holder.
                    final Codec result = new Codec((owner = this.owner).settings);
                    result.configure(owner.options, owner.settings);

                    return result;
                }

            default:
                {
                    ConfiguredHolder owner;
                    final Codec result = new Codec((owner = this.owner).settings);
                    result.configure(owner.options, owner.settings);

                    return result;
                }
        }
    }
}
