/*
 * Map-like descriptor named kotlin.collections.HashMap over the given key and value descriptors.
 */
package lib.page.core;

public final class HashMapDescriptor extends MapLikeDescriptor {
    public HashMapDescriptor(SerialDescriptor keyDesc, SerialDescriptor valueDesc) {
        super("kotlin.collections.HashMap", keyDesc, valueDesc, null);
    }
}
