// The plugin-generated descriptor type and the shared empty serializer array are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layers

import app.model.ByteWrapper
import app.model.ByteWrapperSerializer
import app.model.Dimensions
import app.model.DimensionsSerializer
import app.model.Transform
import app.model.TransformSerializer
import app.serialization.SerialInfoHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("SpellCheckingInspection")
@OptIn(InternalSerializationApi::class)
object LayerSerializer : GeneratedSerializer<LayerModel> {
    /**
     * Returns one serializer per element, in the same index order as the descriptor's addElement
     * calls and the when branches in deserialize, so position i here must describe element i.
     * Reordering one place without the others would pair keys with the wrong types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 1, 8, 13, 15 and 17 reuse the serializer LayerModel keeps at the same index
        // rather than building one here; 13 and 15 are cast to KSerializer<Any> only so that
        // nullable can be applied.
        val layerArray = LayerModel.elementSerializers
        return arrayOf(
            DimensionsSerializer,
            layerArray[1],
            Int.serializer().nullable,
            ByteWrapperSerializer,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            layerArray[8],
            Float.serializer(),
            Int.serializer().nullable,
            TransformSerializer.nullable,
            Int.serializer().nullable,
            (layerArray[13] as KSerializer<Any>).nullable,
            Boolean.serializer(),
            (layerArray[15] as KSerializer<Any>).nullable,
            Boolean.serializer().nullable,
            layerArray[17]
        )
    }

    /**
     * Rebuilds a LayerModel by reading elements in whatever order the decoder yields them,
     * recording which ones were present in bitMask0.
     */
    @Suppress("SpellCheckingInspection", "UNCHECKED_CAST")
    override fun deserialize(
        decoder: Decoder
    ): LayerModel {
        // One bit per element index that was read from the input
        var bitMask0 = 0
        // Stays 1 until decodeElementIndex reports -1, which ends the loop.
        var readMore = 1
        // Each local starts at a placeholder value; the bit mask, not these starting values,
        // records whether an element was actually present in the input.
        var dimensions: Dimensions? = null
        var autoOrient = false
        var index: Int? = null
        var blendMode: ByteWrapper? = null
        var inPoint: Float? = null
        var outPoint: Float? = null
        var startTime: Float? = null
        var name: String? = null
        var effects: List<*>? = null
        var timeStretch = 0.0f
        var parent: Int? = null
        var matteType: Transform? = null
        var matteParent: Int? = null
        var matteTarget: Boolean? = null
        var hidden = false
        var masksProperties: List<*>? = null
        var hasMask: Boolean? = null
        var shapes: List<*>? = null
        // beginStructure must come before any element is read, and endStructure below must follow
        // the last one.
        val input = decoder.beginStructure(descriptor)
        // Fetched once so that branches 1, 8, 13, 15 and 17 decode with the same serializers that
        // childSerializers reports for those indices.
        val layerArray = LayerModel.elementSerializers
        @Suppress("SyntaxRedundantElse")
        while (readMore != 0) {
            // Elements may arrive in any order and in any subset, since every element is added as
            // optional. Each branch stores its value and sets bit 1 shl index. For example, input
            // carrying only ind and sr reaches branches 2 and 9, leaving bitMask0 = 4 or 512 =
            // 516. Any other index from the decoder is rejected with UnknownFieldException.
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> readMore = 0
                // The current value is passed as the previous value, so if the same key appears
                // twice the decoder sees the earlier result. The mask bit is simply set again,
                // since or-ing the same bit twice changes nothing.
                0 -> {
                    dimensions = input.decodeSerializableElement(descriptor, 0, DimensionsSerializer, dimensions)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    autoOrient = input.decodeSerializableElement(
                        descriptor, 1, layerArray[1] as KSerializer<Boolean>, autoOrient
                    )
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    index = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), index)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    blendMode = input.decodeSerializableElement(descriptor, 3, ByteWrapperSerializer, blendMode)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    inPoint = input.decodeNullableSerializableElement(descriptor, 4, Float.serializer(), inPoint)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    outPoint = input.decodeNullableSerializableElement(descriptor, 5, Float.serializer(), outPoint)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    startTime = input.decodeNullableSerializableElement(descriptor, 6, Float.serializer(), startTime)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), name)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    effects = input.decodeSerializableElement(
                        descriptor, 8, layerArray[8] as KSerializer<List<*>>, effects
                    )
                    bitMask0 = bitMask0 or 256
                }
                // Primitive floats are read directly with no previous value, so a repeated sr key
                // simply overwrites timeStretch.
                9 -> {
                    timeStretch = input.decodeFloatElement(descriptor, 9)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    parent = input.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), parent)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    matteType = input.decodeNullableSerializableElement(descriptor, 11, TransformSerializer, matteType)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    matteParent = input.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), matteParent)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    matteTarget = input.decodeNullableSerializableElement(
                        descriptor, 13, layerArray[13] as KSerializer<Boolean>, matteTarget
                    )
                    bitMask0 = bitMask0 or 8192
                }
                // This uses the same direct primitive read as timeStretch, so a repeated hd key
                // overwrites hidden.
                14 -> {
                    hidden = input.decodeBooleanElement(descriptor, 14)
                    bitMask0 = bitMask0 or 16384
                }
                15 -> {
                    masksProperties =
                        input.decodeNullableSerializableElement(
                            descriptor, 15, layerArray[15] as KSerializer<List<*>>, masksProperties
                        )
                    bitMask0 = bitMask0 or 32768
                }
                16 -> {
                    hasMask = input.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), hasMask)
                    bitMask0 = bitMask0 or 65536
                }
                17 -> {
                    shapes = input.decodeSerializableElement(
                        descriptor, 17, layerArray[17] as KSerializer<List<*>>, shapes
                    )
                    // Bit 17 is the highest, so with all 18 elements present the mask is 2^18 - 1
                    // = 262143.
                    bitMask0 = bitMask0 or 131072
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Closes the structure after -1 is reported and before the model is built, so the decoder
        // can finish reading the object.
        input.endStructure(descriptor)
        // The mask goes first so that LayerModel's constructor receives which of the 18 elements
        // were read alongside their values. The remaining arguments follow descriptor index order.
        return LayerModel(
            bitMask0,
            dimensions,
            autoOrient,
            index,
            blendMode,
            inPoint,
            outPoint,
            startTime,
            name,
            effects,
            timeStretch,
            parent,
            matteType,
            matteParent,
            matteTarget,
            hidden,
            masksProperties,
            hasMask,
            shapes
        )
    }

    @Suppress("SpellCheckingInspection")
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("4", this, 18).apply {
        addElement("ks", true)
        addElement("ao", true)
        addElement("ind", true)
        addElement("bm", true)
        addElement("ip", true)
        addElement("op", true)
        addElement("st", true)
        addElement("nm", true)
        addElement("ef", true)
        addElement("sr", true)
        addElement("parent", true)
        addElement("tt", true)
        addElement("tp", true)
        addElement("td", true)
        addElement("hd", true)
        addElement("masksProperties", true)
        addElement("hasMask", true)
        addElement("shapes", true)
        // The SerialInfoHolder annotation is attached to the descriptor of the class as a whole,
        // not to a single element.
        pushClassAnnotation(SerialInfoHolder(12))
    }

    /**
     * Writes only the elements that the encoder requests through shouldEncodeElementDefault, or
     * whose value differs from what the check treats as its default. Elements are always written
     * in index order 0 to 17.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder, value: LayerModel
    ) {
        // All properties are read into locals up front, before beginStructure, and only these
        // copies are used afterwards.
        val dimensions = value.dimensions
        val shapes = value.shapes
        val hasMask = value.hasMask
        val masksProperties = value.masksProperties
        val hidden = value.hidden
        val matteTarget = value.matteTarget
        val matteParent = value.matteParent
        val matteType = value.matteType
        val parent = value.parent
        val timeStretch = value.timeStretch
        val effects = value.effects
        val name = value.name
        val startTime = value.startTime
        val outPoint = value.outPoint
        val inPoint = value.inPoint
        val blendMode = value.blendMode
        val index = value.index
        val autoOrient = value.autoOrient
        val superDescriptor = descriptor
        val output = encoder.beginStructure(superDescriptor)
        val layerArray = LayerModel.elementSerializers
        // Dimensions is written when it is not equal to a freshly built Dimensions(). A layer
        // whose dimensions equal that value produces no ks key unless the encoder requests
        // defaults.
        if (output.shouldEncodeElementDefault(superDescriptor, 0) || dimensions != Dimensions()) {
            output.encodeSerializableElement(superDescriptor, 0, DimensionsSerializer, dimensions)
        }
        // autoOrient is written only when it is true; false is treated as the default.
        if (output.shouldEncodeElementDefault(superDescriptor, 1) || autoOrient) {
            output.encodeSerializableElement(superDescriptor, 1, layerArray[1] as KSerializer<Boolean>, autoOrient)
        }
        // Nullable elements follow one pattern: null is skipped and any non-null value is written,
        // so an index of 0 is still written.
        if (output.shouldEncodeElementDefault(superDescriptor, 2) || index != null) {
            output.encodeNullableSerializableElement(superDescriptor, 2, Int.serializer(), index)
        }
        // Skipped when the wrapped byte is 0; otherwise the byte is written inside a new
        // ByteWrapper holding the same value.
        if (output.shouldEncodeElementDefault(superDescriptor, 3) || blendMode.value != 0.toByte()) {
            output.encodeSerializableElement(superDescriptor, 3, ByteWrapperSerializer, ByteWrapper(blendMode.value))
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 4) || inPoint != null) {
            output.encodeNullableSerializableElement(superDescriptor, 4, Float.serializer(), inPoint)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 5) || outPoint != null) {
            output.encodeNullableSerializableElement(superDescriptor, 5, Float.serializer(), outPoint)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 6) || startTime != null) {
            output.encodeNullableSerializableElement(superDescriptor, 6, Float.serializer(), startTime)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 7) || name != null) {
            output.encodeNullableSerializableElement(superDescriptor, 7, String.serializer(), name)
        }
        // List equality compares contents, so an empty effects list is omitted and any list with
        // elements is written.
        if (output.shouldEncodeElementDefault(superDescriptor, 8) || effects != emptyList<Any>()) {
            output.encodeSerializableElement(superDescriptor, 8, layerArray[8] as KSerializer<List<*>>, effects)
        }
        // A timeStretch of exactly 1.0f is left out, while a value such as 2.0f or 0.0f is written
        // through encodeFloatElement.
        if (output.shouldEncodeElementDefault(superDescriptor, 9) || timeStretch != 1.0f) {
            output.encodeFloatElement(superDescriptor, 9, timeStretch)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 10) || parent != null) {
            output.encodeNullableSerializableElement(superDescriptor, 10, Int.serializer(), parent)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 11) || matteType != null) {
            output.encodeNullableSerializableElement(superDescriptor, 11, TransformSerializer, matteType)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 12) || matteParent != null) {
            output.encodeNullableSerializableElement(superDescriptor, 12, Int.serializer(), matteParent)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 13) || matteTarget != null) {
            output.encodeNullableSerializableElement(
                superDescriptor, 13, layerArray[13] as KSerializer<Boolean>, matteTarget
            )
        }
        // The same rule as autoOrient applies here: hidden is written only when it is true.
        if (output.shouldEncodeElementDefault(superDescriptor, 14) || hidden) {
            output.encodeBooleanElement(superDescriptor, 14, hidden)
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 15) || masksProperties != null) {
            output.encodeNullableSerializableElement(
                superDescriptor, 15, layerArray[15] as KSerializer<List<*>>, masksProperties
            )
        }
        if (output.shouldEncodeElementDefault(superDescriptor, 16) || hasMask != null) {
            output.encodeNullableSerializableElement(superDescriptor, 16, Boolean.serializer(), hasMask)
        }
        // The same empty-list rule as effects applies to shapes.
        if (output.shouldEncodeElementDefault(superDescriptor, 17) || shapes != emptyList<Any>()) {
            output.encodeSerializableElement(superDescriptor, 17, layerArray[17] as KSerializer<List<*>>, shapes)
        }
        // Must follow the last element write, to close the object started by beginStructure.
        output.endStructure(superDescriptor)
    }

    /**
     * LayerModel is used here without type arguments, so the shared empty serializer array is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
