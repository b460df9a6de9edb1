/*
 * Declares an interface with no methods, usable only as a type.
 */
package ads.proto;

public interface ReadableMessage {
}
