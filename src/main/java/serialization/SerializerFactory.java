/*
 * Abstract producer of a serializer for a given list of type arguments.
 */
package serialization;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class SerializerFactory {
   public abstract KSerializer serializerFor(List typeArguments);
}
