package app.model;

/**
 * Pair plus two more integers.
 */
public final class ExtendedIntPair extends BaseIntPair {

    /**
     * Numbering continues from the inherited first and second, giving four ints.
     */
    public int third;

    public int fourth;
}
