/*
 * Tabs of the details screen; getTagPosition gives each tab's pager index.
 */
package app.errors

enum class TvTab {
    CREW, DETAILS, RELATED;

    fun getTagPosition(hasCrew: Boolean): Int = when (hasCrew) {
        true -> when (this) {
            CREW -> 0
            DETAILS -> 1
            RELATED -> 2
        }
        // Without crew, DETAILS is 0 and both CREW and RELATED return 1.
        false -> when (this) {
            DETAILS -> 0
            else -> 1
        }
    }
}
