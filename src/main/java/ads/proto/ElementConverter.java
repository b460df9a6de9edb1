/*
 * Single-method mapping from one value type to another, usable as a lambda.
 */
package ads.proto;

public interface ElementConverter<F, T> {
    T convert(F from);
}
