/*
 * Declares a public class with no members of its own.
 */
package ads.proto;

public class ExtensionField {
}
