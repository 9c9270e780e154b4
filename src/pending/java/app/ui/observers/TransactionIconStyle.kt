/*
 * Pairs a drawable with a colour resource per scheme: plain HTTP gets the error colour and HTTPS
 * the primary colour.
 */
package app.ui.observers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.chuckerteam.chucker.R

abstract class TransactionIconStyle(@DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) {
    class HttpStyle : TransactionIconStyle(R.drawable.chucker_ic_http, R.color.chucker_color_error)
    class HttpsStyle : TransactionIconStyle(R.drawable.chucker_ic_https, R.color.chucker_color_primary)
}
