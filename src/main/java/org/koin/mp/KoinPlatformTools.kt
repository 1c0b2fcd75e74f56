package org.koin.mp

import kotlin.reflect.KClass

/**
 * Default KClass name resolution
 */
fun KoinPlatformTools.getKClassDefaultName(kClass: KClass<*>): String {
    // The name holds only the hash code, not the class name.
    return "KClass@${kClass.hashCode()}"
}
