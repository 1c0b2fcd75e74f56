package t5

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Stand-in for kotlinx.serialization's module implementation (build name t5.d_2): module is the
 * real SerializersModule with each base class's subclasses and default deserializer.
 */
@Suppress("UNCHECKED_CAST")
class d_2(
    contextual: Map<KClass<*>, Any?>,
    subclasses: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    defaultSerializers: Map<KClass<*>, Any?>,
    named: Map<KClass<*>, Any?>,
    defaultDeserializers: Map<KClass<*>, (Any?) -> Any?>,
    hasInterfaceContextualSerializers: Boolean
) {
    /**
     * Contextual and default serializers, which the real module keeps, are dropped here.
     */
    @JvmField val module: SerializersModule = SerializersModule {
        for ((base, serializers) in subclasses) {
            polymorphic(base as KClass<Any>) {
                for ((subclass, serializer) in serializers) subclass(subclass as KClass<Any>, serializer as KSerializer<Any>)
                defaultDeserializers[base]?.let { provider -> defaultDeserializer { provider(it) as DeserializationStrategy<Any>? } }
            }
        }
    }
}
