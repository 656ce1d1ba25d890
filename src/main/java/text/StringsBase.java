/*
 * Empty class that adds one level between StringsCore and StringsBaseImpl.
 */
package text;

class StringsBase extends StringsCore {
}
