/*
 * Thin wrappers over the standard library's collection functions: bulk add and remove, predicate
 * checks, binary search, reversed views, distinct and shortened copies, joins to strings, min and
 * max, random picks and conversions to primitive arrays. The two joining wrappers with a
 * defaultMask use the default separator, prefix, postfix or transform when the matching bit is
 * set. Each wrapper makes exactly one library call.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import java.util.TreeSet
import kotlin.random.Random

// In the functions taking defaultMask, each set bit makes the matching parameter take its default value.

fun A(list: ArrayList<Long>): LongArray = list.toLongArray()

fun <T> B(set: TreeSet<T>, transform: (List<T>) -> Any?) {
    // transform receives each pair of neighbouring elements in the set's sort order; a set with
    // fewer than two elements gives no calls.
    set.windowed(2, transform = transform)
}

fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

fun <T> c(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/**
 * An empty collection gives true.
 */
fun <T> d(collection: Collection<T>, predicate: (T) -> Boolean): Boolean = collection.all(predicate)

/**
 * Returns a live reversed view, not a copy, so later changes to list show through it.
 */
fun <T> e(list: ArrayList<T>): List<T> = list.asReversed()

/**
 * Searches only [0, toIndex); comparison must return zero at the target, negative for elements
 * before it and positive for elements after it.
 */
fun <T> f(list: List<T>, toIndex: Int, comparison: (T) -> Int): Int = list.binarySearch(0, toIndex, comparison)

/**
 * The list must be ascending with nulls first, since null compares below any value.
 */
fun <T : Comparable<T>> g(list: List<T?>, element: T?): Int = list.binarySearch(element)

fun <T> h(list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * Returns the size when the iterable is a Collection, otherwise 10.
 */
fun <T> i(iterable: Iterable<T>): Int = iterable.collectionSizeOrDefault(10)

/**
 * Keeps the first occurrence of each element, in the original order.
 */
fun <T> j(list: ArrayList<T>): List<T> = list.distinct()

/**
 * An empty list gives an empty result.
 */
fun <T> k(list: List<T>): List<T> = list.dropLast(1)

/**
 * Bits 2, 4 and 8 restore the separator, prefix and postfix defaults, and bit 64 drops transform;
 * any other null argument throws at !!.
 */
fun <T> l(
    iterable: Iterable<T>,
    builder: StringBuilder,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): Appendable =
    iterable.joinTo(
        builder,
        separator = if ((defaultMask and 2) != 0) ", " else separator!!,
        prefix = if ((defaultMask and 4) != 0) "" else prefix!!,
        postfix = if ((defaultMask and 8) != 0) "" else postfix!!,
        transform = if ((defaultMask and 64) != 0) null else transform
    )

/**
 * A limit of -1 means no truncation, so [1, 2] gives <1, 2>.
 */
fun <T> m(iterable: Iterable<T>): String = iterable.joinToString(", ", "<", ">", -1, "...", null)

/**
 * Uses the same mask bits as the array joiner t: 1, 2 and 4 for the separator, prefix and postfix,
 * and 32 for transform.
 */
fun <T> n(
    iterable: Iterable<T>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): String =
    iterable.joinToString(
        separator = if ((defaultMask and 1) != 0) ", " else separator!!,
        prefix = if ((defaultMask and 2) != 0) "" else prefix!!,
        postfix = if ((defaultMask and 4) != 0) "" else postfix!!,
        transform = if ((defaultMask and 32) != 0) null else transform
    )

fun <T, R> o(collection: Collection<T>, transform: (T) -> R): List<R> = collection.map(transform)

/**
 * Returns null for an empty list, as q does.
 */
fun <T : Comparable<T>> p(list: ArrayList<T>): T? = list.maxOrNull()

fun <T : Comparable<T>> q(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Lists the chars of range, then those of other; for example, 'a'..'b' plus 'x'..'y' gives a, b,
 * x, y.
 */
fun r(range: CharRange, other: CharRange): List<Char> = range.plus(other)

/**
 * Throws NoSuchElementException on an empty collection.
 */
fun <T> s(collection: Collection<T>, random: Random.Default): T = collection.random(random)

fun <T> t(collection: MutableCollection<in T>, elements: Iterable<T>) {
    // Removes every element equal to any member of elements, duplicates included.
    collection.removeAll(elements)
}

fun <T> u(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.removeAll(elements)
}

fun <T> v(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.removeAll(elements)
}

fun <T> w(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

fun <T> x(list: ArrayList<T>) {
    // Does nothing on an empty list instead of throwing.
    list.removeLastOrNull()
}

fun <T> y(builder: PersistentSet.Builder<T>, elements: Iterable<T>) {
    // Keeps only the builder's elements that also appear in elements.
    builder.retainAll(elements)
}

fun z(list: List<Float>): FloatArray = list.toFloatArray()
