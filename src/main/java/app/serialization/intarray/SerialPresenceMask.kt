/*
 * Sets up bit masks for which of a descriptor's elements are present, pre-setting the bits past
 * the element count so only real elements start clear.
 */
package app.serialization.intarray

import kotlinx.serialization.descriptors.SerialDescriptor

internal class SerialPresenceMask(val descriptor: SerialDescriptor, val serializer: q5.t_2) {
    var presenceMask: Long
    val extraMasks: LongArray

    init {
        val children = descriptor.elementsCount
        if (children <= 64) {
            // For example, 3 elements gives a mask of ...11111000. The 64 case needs 0L because a
            // shift by 64 wraps to a shift by 0 and would leave all bits set.
            presenceMask = if (children == 64) 0L else -1L shl children
            extraMasks = EMPTY_BITS
        } else {
            presenceMask = 0L
            extraMasks = LongArray((children - 1) ushr 6)
            if ((children and 63) != 0) {
                extraMasks[extraMasks.size - 1] = -1L shl children // fill all higher-order bits
            }
        }
    }

    companion object {
        private val EMPTY_BITS = LongArray(0)
    }
}
