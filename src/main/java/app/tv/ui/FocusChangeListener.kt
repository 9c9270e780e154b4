/*
 * Restyles views as they gain or lose focus, with one branch per kind of target, chosen by the
 * integer type. Each branch sets one background for the focused state and another for the
 * unfocused state. Some branches also change text color, tint compound drawables or resume
 * playback.
 */
package app.tv.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.R
import app.databinding.ImageTextLayoutBinding
import app.databinding.PlayerOverlayBinding
import bindingadapters.AppUtils
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity

/**
 * type decides how target is cast: 0 ImageTextLayoutBinding, 1 NewTvDeleteProfileActivity, 2
 * NewTvEditProfileActivity, 3 TvDetailsActivity, any other value PlayerOverlayBinding. If target does
 * not match its type, the cast throws ClassCastException.
 */
class FocusChangeListener(
    private val target: Any,
    private val type: Int
) :
        View.OnFocusChangeListener {
            override
        fun onFocusChange(v: View, hasFocus: Boolean) {
            when (type) {
                0->{
                    val binding = target as ImageTextLayoutBinding
                    var drawable: Drawable ?= null
                    if(hasFocus) {
                        // getDrawable on a color resource yields a plain ColorDrawable, so the
                        // focused container is filled solid white.
                        drawable = ContextCompat.getDrawable(BaseApplication.appContext, R.color.white)
                    }else{
                        drawable = ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.tv_shape_unfocused)
                    }
                    binding.container.background = drawable
                }
                1->{
                    // Unlike the other branches, this one resolves both drawables and colors from
                    // the activity context instead of BaseApplication.appContext.
                    val activity = target as NewTvDeleteProfileActivity
                    if(hasFocus){
                        // v is cast to Button here, so this branch throws ClassCastException for
                        // any other kind of view.
                        v.background = ContextCompat.getDrawable(activity, R.drawable.top_brdr_bottom_brdr_red_focus)
                        (v as Button).setTextColor(ContextCompat.getColor(activity, R.color.pink))
                    }else{
                        v.background = ContextCompat.getDrawable(activity, R.drawable.top_brdr_bottom_brdr_red)
                        (v as Button).setTextColor(ContextCompat.getColor(activity, R.color.white))
                    }
                }
                2-> {

                    val activity = target as NewTvEditProfileActivity
                    if (hasFocus) {
                        // v gets the background, but the text color and tint below always go to
                        // avatarButton, whichever view v is.
                        v.background =
                            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_rect_pink_corner_25)
                        (activity.binding as app.databinding.NewTvEditProfileBinding?)?.avatarButton?.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.pink
                            )
                        )
                    } else {
                        v.background =
                            ContextCompat.getDrawable(
                                BaseApplication.appContext,
                                R.drawable.tv_shape_unfocused_no_stroke
                            )
                        (activity.binding as app.databinding.NewTvEditProfileBinding?)?.avatarButton?.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                    }
                    // Runs in both focus states: pink when focused, white otherwise, matching the
                    // text color set above.
                    AppUtils.tintCompoundDrawables(
                        (activity.binding as app.databinding.NewTvEditProfileBinding?)?.avatarButton,
                        if (hasFocus) R.color.pink else R.color.white
                    )
                }
                3->{
                    val activity = target as TvDetailsActivity
                    if(hasFocus){
                        // Playback resumes only on gaining focus and only while viewModel holds a
                        // video; losing focus does not pause it.
                        if(activity.viewModel?.video!=null){
                            activity.resumePlaybackDelayed()
                        }
                        v.background =  ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.white_bg_border_rect)
                    }else{
                        v.background =  ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.tv_shape_unfocused_no_stroke)
                    }
                }
                else -> {
                    // Uses the same two drawables as branch 0, applied here to the overlay
                    // binding's rootLayout.
                    val binding = target as PlayerOverlayBinding
                    if(hasFocus)
                        binding.rootLayout.background =
                            ContextCompat.getDrawable(BaseApplication.appContext, R.color.white)
                    else
                        binding.rootLayout.background =
                            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.tv_shape_unfocused)
                }
            }
        }
}
