/*
 * Holds one shared SerializerRegistry, built once at class load, as the default.
 */
package serialization;

import D4.I_2;

public abstract class SerializerDefaults {
   public static final SerializerRegistry defaultConfig = new SerializerRegistry(I_2.K(), I_2.K(), I_2.K(), I_2.K(), I_2.K(), false);
}
