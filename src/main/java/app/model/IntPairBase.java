package app.model;

import schema.Model;

/**
 * Minimal two-integer base model.
 */
public class IntPairBase implements Model {

    /**
     * Plain two-int base class with no accessors or checks.
     */
    public int first;

    public int second;
}
