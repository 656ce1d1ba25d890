package collections;

/**
 * The base of CollectionsKt; its helpers live in Iterables.
 */
class CollectionsBase {
}
