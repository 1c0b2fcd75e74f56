package C0

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Two classes under one build name (C0.b_2). Compose's TypefaceDirtyTracker: d the typeface; no
 * screen here reaches it. And kotlinx.serialization's PolymorphicModuleBuilder for a base class:
 * G adds a subclass, h sets the default deserializer, g writes both into a module builder.
 */
class b_2(val result: Any?, val next: Any?) {
    val d: Any? by lazy { android.graphics.Typeface.DEFAULT }
    private var base: KClass<*>? = null
    private val subclasses = LinkedHashMap<KClass<*>, KSerializer<*>>()
    private var defaultDeserializer: ((Any?) -> Any?)? = null

    constructor(base: KClass<*>) : this(null, null) {
        this.base = base
    }

    fun G(subclass: KClass<*>, serializer: KSerializer<*>) {
        subclasses[subclass] = serializer
    }

    fun h(provider: (Any?) -> Any?) {
        // A second call replaces the provider here, while kotlinx.serialization throws instead.
        defaultDeserializer = provider
    }

    fun g(builder: F2.e_2) {
        val base = base!!
        builder.b.getOrPut(base) { LinkedHashMap() }.putAll(subclasses)
        defaultDeserializer?.let { builder.e[base] = it }
    }
}
