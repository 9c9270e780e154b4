/*
 * Pairing function that wraps two nullable values in a Kotlin Pair.
 */
package app.util

internal object PairCreator : (Any?, Any?) -> Any? {
	override fun invoke(a: Any?, b: Any?): Any? {
		return Pair(a, b)
	}
}
