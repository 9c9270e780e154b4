/*
 * Mutable model of two public ints, first and second, extended by the larger pair models.
 */
package app.model;

import schema.Model;

public class BaseIntPair implements Model {

    public int first;

    public int second;
}
