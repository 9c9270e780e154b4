/*
 * Mutable model of three public int fields: first, second, third.
 */
package app.model;

import schema.Model;

public final class IntTriple implements Model {

    public int first;

    public int second;
    public int third;
}
