package app.model;

/**
 * Pair plus four more integers.
 */
public final class ExtendedIntQuad extends BaseIntPair {

    /**
     * Numbering continues from the inherited first and second, giving six ints.
     */
    public int third;

    public int fourth;

    public int fifth;

    public int sixth;
}
