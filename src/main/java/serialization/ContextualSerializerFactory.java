/*
 * Abstract serializer source with two lookups: one for a runtime value under a base class, one for
 * a class with type arguments.
 */
package serialization;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public abstract class ContextualSerializerFactory {
   public abstract KSerializer valueSerializer(Object value, KClass baseClass);

   public abstract KSerializer contextualSerializer(KClass kClass, List typeArguments);
}
