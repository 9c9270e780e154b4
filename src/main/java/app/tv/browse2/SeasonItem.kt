/*
 * Wraps a Season together with its kind, promo or regular season, for binding into a season tab.
 * It also carries an observable selected flag that starts false.
 */
package app.tv.browse2

import androidx.databinding.ObservableBoolean
import app.di.BaseItemViewModel
import com.ixronia.player.data.models.Season
import com.ixronia.vod.R

class SeasonItem(val season: Season, val seasonOrPromp: SeasonType) : BaseItemViewModel() {
    val isSelected = ObservableBoolean(false)
    override fun getLayoutRes(): Int {
        return R.layout.item_tv_season
    }
    enum class SeasonType {
        PROMO,
        SEASON
    }
}
