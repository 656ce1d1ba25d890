package collections;

import java.util.Collection;

final class Iterables {

    /**
     * The size of a Collection; for any other Iterable, whose size is not known without walking
     * it, pre.
     */
    static <T> int countOf(Iterable<? extends T> iterable, int pre) {
        // For example, a List of 3 gives 3, and a bare Iterable gives pre.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : pre;
    }
}
