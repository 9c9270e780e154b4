/*
 * Leanback presenter that turns Profile objects into profile tiles. onCreateViewHolder inflates
 * the binding, sets the localized font and installs a SwitchFocusListener on the content layout.
 * It also stores the parent's context, which onBindViewHolder later uses to load avatars with
 * Glide. Binding has two modes: a user-profile tile shows the avatar, the alias and the edit
 * icons, and any other profile type shows the container with the "add" label. Unbinding clears the
 * name text.
 */
package app.presenters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.leanback.widget.Presenter
import app.databinding.ProfileItemBinding
import app.listeners.SwitchFocusListener
import bindingadapters.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixronia.vod.R
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileType

class ProfilePresenter2 : Presenter() {

    @DrawableRes
    val placeholderRes = 2131231815

    /**
     * This is null until the first onCreateViewHolder call, and the presenter keeps one value for
     * all holders. While it is null, the context?.apply block skips the avatar load.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // Declaring the value here and assigning it inside apply compiles because apply's contract
        // runs its block in place exactly once.
        val listener: SwitchFocusListener
        val binding = ProfileItemBinding.inflate(inflater, parent, false).apply {
            AppUtils.setLocalizedFont(nameText, R.font.notosans_regular, R.font._29lt_kaff_regular)
            listener = SwitchFocusListener(this, 7)
        }
        binding.contentLayout.onFocusChangeListener = listener
        return ProfileViewHolder(binding)
    }

    inner class ProfileViewHolder(val binding: ProfileItemBinding) : ViewHolder(binding.root)

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder as ProfileViewHolder).apply {
            val profile = item as Profile
            binding.apply {
                setProfile(profile)
                val isProfileType = profile.profileType == ProfileType.UserProfile
                val nameText = binding.nameText
                val container = binding.container
                val editIcon = binding.selectedIcon
                val avatarImage = binding.avatarImage
                if (isProfileType) {
                    // The check icon depends on the focus state at the moment of binding. It
                    // appears only when the view is focused and the profile is also editable.
                    binding.checkIcon.visibility = if (viewHolder.view.isFocused && profile.isEditableProfile) View.VISIBLE else View.GONE
                    editIcon.visibility = if (profile.isEditableProfile) View.VISIBLE else View.GONE
                    avatarImage.visibility = View.VISIBLE
                    container.visibility = View.GONE
                    nameText.text = profile.alias
                    context?.apply {
                        var rq = Glide.with(this)
                            .load(if (TextUtils.isEmpty(profile.avatarImage)) placeholderRes else profile.avatarImage)
                            .transition(DrawableTransitionOptions.withCrossFade())
                        if (placeholderRes != 0) {
                            // The same drawable is used while the image loads and after a failed
                            // load.
                            rq = rq.placeholder(placeholderRes).error(placeholderRes)
                        }
                        rq.into(avatarImage)
                    }
                } else {
                    // Every view toggled in the user-profile branch is reset here as well, so a
                    // recycled holder can't keep visibility left over from a user profile.
                    binding.checkIcon.visibility = View.GONE
                    editIcon.visibility = View.GONE
                    avatarImage.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    nameText.text = AppUtils.getString2(R.string.add_)
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder as ProfileViewHolder).apply {
            // Clearing the text stops a recycled view from briefly showing the previous profile's
            // name.
            binding.nameText.text = null
        }
    }
}
