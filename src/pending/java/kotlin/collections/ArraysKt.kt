/*
 * Thin wrappers that forward to the Kotlin standard library's array extensions: partial sorts,
 * binary search, range copies, fills, joins into strings, and appending a set as one element.
 * Several wrappers take a defaultMask and use a fixed default for a parameter when its bit is set,
 * then pass the resolved arguments to one library call. Each wrapper makes a single call, so
 * bounds checks and exceptions come from the library.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import generator.ElementGenerator
import java.io.IOException
import kotlinx.coroutines.internal.l0_2

// In the functions taking defaultMask, each set bit makes the matching parameter take its default value.

fun A(array: LongArray, toIndex: Int) {
    // Only [0, toIndex) is sorted, in descending order; elements from toIndex onward stay in
    // place, and a toIndex past the size throws.
    array.sortDescending(0, toIndex)
}

fun <T> B(array: Array<T>, toIndex: Int, comparator: Comparator<in T>) {
    // The comparator sort is stable, so elements that compare equal keep their relative order
    // within the prefix.
    array.sortWith(comparator, 0, toIndex)
}

/**
 * The array must be sorted ascending. A missing element returns -(insertion point) - 1; for
 * example, 2.5 in [1, 2, 3] gives -3.
 */
fun a(array: FloatArray, element: Float): Int = array.binarySearch(element)

/**
 * The parameter order differs from copyInto: source[startIndex, endIndex) is copied into
 * destination starting at destinationOffset.
 */
fun b(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun c(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun d(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun e(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun f(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * The destination offset stays 0, so the copied range lands at the front of destination.
 */
fun g(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * All of source is copied; destination must have room for source.size elements from
 * destinationOffset onward.
 */
fun h(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

/**
 * Bit 2 resets destinationOffset to 0 and bit 8 makes endIndex the source size; copying always
 * starts at index 0. For example, mask 10 copies the whole source to the front of destination.
 */
fun i(source: FloatArray, destination: FloatArray, destinationOffset: Int, endIndex: Int, defaultMask: Int): FloatArray =
    source.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultMask and 8) != 0) source.size else endIndex
    )

/**
 * Same mask rules as i, with the parameters in a different order; returns the destination array.
 */
fun j(destinationOffset: Int, endIndex: Int, source: IntArray, destination: IntArray, defaultMask: Int): IntArray =
    source.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultMask and 8) != 0) source.size else endIndex
    )

fun <T> k(source: Array<out T>, destinationOffset: Int, destination: Array<T>, endIndex: Int, defaultMask: Int): Array<T> =
    source.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultMask and 8) != 0) source.size else endIndex
    )

/**
 * Skips the first two elements; arrays of two or fewer elements give an empty list.
 */
fun <T> l(array: Array<out T>): List<T> = array.drop(2)

fun m(array: Array<Any?>, element: ElementGenerator, fromIndex: Int, toIndex: Int) {
    array.fill(element, fromIndex, toIndex)
}

fun n(element: Int, toIndex: Int, defaultMask: Int, array: IntArray) {
    // Filling starts at 0. Bit 4 extends it over the whole array; otherwise it stops before
    // toIndex.
    array.fill(element, 0, if ((defaultMask and 4) != 0) array.size else toIndex)
}

fun o(array: FloatArray) {
    array.fill(0f)
}

fun p(array: LongArray) {
    array.fill(-9187201950435737472L)
}

fun q(array: Array<Any?>, marker: l0_2) {
    array.fill(marker)
}

fun <T> r(array: Array<out T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) {
    // Appends the elements with the default ", " separator inside angle brackets; for example, [1,
    // 2] appends <1, 2>.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

@Throws(IOException::class)
fun s(bytes: ByteArray, transform: ((Byte) -> CharSequence)?): String =
    bytes.joinToString(":", transform = transform)

/**
 * Bits 1, 2 and 4 restore the separator, prefix and postfix defaults, and bit 32 drops transform.
 * A parameter whose bit is clear must be non-null, or !! throws NullPointerException.
 */
fun <T> t(
    array: Array<out T>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): String =
    array.joinToString(
        separator = if ((defaultMask and 1) != 0) ", " else separator!!,
        prefix = if ((defaultMask and 2) != 0) "" else prefix!!,
        postfix = if ((defaultMask and 4) != 0) "" else postfix!!,
        transform = if ((defaultMask and 32) != 0) null else transform
    )

/**
 * The set is appended as one final element, not as its members, so the result is exactly one
 * longer than array.
 */
fun u(set: Set<*>, array: Array<Any?>): Array<Any?> = array.plus(set as Any?)

/**
 * Only indices below toIndex are sorted ascending; later elements keep their positions, here and
 * in w and x.
 */
fun v(toIndex: Int, array: FloatArray) {
    array.sort(0, toIndex)
}

fun w(toIndex: Int, array: IntArray) {
    array.sort(0, toIndex)
}

fun x(array: LongArray, toIndex: Int) {
    array.sort(0, toIndex)
}

fun y(toIndex: Int, array: FloatArray) {
    array.sortDescending(0, toIndex)
}

fun z(toIndex: Int, array: IntArray) {
    array.sortDescending(0, toIndex)
}
