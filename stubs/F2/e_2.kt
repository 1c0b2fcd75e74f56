package F2

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Stand-in for kotlinx.serialization's SerializersModuleBuilder (build name F2.e_2): b the
 * subclass serializers and e the default deserializers, each by base class, which
 * t5.d_2 turns into a real SerializersModule; a, c and d (contextual serializers, default
 * serializers, serializers by name) stay empty here.
 */
class e_2 {
    @JvmField val a = HashMap<KClass<*>, Any?>()
    @JvmField val b = HashMap<KClass<*>, MutableMap<KClass<*>, KSerializer<*>>>()
    @JvmField val c = HashMap<KClass<*>, Any?>()
    @JvmField val d = HashMap<KClass<*>, Any?>()
    @JvmField val e = HashMap<KClass<*>, (Any?) -> Any?>()
}
