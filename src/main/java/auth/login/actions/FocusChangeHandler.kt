/*
 * Serves as one View.OnFocusChangeListener for several screens: flag decides what the activity
 * argument is cast to and which views are restyled when focus moves. Branches 0 to 5 expect
 * LoginActivity, TvLoginActivity, TvProfilesActivity, TvSelectLanguageFragment,
 * NewTvAddProfileActivity and TvDetailsActivity, and any other flag expects a RelatedAdapter. If
 * flag and argument do not match, the first focus change throws a ClassCastException. Only branch
 * 0 keeps state between calls: the watcher it last attached.
 */
package auth.login.actions

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.TvAddProfileBinding
import app.databinding.TvDetailsBinding
import app.tv.details.RelatedAdapter
import bindingadapters.AppUtils
import bindingadapters.TextBindingAdapters
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageFragment
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity

/**
 * [FocusChangeHandler] is a focus listener shared by several screens.
 * [flag] selects the screen whose views are updated on focus changes.
 */
class FocusChangeHandler(
    private val activity: Any,
    private val flag: Int,
) : View.OnFocusChangeListener {
    /**
     * Last watcher added to the login email field, kept so that the next focus gain can remove it
     * before adding a new one.
     */
    private var loginTextWatcher: LoginTextWatcher? = null

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (flag) {
            0 -> {
                val localActivity = activity as LoginActivity

                if (hasFocus) {
                    localActivity.binding2?.emailInput?.hint =
                        localActivity.resources.getString(R.string.email_or_phone)

                    // Removing the previous watcher first means repeated focus gains leave one
                    // LoginTextWatcher on the field, not one per gain.
                    loginTextWatcher?.let { localActivity.binding2?.emailInput?.removeTextChangedListener(it) }
                    val watcher = LoginTextWatcher(
                        localActivity
                    )
                    loginTextWatcher = watcher
                    localActivity.binding2?.emailInput?.addTextChangedListener(watcher)

                } else {
                    localActivity.binding2?.emailInput?.hint =
                        localActivity.resources.getString(R.string.email_or_phone_no_asterisk)
                }
            }
            1 -> {
                val localActivity = activity as TvLoginActivity
                val viewId = view?.id

                // Gaining focus on one of the activity's own focus ids sets focusedViewId to -1.
                // Every other case, including losing focus on those views, stores a fallback id.
                // That id is terms_item when selectedIndex is 1 and privacy_item otherwise,
                // including when contentFragment or its index is null.
                if (localActivity.getFocusIds().contains(viewId) && hasFocus) {
                    localActivity.loginViewModel.focusedViewId.set(-1)

                } else {
                    val m = localActivity.loginViewModel.focusedViewId

                    val itemCount = localActivity.contentFragment?.selectedIndex?.get()

                    m.set(if (itemCount == 1) R.id.terms_item else R.id.privacy_item)

                }

                // The same id check picks the styling: listed views go through setFocusHighlight,
                // and others get the focused or plain field background. Both paths dereference
                // view with !!, so a null view throws here.
                if (localActivity.getFocusIds().contains(view?.id)) {
                    TextBindingAdapters.setFocusHighlight(
                        view!!,
                        hasFocus
                    )
                } else {
                    view!!.background =
                        ContextCompat.getDrawable(
                            BaseApplication.appContext,
                            if (hasFocus) R.drawable.login_fields_bg_focused else R.drawable.login_fields_bg
                        )
                }
            }
            2 -> {
                val localActivity = activity as TvProfilesActivity

                // Focused views grow by 10 percent on both axes and get the focused category
                // background. On blur they return to scale 1 with the plain field background.
                view?.scaleX = if (hasFocus) 1.1f else 1.0f
                view?.scaleY = if (hasFocus) 1.1f else 1.0f

                if (hasFocus) {
                    view?.background = ContextCompat.getDrawable(
                        localActivity,
                        R.drawable.settings_main_categories_bg_focused
                    )
                } else {
                    view?.background = ContextCompat.getDrawable(
                        localActivity,
                        R.drawable.login_fields_bg
                    )
                }
            }
            3 -> {
                // Here the argument is a fragment, and requireContext throws if it is not attached
                // when focus changes.
                val localFrag = activity as TvSelectLanguageFragment

                if (hasFocus) {
                    // The view must be a TextView because it is cast to one for the text color.
                    // Both font arguments to setLocalizedFont are the same resource.
                    view!!.background = ContextCompat.getDrawable(
                        localFrag.requireContext(),
                        R.drawable.go_button_bg
                    )
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            localFrag.requireContext(),
                            R.color.blueDark
                        )
                    )
                    AppUtils.setLocalizedFont(view, R.font._29lt_kafftest_semi_bold,
                        R.font._29lt_kafftest_semi_bold
                    )
                } else {
                    view!!.background = ContextCompat.getDrawable(
                        localFrag.requireContext(),
                        R.drawable.login_fields_bg
                    )
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            localFrag.requireContext(),
                            com.brightcove.player.R.color.white
                        )
                    )
                    AppUtils.setLocalizedFont(view, R.font._29lt_kaff_regular, R.font._29lt_kaff_regular)
                }
            }
            4 -> {
                val localActivity = activity as NewTvAddProfileActivity

                view!!.background =
                    if (hasFocus)
                        ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.go_button_bg)
                    else
                        ContextCompat.getDrawable(
                            BaseApplication.appContext,
                            R.drawable.login_fields_bg
                        )

                // binding is cast to a nullable TvAddProfileBinding, so a null binding skips the
                // radioFirst color and tint, while a binding of another type throws.
                val b = localActivity.binding as TvAddProfileBinding?
                b?.radioFirst?.setTextColor(
                    ContextCompat.getColor(
                        localActivity,
                        if (hasFocus) R.color.blueDark else com.brightcove.player.R.color.white
                    )
                )

                // Text color and drawable tint use the same choice, blueDark when focused and
                // white otherwise, so the label and its icons match.
                AppUtils.tintCompoundDrawables(
                    (localActivity.binding as TvAddProfileBinding?)?.radioFirst,
                    if (hasFocus) R.color.blueDark else com.brightcove.player.R.color.white,
                )
            }
            5 -> {
                val localActivity = activity as TvDetailsActivity

                // Only a focus gain acts here: the scroll view scrolls to a y equal to its own
                // height, for example 800 px for an 800 px tall view. Losing focus leaves the
                // position as it is.
                if (hasFocus) {
                    val b = localActivity.binding as TvDetailsBinding

                    b.scrollView.scrollTo(
                        0,
                        (localActivity.binding as TvDetailsBinding).scrollView.height
                    )
                }
            }
            else -> {
                // Any flag outside 0 to 5 lands here and needs a RelatedAdapter.
                val localAdapter = activity as RelatedAdapter

                if (hasFocus) {
                    view!!.scaleX = 1.05f
                    view.scaleY = 1.1f
                } else {
                    view!!.scaleX = 1.0f
                    view.scaleY = 1.0f
                }

                // onEmptyAction runs on every focus change, on gain and on loss alike.
                localAdapter.onEmptyAction.invoke()

            }
        }
    }
}
