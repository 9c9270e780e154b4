/*
 * A timestamped marker for intro or outro bounds.
 */
package app.cuepoints

class CuePoint(val timeMs: Long, val type: CuePointType) {
    enum class CuePointType {
        INTRO_START,
        INTRO_END,
        OUTRO_START,
        OUTRO_END
    }
}
