/*
 * SerializerFactory subtype that stays abstract and adds no members.
 */
package serialization;

public abstract class GenericSerializerFactory extends SerializerFactory {
}
