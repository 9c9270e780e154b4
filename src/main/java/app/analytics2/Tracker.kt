/*
 * Contract for an analytics back end: an id for ignore lists, plus track.
 */
package app.analytics2

interface Tracker {
    val id: String
    fun track(record: EventRecord)

}
