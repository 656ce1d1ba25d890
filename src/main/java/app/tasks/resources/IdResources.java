/*
 * Holds two int identifiers set in a static block, so neither is a compile-time constant.
 */
package app.tasks.resources;

public final class IdResources {
    public static final int idA;
    public static final int idB;

    static {
        idA = 0x7F100002;
        idB = 0x7F10000F;
    }
}
