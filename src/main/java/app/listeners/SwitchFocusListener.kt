/*
 * Restyles focused and unfocused views on several TV screens from one listener class, with type
 * choosing how target is cast and treated. Each branch casts target to the screen, scale callback
 * or item binding it expects, so type and target must be paired when the listener is attached; a
 * mismatch throws ClassCastException on the first focus change. Most branches swap the background,
 * text color, icon or font between a focused and an unfocused look, some of them chosen by view
 * id. The add-profile and edit-profile branches also give an input its own listener and styling
 * the first time focus arrives.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brightcove.player.R
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageFragment
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import app.helpers.AppHelpers
import app.databinding.ProfileItemBinding
import app.databinding.TvAddProfileBinding
import app.databinding.NewTvEditProfileBinding
import app.profile.ui.FocusBackgroundListener
import ui.focus.FocusStyleListener
import app.viewutils.TextFonts
import app.viewutils.ViewFocus
import app.scaling.FocusScaleListener

// type selects how target (a screen, an adapter or a binding) reacts to the focus change.
class SwitchFocusListener(val target: Any, val type: Int) :
    View.OnFocusChangeListener {

    /**
     * The branches for types 2 and 4 cast view to TextView and Button, so this listener must only
     * be attached to such views for those types.
     */
    override fun onFocusChange(view: View, isFocused: Boolean) {
        when (type) {
            0 -> {
                (target as TvPlayerFragment).apply {
                    // A null tvBackText skips the call.
                    tvBackText?.let { AppHelpers.setVisible(it, isFocused) }
                }
            }

            1 -> {
                (target as LoginActivity).apply {
                    // The password hint switches between color resource 2131099799 while focused
                    // and white otherwise; a null binding2 or passwordInput skips the change.
                    if (isFocused) {
                        binding2?.passwordInput?.setHintTextColor(
                            ContextCompat.getColor(
                                this,
                                2131099799
                            )
                        )
                    } else {
                        binding2?.passwordInput?.setHintTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.white
                            )
                        )
                    }
                }
            }

            2 -> {
                (target as TvSelectLanguageFragment).apply {
                    if (isFocused) {
                        // Focused options get the rounded_corners_white_extra background, color
                        // 2131099684 and the bold font; the else path restores
                        // rounded_corners_grey_700, white text and the regular font.
                        view.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.rounded_corners_white_extra
                        )
                        (view as TextView).setTextColor(
                            ContextCompat.getColor(
                                this.requireContext(),
                                2131099684
                            )
                        )
                        TextFonts.animateFontWeight(view, R.font.notosans_bold, R.font.notosans_bold)
                    } else {
                        view.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.rounded_corners_grey_700
                        )
                        (view as TextView).setTextColor(
                            ContextCompat.getColor(
                                this.requireContext(),
                                R.color.white
                            )
                        )
                        TextFonts.animateFontWeight(view, R.font.notosans_regular, R.font.notosans_regular)
                    }
                }
            }

            3 -> {
                (target as NewTvAddProfileActivity).apply activity@{
                    // Only the view with this id swaps the edit image between drawables 2131231175
                    // and 2131231174 and recolors nameText; a null binding skips both.
                    if (view.id == 2131427537) {
                        (binding as TvAddProfileBinding?)?.editImage?.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                if (isFocused) 2131231175 else 2131231174

                            )
                        )
                        (binding as TvAddProfileBinding?)?.nameText?.setTextColor(
                            ContextCompat.getColor(
                                this,
                                if (isFocused) 2131099684 else R.color.white
                            )
                        )
                    }
                    // The id checks are separate ifs, not a chain, so one view can match several:
                    // every view except 2131428673 zooms, and 2131427440 both zooms and animates
                    // below.
                    if ((view.id != 2131428673)) {
                        ViewFocus.zoomIn(view, isFocused)
                    }
                    // A non-null listener marks nameInput as already set up, so its
                    // FocusBackgroundListener(0), white text, white hint and grey background are
                    // applied only on the first focus gain on this screen; later focus changes
                    // skip the block.
                    if (isFocused) {
                        (binding as TvAddProfileBinding?)?.nameInput?.apply {
                            if (onFocusChangeListener == null) {
                                onFocusChangeListener = FocusBackgroundListener(0)
                                setTextColor(
                                    ContextCompat.getColor(
                                        this@activity,
                                        R.color.white
                                    )
                                )
                                setHintTextColor(
                                    ContextCompat.getColor(
                                        this@activity,
                                        R.color.white
                                    )
                                )
                                background = ContextCompat.getDrawable(
                                    this@activity,
                                    R.drawable.rounded_corners_grey_700
                                )
                            }
                        }
                    }
                    if ((view.id == 2131428673)) {

                        if (isFocused) {
                            // For the view with id 2131428673, drawables 2131232004 and 2131231910
                            // are loaded through the application context instead of the activity.
                            view.background =
                                ContextCompat.getDrawable(
                                    BaseApplication.appContext,
                                    2131232004
                                )
                        } else {
                            view.background =
                                ContextCompat.getDrawable(
                                    BaseApplication.appContext,
                                    2131231910
                                )
                        }
                    }

                    if ((view.id == 2131427440)) {

                        // The drawable pair 2131231926 and 2131231910 is passed in the same
                        // focused-then-unfocused order that branch 4 uses for its backgrounds.
                        ViewFocus.focusAnimation(
                            view,
                            isFocused,
                            2131231926,
                            2131231910
                        )
                    }
                }
            }

            4 -> {
                (target as NewTvDeleteProfileActivity).apply {
                    // Every view on this screen gets the same treatment whatever its id: the
                    // background switches between 2131231926 and 2131231910, and the text between
                    // color 2131099684 and white.
                    view.background = ContextCompat.getDrawable(
                        this,
                        if (isFocused) 2131231926
                        else 2131231910
                    )
                    (view as Button).setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (isFocused) 2131099684
                            else R.color.white
                        )
                    )
                }
            }

            5 -> {
                (target as NewTvEditProfileActivity).apply activity@{
                    // Only this id swaps avatarImage between 2131231175 and 2131231174 and
                    // recolors subtitleText, mirroring the add-profile branch.
                    if (view.id == 2131427537) {
                        (binding as NewTvEditProfileBinding?)?.avatarImage?.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                if (isFocused) 2131231175 else 2131231174

                            )
                        )
                        (binding as NewTvEditProfileBinding?)?.subtitleText?.setTextColor(
                            ContextCompat.getColor(
                                this,
                                if (isFocused) 2131099684 else R.color.white
                            )
                        )
                    }
                    // The view with id 2131427521 swaps avatarRemove between 2131231211 and
                    // 2131231213 and recolors titleText.
                    if (view.id == 2131427521) {
                        (binding as NewTvEditProfileBinding?)?.avatarRemove?.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                if (isFocused) 2131231211 else 2131231213

                            )
                        )
                        (binding as NewTvEditProfileBinding?)?.titleText?.setTextColor(
                            ContextCompat.getColor(
                                this,
                                if (isFocused) 2131099684 else R.color.white
                            )
                        )
                    }
                    // Unlike the add-profile branch, every view zooms here, with no id excluded.
                    ViewFocus.zoomIn(view, isFocused)
                    if (isFocused) {
                        // switchToSecondaryView runs on every focus gain, before titleText's
                        // one-time set-up.
                        switchToSecondaryView()
                        (binding as NewTvEditProfileBinding?)?.titleText?.apply {
                            if (onFocusChangeListener == null) {
                                // A null listener again means set-up has not happened yet; here
                                // titleText gets FocusStyleListener(0), while the add-profile
                                // branch gives nameInput FocusBackgroundListener(0).
                                onFocusChangeListener = FocusStyleListener(0)
                                setTextColor(
                                    ContextCompat.getColor(
                                        this@activity,
                                        R.color.white
                                    )
                                )
                                setHintTextColor(
                                    ContextCompat.getColor(
                                        this@activity,
                                        R.color.white
                                    )
                                )
                                background = ContextCompat.getDrawable(
                                    this@activity,
                                    R.drawable.rounded_corners_grey_700
                                )
                            }
                        }
                    }
                    if (view.id == 2131427440) {
                        ViewFocus.focusAnimation(
                            view,
                            isFocused,
                            2131231926,
                            2131231910
                        )
                    }
                }
            }

            6 -> {
                (target as FocusScaleListener).apply {
                    // Focus scales the view by 1.05 horizontally and 1.1 vertically, so a 200 by
                    // 100 view draws at 210 by 110; losing focus resets both factors to 1.
                    if (isFocused) {
                        view.scaleX = 1.05f
                        view.scaleY = 1.1f
                    } else {
                        view.scaleX = 1f
                        view.scaleY = 1f
                    }
                    // callback runs after every change in either direction, once the new scale is
                    // set.
                    callback()
                }
            }

            else -> {
                (target as ProfileItemBinding).apply {
                    // Every type outside 0 to 6, negatives included, lands here and casts target
                    // to ProfileItemBinding.
                    Log.e("TestingFocus ", "clMain $isFocused")
                    val cardView = cardView
                    val nameText = nameText
                    // A null profile counts as not editable, so the check icon is hidden for it.
                    if (isFocused) {
                        // The edit icon is only shown for profiles that can be edited.
                        checkIcon.visibility =
                            if (profile?.isEditableProfile() == true) View.VISIBLE else View.GONE
                        // Focused: white name, card background 2131232007 and the bold fonts;
                        // unfocused: color 2131099826, card background 2131230867 and the regular
                        // fonts.
                        nameText.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                        cardView.background =
                            ContextCompat.getDrawable(
                                view.context,
                                2131232007
                            )
                        TextFonts.animateFontWeight(nameText, R.font.notosans_bold, R.font._29lt_kaff_bold)
                    } else {
                        // checkIcon is only updated when focus arrives, so losing focus leaves it
                        // as the last focus gain set it.
                        nameText.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                2131099826
                            )
                        )
                        cardView.background =
                            ContextCompat.getDrawable(view.context, 2131230867)
                        TextFonts.animateFontWeight(nameText, R.font.notosans_regular, R.font._29lt_kaff_regular)
                    }
                }
            }

        }
    }



}
