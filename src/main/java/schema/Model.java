package schema;

/**
 * Marker type of the plain value holders in app.model (IntSingle, IntPair, IntTriple, ...).
 */
public interface Model {
}
