/*
 * Forwards countOf calls unchanged to Iterables.countOf, passing both arguments through.
 */
package collections;

/**
 * Exposes collection helper functions.
 */
public final class CollectionsKt extends CollectionsBase {

    public static <T> int countOf(Iterable<? extends T> subscriptions, int pre) {
        return Iterables.countOf(subscriptions, pre);
    }

}
