/*
 * Serializes UIntArray as a list of inline elements: each value is written and read by index as an
 * Int, read values are appended to a builder, and build trims the array to the read count. The
 * unsigned bits pass through unchanged, so 4294967295u is written as -1 and read back as
 * 4294967295u.
 */
package app.serialization.intarray

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@OptIn(ExperimentalUnsignedTypes::class)
internal object IntArraySerializer : PrimitiveArraySerializer<UInt, UIntArray, IntArrayBuilder>(UInt.serializer()) {
    override fun UIntArray.collectionSize() = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeInt()
        builder.ensureCapacity()
        builder.buffer[builder.size++] = value
    }

    /**
     * asIntArray shares the array's storage, and ensureCapacity(10) copies it into a new buffer
     * only when it is shorter than 10.
     */
    override fun UIntArray.toBuilder() = IntArrayBuilder(asIntArray(), size).apply {
        ensureCapacity(10)
    }

    override fun empty() = IntArray(0).asUIntArray()

    override fun writeContent(encoder: CompositeEncoder, collection: UIntArray, size: Int) {
        val content = collection.asIntArray()
        for (i in 0 until size)
            encoder.encodeInlineElement(descriptor, i).encodeInt(content[i])
    }
}
