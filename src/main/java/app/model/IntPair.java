/*
 * Mutable model of two public int fields, value and calendar.
 */
package app.model;

import schema.Model;

/**
 * Two-integer holder.
 */
public final class IntPair implements Model {

    public int value;

    public int calendar;
}
