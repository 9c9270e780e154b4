/*
 * Single-method predicate over one value of type T, usable as a lambda target.
 */
package app.functional;

@FunctionalInterface
public interface Condition2<T> {
    boolean test(T t);
}
