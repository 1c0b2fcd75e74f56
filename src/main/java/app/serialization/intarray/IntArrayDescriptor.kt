/*
 * Describes a structure with a fixed kind and builds its element descriptors lazily. Equality
 * needs the same kind, serial name and o5.d0_2.b result. hashCode mixes the serial name with the
 * element names, and toString lists those names, as in Foo(a, b).
 */
package app.serialization.intarray

import kotlinx.serialization.descriptors.SerialDescriptor

class IntArrayDescriptor(serialName: String, elementsCount: Int) : PluginGeneratedSerialDescriptor(serialName, null, elementsCount) {
    override val kind = m5.r.INSTANCE

    /**
     * Built on the first getElementDescriptor call; an index outside the array's range throws.
     */
    private val childDescriptors: Array<SerialDescriptor> by lazy(ChildDescriptors(elementsCount, serialName, this))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        if (other.kind != m5.r.INSTANCE) return false
        if (serialName != other.serialName) return false
        if (o5.d0_2.b(this) != o5.d0_2.b(other)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        var hash = 1
        val names = elementNamesIterator(this)
        while (names.hasNext()) {
            val name = names.next()
            // A null name counts as 0, so the names hash in order as 31 times the running value
            // plus each name's hash.
            hash = 31 * hash + (name?.hashCode() ?: 0)
        }
        result = 31 * result + hash
        return result
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return childDescriptors[index]
    }

    override fun toString(): String {
        return elementNamesIterator(this).asSequence()
            .joinToString(", ", "$serialName(", ")")
    }
}
