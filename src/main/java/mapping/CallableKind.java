/*
 * Four kinds of callable: a function, a property, and a property's getter or setter.
 */
package mapping;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER;
}
