package text;

/**
 * The base of the StringsKt chain; its helpers live in StringMatching.
 */
class StringsCore {
}
