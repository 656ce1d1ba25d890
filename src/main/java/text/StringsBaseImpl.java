/*
 * Empty class that links StringsBase to StringsKt, which extends it.
 */
package text;

class StringsBaseImpl extends StringsBase {
}
