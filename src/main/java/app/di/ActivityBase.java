package app.di;

/**
 * Abstract base with no members of its own; it only joins the interfaces listed.
 */
public abstract class ActivityBase implements nb.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
		dagger.hilt.android.internal.managers.c_2.c_3, tb.a_2 {
}
