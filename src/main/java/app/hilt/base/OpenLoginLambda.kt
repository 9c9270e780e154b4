/*
 * Opens the TV login activity from the language selection fragment when it receives a confirmed
 * language selection state. Any other value passed in is ignored.
 */
package app.hilt.base

import android.content.Intent
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.selectlanguage.LanguageSelectionState
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageFragment
import kotlin.jvm.internal.Lambda

class OpenLoginLambda(val fragment: TvSelectLanguageFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if(p1 is LanguageSelectionState.Confirmed)  {
            fragment.startActivity(Intent(fragment.activity, TvLoginActivity::class.java))
        }
    }
}
