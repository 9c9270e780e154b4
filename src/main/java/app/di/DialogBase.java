package app.di;

/**
 * Abstract base with no members; it only joins the two listed interfaces.
 */
public abstract class DialogBase implements qb.b_2.d_2, tb.a_2 {
}
