/*
 * Equality predicate that compares two nullable values with the == operator.
 */
package app.util

internal object EqualsFunction : (Any?, Any?) -> Boolean {
	override fun invoke(a: Any?, b: Any?): Boolean {
		return a == b
	}
}
