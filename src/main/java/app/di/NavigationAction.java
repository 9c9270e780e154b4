/*
 * Kinds of navigation step that NavEntry stores in its navigator field.
 */
package app.di;

public enum NavigationAction {
	PUSH,
	POP,
	SHOW_PEEK
}
