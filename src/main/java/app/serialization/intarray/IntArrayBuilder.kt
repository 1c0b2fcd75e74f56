/*
 * Collects decoded ints in a growable IntArray and returns exactly size of them as a UIntArray.
 * Growth at least doubles the buffer: at capacity 10, asking for 11 gives 20.
 */
package app.serialization.intarray

@OptIn(ExperimentalUnsignedTypes::class)
internal class IntArrayBuilder(@JvmField var buffer: IntArray, @JvmField var size: Int) : PrimitiveArrayBuilder<UIntArray>() {
    override fun build(): UIntArray {
        return buffer.copyOf(size).asUIntArray()
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            val nextCapacity = maxOf(buffer.size * 2, requiredCapacity)
            buffer = buffer.copyOf(nextCapacity)
        }
    }

    override fun position(): Int {
        return size
    }
}
