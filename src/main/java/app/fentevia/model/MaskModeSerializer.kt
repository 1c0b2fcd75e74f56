/*
 * Serializes MaskMode as a bare string, its type, instead of as an object. The descriptor, the
 * child serializers and both conversions all describe one inline string element, so encoding and
 * decoding mirror each other.
 */
package app.fentevia.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

object MaskModeSerializer : GeneratedSerializer<MaskMode> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor(
            "io.github.alexzhirkevich.fentevia.internal.helpers.MaskMode",
            MaskModeSerializer,
        ).apply {
            // This single required element keeps the descriptor consistent with childSerializers,
            // which lists exactly one string serializer.
            addElement("type", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): MaskMode = MaskMode(
        type = decoder.decodeInline(descriptor).decodeString(),
    )

    override fun serialize(encoder: Encoder, value: MaskMode): Unit =
        encoder.encodeInline(descriptor).encodeString(value.type)
}
