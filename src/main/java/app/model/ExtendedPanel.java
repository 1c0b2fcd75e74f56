/*
 * Serializable panel model filled from an eight-bit presence mask, with two extra list fields
 * beyond ContentPanel's six. Scale is the only required field. A missing scale bit raises the
 * missing-field error using ExtendedPanelSerializer's descriptor. The getters return stored
 * entries, tags and scale, while getItems defers to a PanelData built from the six fields shared
 * with ContentPanel.
 */
package app.model;

import codec.EnumListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ExtendedPanel implements PanelModel {
    public static final int $stable = 8;

    public static final ExtendedPanelCompanion Companion = new ExtendedPanelCompanion();

    /**
     * Eight slots, the same count as the fields covered by seen bits 1 to 128; null marks a slot
     * with no serializer given here.
     */
    public static final KSerializer[] childSerializers = {
        new o5.d_2(app.serialization.intarray.C_2.INSTANCE, 0), new o5.d_2(app.serialization.intarray.C_2.INSTANCE, 0), null,
        new EnumListSerializer(), null, null, new o5.d_2(app.serialization.intarray.C_2.INSTANCE, 0),
        new o5.d_2(app.serialization.intarray.C_2.INSTANCE, 0)
    };

    public final java.util.List entries;

    public final java.util.List tags;

    public final float scale;

    public final boolean visible;

    public final PanelSection header;

    public final PanelSection footer;

    public final java.util.List fallbackItems;

    public final java.util.List extraItems;

    public final PanelData delegate;

    /**
     * Bits of seen: 1 entries, 2 tags, 4 scale, 8 visible, 16 header, 32 footer, 64 fallbackItems,
     * 128 extraItems. Example: with seen = 196 (4 + 64 + 128), scale and both extra lists are
     * stored, entries, tags, header and footer become null, and visible becomes false. Any value
     * lacking bit 4, such as 251, throws before any field is set.
     */
    public ExtendedPanel(final int seen, final java.util.List entries, final java.util.List tags, final float scale, final boolean visible, final PanelSection header, final PanelSection footer, final java.util.List fallbackItems, final java.util.List extraItems) {
        super();
        // bit 2 (scale) is required; every other field falls back to its default when its bit is unset
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, ExtendedPanelSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it only closes the branch so
            // that the final fields need no assignment there.
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.entries = null;
            } else {
                this.entries = entries;
            }

            if ((seen & 2) == 0) {
                this.tags = null;
            } else {
                this.tags = tags;
            }

            this.scale = scale;
            if ((seen & 8) == 0) {
                this.visible = false;
            } else {
                this.visible = visible;
            }

            if ((seen & 16) == 0) {
                this.header = null;
            } else {
                this.header = header;
            }

            if ((seen & 32) == 0) {
                this.footer = null;
            } else {
                this.footer = footer;
            }

            if ((seen & 64) == 0) {
                this.fallbackItems = null;
            } else {
                this.fallbackItems = fallbackItems;
            }

            if ((seen & 128) == 0) {
                this.extraItems = null;
            } else {
                this.extraItems = extraItems;
            }

            // PanelData receives only the six shared fields, taken after defaulting, so unset bits
            // arrive as null or false. fallbackItems and extraItems are not passed to it.
            this.delegate = new PanelData(this.entries, this.tags, scale, this.visible, this.header, this.footer);
        }
    }

    @Override
    public final java.lang.Object getItems() {
        return this.delegate.getItems();
    }

    @Override
    public final java.lang.Object getEntries() {
        return this.entries;
    }

    @Override
    public final java.lang.Object getTags() {
        return this.tags;
    }

    @Override
    public final float getScale() {
        return this.scale;
    }
}
