/*
 * Focus-change listener whose theme number, fixed at construction, selects how a view restyles
 * itself each time its focus changes. Themes 0 to 3 and the fallback swap backgrounds, with theme
 * 0 also recolouring text and theme 1 delegating to FocusBackgrounds. Theme 4 scales the view to
 * 110% and calls applyFocus, and theme 5 recolours a menu row's icon and label or tints the view
 * itself. Every branch sets both a focused and an unfocused look, so the view's appearance is
 * reset when focus leaves.
 */
package app.util2

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import bindingadapters.applyFocus
import com.brightcove.player.R as BrightcoveR
import com.ixronia.base.R
import com.ixronia.vod.R as AppR
import com.ixronia.vod.ui.base.BaseApplication

class FocusThemeListener(private val  theme: Int) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean)
    {
        when(theme) {
            // Rounded background, text turns dark while focused
            0 ->
            {
                // The text colour change applies only when the view is a TextView; other views
                // only get the background swap.
                v!!.background = ContextCompat.getDrawable(
                    v.context,
                    if (hasFocus)R.drawable.rounded_corners_white_extra
                    else R.drawable.rounded_corners_grey_700
                )
                if(v is TextView)
                    v.setTextColor(
                        ContextCompat.getColor(
                            v.context, if (hasFocus) R.color.color_000000
                            else R.color.color_FFFFFF
                        )
                    )
            }
            1 ->
            {
              
              
                FocusBackgrounds.applyFocusBackground(view= v!!,hasFocus= hasFocus)
            }
            
            
            // Themes 2 and 3 set the same focused and unfocused backgrounds.
            2 ->
            {
                v!!.background = if(hasFocus) ContextCompat.getDrawable(BaseApplication.appContext, 2131232009)
                else ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.rounded_corners_grey_700)
            }
            
            3 ->
            {
                v!!.background = if(hasFocus) ContextCompat.getDrawable(BaseApplication.appContext, 2131232009)
                else ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.rounded_corners_grey_700)
            }
            // Enlarges the view while it has focus
            4 ->
            {
                // A null view is skipped here, while the other themes dereference it with !!.
                v?.apply {
                    scaleX = if (hasFocus) 1.10f else 1.0f
                    scaleY = if (hasFocus) 1.10f else 1.0f
        
                    applyFocus(focus=hasFocus)
                }
            }
            // Menu entries: the menu row recolours its icon and label, other views are tinted directly
            5 -> {
                // The menu row is recognised by its id and must contain iv_menu_icon and
                // tv_menu_label children, since both lookups are forced non-null.
                if(v!!.id == AppR.id.ll_menu)
                {
                    v.findViewById<AppCompatImageView>(AppR.id.iv_menu_icon)!!.setImageDrawable(
                        ContextCompat.getDrawable(BaseApplication.appContext, if (hasFocus) 2131231175 else 2131231249)
                    )
                    
                    v.findViewById<TextView>(AppR.id.tv_menu_label)!!.setTextColor(
                        ContextCompat.getColor(BaseApplication.appContext, if (hasFocus) 2131099684 else 2131099952)
                    )
                    // The focused background for the menu row comes from the Brightcove white
                    // colour resource.
                    v?.background = ContextCompat.getDrawable(BaseApplication.appContext, if (hasFocus) BrightcoveR.color.white else 2131231907)
                }
                else
                {
                    // Any other view gets the same background swap, then colours chosen by its
                    // type.
                    v?.background = ContextCompat.getDrawable(BaseApplication.appContext, if (hasFocus) BrightcoveR.color.white else 2131231907)
                    if (v is TextView)
                    {
                        v.setTextColor(
                            ContextCompat.getColor(BaseApplication.appContext, if (hasFocus) 2131099684 else 2131099952)
                        )
                        v.setHintTextColor(
                            ContextCompat.getColor(BaseApplication.appContext, if (hasFocus) 2131099684 else 2131099952)
                        )
                        // Covers all four compound drawable slots; empty slots are null and
                        // skipped by the safe call.
                        v.compoundDrawables.forEach {
                            it?.setColorFilter(ContextCompat.getColor(BaseApplication.appContext, if (hasFocus) 2131099684 else 2131099952), PorterDuff.Mode.SRC_IN)
                        }
                    }
                    if (v is ImageView)
                    {
                        v.setColorFilter(ContextCompat.getColor(BaseApplication.appContext, if (hasFocus) 2131099684 else 2131099952), PorterDuff.Mode.SRC_IN)
                    }
                    if (v is AppCompatImageView)
                    {
                        v.setColorFilter(ContextCompat.getColor(BaseApplication.appContext, if (hasFocus) 2131099684 else 2131099952), PorterDuff.Mode.SRC_IN)
                    }
                }
            }
            
            else -> {
                // Any theme number outside 0 to 5 falls back to this background pair.
                v!!.background = ContextCompat.getDrawable(BaseApplication.appContext,if(hasFocus) 2131232006 else 2131230866)
            }
        }
        
        
    }
    
    
    
}
