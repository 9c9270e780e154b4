/*
 * Single-method supplier of a T that takes no input, usable as a lambda.
 */
package app.functional;

@FunctionalInterface
public interface ValueSupplier<T> {

    T get();
}
