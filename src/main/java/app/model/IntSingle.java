package app.model;

import schema.Model;

/**
 * Single integer holder.
 */
public final class IntSingle implements Model {

    /**
     * Plain single public int with no accessors or checks.
     */
    public int value;
}
