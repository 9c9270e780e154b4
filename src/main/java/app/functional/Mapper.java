/*
 * Single-method function turning a T into an R, usable as a lambda.
 */
package app.functional;

@FunctionalInterface
public interface Mapper<T, R> {
    R apply(T value);
}
