/*
 * Builds the intro and outro millisecond ranges once, in the constructor, from a list of cue
 * points. Each range is set only when both its start and end types are present, and otherwise
 * stays null. Each step is logged at error level.
 */
package app.cuepoints

import android.util.Log

class CuePointsUtils(
    val cuePoints: ArrayList<CuePoint>,
) {
    /**
     * Null unless both INTRO_START and INTRO_END are found.
     */
    var introRange: IntRange? = null
    /**
     * Spans OUTRO_START to OUTRO_END.
     */
    var nextEpisodeRange: IntRange? = null

    init {
        Log.e("TestingSeeking", "CuePointsUtils init")
        if (cuePoints.isNotEmpty()){
            Log.e("TestingSeeking", "cuePoints not null")
            // find returns the first match, so any later cue of the same type is ignored.
            val skipIntroStart = cuePoints.find { it.type == CuePoint.CuePointType.INTRO_START }
            Log.e("TestingSeeking", "skipIntroStart ${skipIntroStart?.timeMs}")
            val skipIntroEnd = cuePoints.find { it.type == CuePoint.CuePointType.INTRO_END }
            Log.e("TestingSeeking", "skipIntroEnd ${skipIntroEnd?.timeMs}")
            val nextEpisodeStart = cuePoints.find { it.type == CuePoint.CuePointType.OUTRO_START }
            Log.e("TestingSeeking", "nextEpisodeStart ${nextEpisodeStart?.timeMs}")
            val nextEpisodeEnd = cuePoints.find { it.type == CuePoint.CuePointType.OUTRO_END }
            Log.e("TestingSeeking", "nextEpisodeEnd ${nextEpisodeEnd?.timeMs}")
            if (skipIntroStart != null && skipIntroEnd != null) {
                val skipIntroRange = Pair(skipIntroStart.timeMs, skipIntroEnd.timeMs)
                Log.e("TestingSeeking", "skipIntroRange $skipIntroRange")
                // Times 5000 and 65000 give 5000..65000. If the end is before the start, the range
                // is empty.
                introRange = IntRange(skipIntroStart.timeMs.toInt(), skipIntroEnd.timeMs.toInt())
            }
            if (nextEpisodeStart != null && nextEpisodeEnd != null) {
                val nextEpisodeRange = Pair(nextEpisodeStart.timeMs, nextEpisodeEnd.timeMs)
                Log.e("TestingSeeking", "nextEpisodeRange $nextEpisodeRange")
                // The prefix "this." is needed because the local val above shadows the property.
                this.nextEpisodeRange = IntRange(nextEpisodeStart.timeMs.toInt(), nextEpisodeEnd.timeMs.toInt())
            }
        }
    }
}
