/*
 * Serializable panel model whose fields are filled from a presence bitmask and then wrapped in a
 * PanelData that supplies the items. Scale is the only required field. A missing scale bit raises
 * the missing-field error using ContentPanelSerializer's descriptor. The entries, tags and scale
 * getters return the stored fields, while getItems defers to the delegate.
 */
package app.model;

import codec.EnumListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContentPanel implements PanelModel {
    public static final int $stable = 8;

    public static final ContentPanelCompanion Companion = new ContentPanelCompanion();

    /**
     * Six slots, the same count as the fields covered by the seen bits 1 to 32; null marks a slot
     * with no serializer given here.
     */
    public static final KSerializer[] childSerializers = {
        new o5.d_2(app.serialization.intarray.C_2.INSTANCE, 0), new o5.d_2(app.serialization.intarray.C_2.INSTANCE, 0), null,
        new EnumListSerializer(), null, null
    };

    public final java.util.List entries;

    public final java.util.List tags;

    public final float scale;

    public final boolean visible;

    public final PanelSection header;

    public final PanelSection footer;

    public final PanelData delegate;

    /**
     * Bits of seen: 1 entries, 2 tags, 4 scale, 8 visible, 16 header, 32 footer. Example: with
     * seen = 5 (1 + 4), entries and scale are stored, tags, header and footer become null, and
     * visible becomes false.
     */
    public ContentPanel(final int seen, final java.util.List entries, final java.util.List tags, final float scale, final boolean visible, final PanelSection header, final PanelSection footer) {
        super();
        // bit 2 (scale) is required; every other field falls back to its default when its bit is unset
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, ContentPanelSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it only ends the branch so that
            // the final fields need no assignment there.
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

            // Built from the already defaulted fields, not the raw parameters, so unset bits reach
            // PanelData as null or false. Scale is passed directly because it is always present at
            // this point.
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
