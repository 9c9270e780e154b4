package com.ixronia.player.presentation.playerdialogs

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.util2.AppUtils
import com.ixronia.player.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class PlayerDialogsViewModel(utilities: AppUtils) : ViewModel() {

    private val utilities = utilities
    @JvmField val seekProgress = ObservableInt(0)
    @DrawableRes
    @JvmField val placeholderRes = R.drawable.placeholder_landscape

    // Clips are shown as mm:ss, everything else as whole minutes; zero gives an empty text.
    fun formatDuration(duration: Float, type: String): String {
        var formatted = ""
        if (duration != 0f) {
            if (type == "CLIPS") {
                if (duration != 0f) {
                    // Durations are milliseconds; any fraction of a millisecond is truncated.
                    val millis = duration.toLong()
                    val unit = TimeUnit.MILLISECONDS
                    // Whole hours stay in the minutes: 3,725,000 ms is 1 h 2 min 5 s and shows as 62:05.
                    val minutes = unit.toMinutes(millis)
                    val seconds = unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis))
                    formatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                }
            } else {
                // Whole minutes with no hour cap: 3,725,000 ms shows as 62, anything under 60,000
                // ms as 00.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                formatted = String.format(Locale.getDefault(), "%02d", minutes)
            }
        }
        return formatted
    }

}
