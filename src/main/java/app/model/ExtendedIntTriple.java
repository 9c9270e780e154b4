package app.model;

/**
 * Pair backbone plus a third integer.
 */
public final class ExtendedIntTriple extends IntPairBase {

    /**
     * Extends IntPairBase rather than BaseIntPair, adding the third int.
     */
    public int third;
}
