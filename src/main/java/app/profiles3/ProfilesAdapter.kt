package app.profiles3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItemBinding
import com.bumptech.glide.Glide
import com.ixronia.vod.R
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileType

/**
 * The profile grid of the profiles screen: a card per profile, which runs [onProfileClick], and
 * the create-profile placeholder, which runs [onAddClick]. [profiles] is replaced or refilled by
 * the screen, which then calls notifyDataSetChanged.
 */
class ProfilesAdapter(
    var profiles: ArrayList<Profile>,
    val onProfileClick: (Profile) -> Unit,
    val onAddClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = profiles.size

    override fun getItemViewType(position: Int): Int =
        if (profiles[position].profileType == ProfileType.CreateProfile) CREATE_ITEM else PROFILE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == CREATE_ITEM) {
            return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.create_profile_item_layout, parent, false)) {}
        }
        val binding = DataBindingUtil.inflate<ProfileItemBinding>(inflater, R.layout.item_grid_profile, parent, false)
        return ProfileHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val profile = profiles[position]
        if (holder is ProfileHolder) {
            holder.binding.setProfile(profile)
            holder.binding.executePendingBindings()
            // Its binding reads no view from the profile: the card shows the name, the avatar and a kids mark.
            holder.binding.nameText.text = profile.alias ?: profile.name
            Glide.with(holder.itemView).load(profile.avatarImage).into(holder.binding.checkIcon)
            holder.binding.avatarImage.setImageResource(R.drawable.ic_kids)
            holder.binding.avatarImage.visibility = if (profile.isKidProfile) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { onProfileClick(profile) }
        } else {
            holder.itemView.setOnClickListener { onAddClick() }
        }
    }

    class ProfileHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val PROFILE_ITEM = 0
        const val CREATE_ITEM = 1
    }
}
