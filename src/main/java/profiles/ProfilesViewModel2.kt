/*
 * Loads the session's profiles into a list of card items shown by one adapter, lets the user
 * switch to a profile, toggles an edit mode, and merges results returned by the add and edit
 * screens. Data flows from loadProfiles through ProfilesLoadCallback into setProfiles, which
 * rebuilds items and redraws the adapter. Clicks enter through onSelect, which sets busy; the
 * click paths and the switch callbacks clear it again. The items list is shared with the adapter,
 * so changes to it are followed by notifyDataSetChanged. Layout and whether an add item appears
 * depend on isMultiProfile, which is read once at construction.
 */
package profiles

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.ResultCallback
import app.callback.SelectionListener
import app.di.BaseItemViewModel
import app.di.BaseViewModel2
import app.di.ItemAdapter
import app.error2.ApiError
import app.errordialog.ActionCallback
import app.locale.LanguageStore
import app.repo.MainRepo
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.events.NoNetworkDialogDetials
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.view.add_profile.AddProfileActivity
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity

class ProfilesViewModel2(mainClazz: Class<*>?, savedState: SavedStateHandle?) : BaseViewModel2(mainClazz, savedState), SelectionListener
{
    companion object {
        const val DEFAULT_ERROR_CODE = 0
    }

    // Must be assigned before a profile switch succeeds, because ProfileSwitchCallback.onSuccess
    // reads it and an unassigned lateinit throws.
    lateinit var languageManager:LanguageStore

    val emptyVisible = ObservableBoolean(false)
    @JvmField val columns = ObservableInt(2)
    @JvmField val itemSpan = ObservableInt(4)
    @JvmField val title: ObservableField<String> = ObservableField(AppUtils.getString2(R.string.manage_profiles))
    // Id of the session's current profile, or empty when the session has none; a card is marked
    // selected when its profile id equals it.
    var selectedProfileId = ""
    @JvmField val editMode = ObservableBoolean(false)

    // Set by onSelect and cleared when click handling or a profile switch finishes; while it is
    // true, further selections are ignored.
    @Volatile
    private var busy = false
    private var items =  ArrayList<BaseItemViewModel>()
    // One instance is reused for the whole list, so onActivityResult can find it with contains and
    // avoid adding it twice.
    val addProfileItem: ActionViewModel = ActionViewModel()
    @JvmField val profileSwitchEvent = MutableLiveData<Boolean>()
    // Starts at 5 and is overwritten by setProfiles with the number of items, including the add
    // item.
    val profileCount = ObservableInt(5)

    val profileAdapterHelper = MainRepo(session, BaseApplication.database)

    // The adapter holds this exact list, which is why setProfiles clears and refills it instead of
    // assigning a new one.
    @JvmField val adapter = ItemAdapter<BaseItemViewModel>(items, this)

    private val isMultiProfile: Boolean = session.isPendingUser()

    init {
        val showAccountWarning = ObservableBoolean(true).apply{set(!isMultiProfile && session.isActiveUser())}
        // With isMultiProfile the grid uses 2 columns and an item span of 4; otherwise it uses 1
        // column and a span of 1.
        columns.set(if (!isMultiProfile) 1 else 2)
        itemSpan.set(if (isMultiProfile) 4 else 1)
        selectedProfileId = session.getCurrentProfileId() ?: ""
        // Loading starts during construction, so the session must be usable as soon as the view
        // model is created.
        loadProfiles()
    }
    // Example: in multi-profile mode with 3 profiles and a maximum of 5, items becomes 3 cards
    // plus the add item, and profileCount is 4. An empty list leaves items empty, hides the empty
    // view and sets the count to 0.
    fun setProfiles(list: List<Profile>) {
        if (items == null) items = ArrayList() else items.clear()
        if(!AppUtils.isListEmpty(list)) {
            val session = session
            for (profile in list) {
                items.add(CardViewModel(profile, profile.id == selectedProfileId))
            }
            if (isMultiProfile && items.size < session.getMaxProfilesCount()) items.add(addProfileItem)
            // The empty view is shown only in single-profile mode when the session has no access
            // token.
            emptyVisible.set(!isMultiProfile && !session.hasAccessToken())
        } else emptyVisible.set(false)
        profileCount.set(items.size)
        adapter.notifyDataSetChanged()
    }

    fun loadProfiles() {
        val session = session
        // Re-read so that a switch made since the last load decides which card is marked selected.
        selectedProfileId = session.getCurrentProfileId() ?: ""
        showLoadingState()
        session.fetchUserProfiles(ProfilesLoadCallback() as ResultCallback<List<Profile>>)
    }

    fun openAddProfile() {
        // Request code 1004 is the code onActivityResult matches to insert the new profile's card.
        startActivityForResult(AddProfileActivity::class.java, 1004, null)
    }
    // In multi-profile mode this enters edit mode and flags every card; otherwise it opens the
    // editor directly for the first item.
    fun editProfiles() {
        if (isMultiProfile) {
            editMode.set(true)
            refreshEditMode()
        } else {
            val item = items[0]
            if (item is CardViewModel) {
                val id: String = item.profile.id
                editProfile(id)
            }
        }
    }

    // An out-of-range position only releases busy. In edit mode a card opens the editor, tapping
    // the current profile does nothing, and any other profile starts a switch, which keeps busy
    // set until its callback ends.
    fun onProfileClicked(position: Int) {
        if (position < 0 || position >= items.size) {
            busy = false
            return
        }
        val baseVm = items[position]
        if (baseVm is CardViewModel) {
            val it = baseVm.profile ?: return
            if (editMode.get()) {
                val profileId = it.id
                editProfile(profileId)
                busy = false
            }
            else if (it.id == session.getCurrentProfileId()) busy = false
            else switchProfile(it)
        }
        else if (baseVm is ActionViewModel){
            openAddProfile()
            busy = false
        }
    }


    // On success stops the loading state and rebuilds the list; on error stops loading and shows
    // the no-network dialog with a retry listener.
    private inner class ProfilesLoadCallback : ResultCallback<Any?>
    {
        override fun onSuccess(result:Any?)
        {
            val list = result as List<Profile>
            stopLoading()
            setProfiles(list)
        }
        override fun onError(error: ApiError)
        {
            stopLoading()
            handleNoNetwork(error.networkError, error.message, NoNetworkDialogDetials(true, NoNetworkRetryListener()))
        }

        inner class NoNetworkRetryListener :ActionCallback
        {
            override fun onRetry() {
                showAccountError()
                events.noNetworkDialog.postValue(NoNetworkDialogDetials(false, null)) //reset network dialog details
                // Reloading repeats the whole fetch, including the loading state and re-reading
                // the current profile id.
                loadProfiles()
            }

            override fun onCancel() {
                showAccountError()
                clearSelectedItem()
            }

        }
    }

    // The id goes under "AVATAR_ID"; onActivityResult reads the same key back to remove a deleted
    // profile's card.
    private fun editProfile(profileId: String) {
        val data = Bundle()
        data.putString("AVATAR_ID", profileId)
        startActivityForResult(EditProfileActivity::class.java, 1005, data)
    }

    //switch to selected profile
    fun switchProfile(profile: Profile) {
        showLoadingState()
        val callback = ProfileSwitchCallback(profile)
        // The loading state shown here is stopped by ProfileSwitchCallback on both success and
        // error.
        session.useProfileSelect(profile, callback as ResultCallback<Void>)
    }
    private inner class ProfileSwitchCallback(private val profile: Profile) : ResultCallback<Any?> {
        override fun onSuccess(result:Any?) {
            stopLoading()
            // The switched-to profile's card becomes the selected one, and the list is redrawn.
            for (i in items.indices) (items[i] as? CardViewModel)?.let { items[i] = CardViewModel(it.profile, it.profile.id == profile.id) }
            adapter.notifyDataSetChanged()
            // Read before saveProfile so the previous language can be compared with the new
            // profile's language.
            val currentSessionLang = session.getLanguage()
            session.saveProfile(profile)
            languageManager.cachedLanguage = profile.profile_lang
            languageManager.setTempAppLanguage(profile.profile_lang)
            languageManager.setAppLanguage(profile.profile_lang)
            // A language change is handed to the profileSwitchEvent observer; with the same
            // language, the player screen is told by local broadcast to finish and the app routes
            // to its start.
            if (profile.profile_lang != currentSessionLang) profileSwitchEvent.postValue(true)
            else {
                LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(
                    Intent("broadCastPlayerActivity").putExtra("isFinishActivity", true)
                )
                routeToStart()
            }
            busy = false
        }
        override fun onError(error: ApiError) {
            stopLoading()
            val netError = error.networkError
            // Network failures show a dialog whose retry repeats this switch; any other error only
            // shows a toast with the error message.
            if (netError) handleNoNetwork(netError, error.message, NoNetworkDialogDetials(true, ProfileSwitchRetryListener()))
            else showToast(0, error.message)
            busy = false
        }
        inner class ProfileSwitchRetryListener : ActionCallback {
            override fun onRetry() {
                showAccountError()
                events.noNetworkDialog.postValue(NoNetworkDialogDetials(false, null))
                switchProfile(profile)
            }

            override fun onCancel() {
                showAccountError()
                clearSelectedItem()
            }

        }
    }

    fun refreshEditMode() {
        // The title reads "done" while editing and "manage profiles" otherwise, and each card
        // receives the same edit flag.
        title.set(if (editMode.get()) AppUtils.getString2(R.string.done) else AppUtils.getString2(R.string.manage_profiles))
        for (vm: BaseItemViewModel in items) if (vm is CardViewModel) vm.editMode.set(editMode.get())
    }

    //item click listeners
    override fun onSelect(position: Int, extra: Int) {
        // Drops a selection that arrives while an earlier click or switch is still being handled.
        if (busy) return
        busy = true
        onProfileClicked(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A null intent returns before notifyDataSetChanged, so the list is not redrawn.
        if (intent == null) return
        val profile = intent.getSerializableExtra("PROFILE") as Profile?
        if (requestCode == 1004) {
            if (profile != null) {
                // Example with a maximum of 5: 4 cards plus the add item gives 5 items, so the add
                // item at the end is removed and the new card is appended as the fifth item. With
                // 3 cards plus the add item, the new card goes in at index 3, just before the add
                // item.
                val atLimit = items.size == session.getMaxProfilesCount()
                if (atLimit) items.removeAt(items.size - 1)
                items.add(
                    if (atLimit) items.size else items.size - 1,
                    CardViewModel(profile, profile.id == selectedProfileId)
                )
            }
            refreshEditMode()
        } else if (requestCode == 1005) {
            if (profile != null) {
                // An edited profile updates the alias, avatar and profile of its matching card in
                // place instead of replacing the card.
                for (vm in items) {
                    if (vm is CardViewModel) {
                        if (vm.profile.id == profile.id) {
                            vm.alias = profile.alias
                            vm.avatar = profile.avatarImage
                            vm.profile = profile
                        }
                    }
                }
            } else {
                // remove the card view with the returned avatar id
                val avatarId = intent.getStringExtra("AVATAR_ID")
                if (!TextUtils.isEmpty(avatarId)) {
                    for (vm in items) {
                        if (vm is CardViewModel) {
                            if (vm.profile.id == avatarId) {
                                items.remove(vm)
                                //add the add profile item if necessary
                                if (!items.contains(addProfileItem)) items.add(addProfileItem)
                                // Stopping here is required because the list was just changed
                                // during the loop, and continuing the iteration would throw.
                                break
                            }
                        }
                    }
                }
            }
        }
        // Runs for every non-null intent, whatever the request code.
        adapter.notifyDataSetChanged()
    }

}
