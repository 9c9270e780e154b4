/*
 * Drives the settings screen: each button gets one of five listener classes, built with this
 * fragment and an action code of 0 or 1, and those listeners call back into settingsViewModel,
 * profileLauncher or showLanguageDialog. A confirmed profile switch clears the local database on
 * IO, then on Main shows a confirm dialog whose first callback saves the profile language and
 * restarts the app from the splash screen. A confirmed add-profile request starts the add screen
 * through profileLauncher, and an OK result restarts the host activity.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.jalvalix.ViewClickDispatcher
import app.di.BaseViewModel2 as BaseViewModel
import app.databinding.HomeSectionBinding
import app.databinding.ImageGridBinding2
import app.hilt.ClickDispatcher
import app.hilt.ExtendedClickDispatcher
import app.listeners.ScreenObserver
import app.locale.LanguageStore
import app.model.search.ProfileEditViewModel
import app.network.ViewModelFactory
import com.ixronia.vod.R
import dialog.ConfirmDialog
import app.settings.language.LanguageSheet
import auth.login.actions.ActivityResultObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.refactor.splash.ui.SplashActivity
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.view.add_profile.AddProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsFragment : BaseSettingsFragment() {
  
  /**
   * Set in initViewModel; the click listeners and both observers read it, and viewModel exposes it
   * to the base class.
   */
  lateinit var settingsViewModel: BaseViewModel2
  
  /**
   * Registered in onViewCreated and null until then; shared by the add-profile observer and the
   * edit-profiles listener.
   */
  var profileLauncher: ActivityResultLauncher<Intent>? = null

  lateinit var languagePreferencesHelper: LanguageStore

  override val layoutId = R.layout.old_fragment_setttings
  
  
  override fun initViewModel() {
    
    settingsViewModel = ViewModelProvider(
      this,
      ViewModelFactory(this, requireActivity().intent.extras, SettingsFragment::class.java)
    ).get(BaseViewModel2::class.java)
    ViewModelProvider(
      this,
      ViewModelFactory(this, requireActivity().intent.extras, SettingsFragment::class.java)
    ).get(ProfileEditViewModel::class.java)
  }
  
  override val viewModel: BaseViewModel
    get() = settingsViewModel
  
  
  /**
   * Each listener class covers two buttons: action 0 goes to language, contact, FAQ, edit profiles
   * and subscription, action 1 to my profile, privacy, terms, watch list and the language dialog
   * button. Calling this again replaces the earlier listeners.
   */
  private fun bindClickListeners() {
    val b = (binding as HomeSectionBinding)
    b.languageButton.setOnClickListener(ProfileOptionClickListener(this, 0))
    b.contactUsButton.setOnClickListener(ContactPrivacyClickListener(this, 0))
    b.faqButton.setOnClickListener(FaqTermsClickListener(this, 0))
    b.editProfilesButton.setOnClickListener(WatchListProfilesClickListener(this, 0))
    b.manageSubscriptionButton.setOnClickListener(SubscriptionClickListener(this, 0))
    b.myProfile.setOnClickListener(ProfileOptionClickListener(this, 1))
    b.privacyPolicyButton.setOnClickListener(ContactPrivacyClickListener(this, 1))
    b.termsButton.setOnClickListener(FaqTermsClickListener(this, 1))
    b.myWatchlist.setOnClickListener(WatchListProfilesClickListener(this, 1))
    b.languageDialogButton.setOnClickListener(SubscriptionClickListener(this, 1))
  }
  
  fun showLanguageDialog() {
    val context = requireContext()
    // Runs on a pick: changeLanguage is called only when the picked code differs from the
    // profile's profile_lang, and a missing profile counts as different.
    val onLanguageSelected: (String) -> Unit = { selectedLang ->
      val currentLang = settingsViewModel.profileLiveData.value?.profile_lang
      if (currentLang != selectedLang)
        settingsViewModel.changeLanguage(selectedLang)
    }
    
    val sheet = LanguageSheet(context, onLanguageSelected)
    val dialog = BottomSheetDialog(context)
    sheet.dialog = dialog
    dialog.window?.setGravity(Gravity.CENTER)
    // The no-title feature is requested before setContentView, since Android only accepts window
    // features before content is added.
    sheet.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

    val binding = androidx.databinding.DataBindingUtil.inflate<ImageGridBinding2>(LayoutInflater.from(context), com.ixronia.vod.R.layout.layout_settings_change_language, null, false)
    sheet.binding = binding
    sheet.dialog?.setContentView(binding.root)
    sheet.dialog?.setCancelable(true)
    sheet.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    sheet.dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    binding.container.setOnClickListener(ViewClickDispatcher(sheet, 10))
    binding.panel.setOnClickListener(ExtendedClickDispatcher(sheet, 12))
    binding.endIcon.setOnClickListener(ClickDispatcher(sheet, 11))
    // The language comes from the UserRepository singleton here, not from settingsViewModel; with
    // "en" the check goes on icon, and with any other value or null it goes on endIcon.
    val lang = UserRepository.getInstance().profileLiveData?.value?.profile_lang
    // Mark the currently selected language
    val checkView =
      if (lang == "en") binding.icon
      else binding.endIcon
    checkView.visibility = View.VISIBLE
    sheet.dialog?.show()
  }
  
  /**
   * The item model and listeners are set again on each resume, replacing those set in
   * onViewCreated.
   */
  override fun onResume() {
    super.onResume()
    (binding as HomeSectionBinding).setItemModel(this)
    bindClickListeners()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding as HomeSectionBinding).setItemModel(this)
    // Only a true value runs the switch; null and false are ignored, which the reset to null
    // further down relies on.
    settingsViewModel.profileSwitchEvent
      .observe(viewLifecycleOwner, ScreenObserver(13, { confirm ->
      if (confirm == true)
        // The cache is cleared on IO first. The dialog and restart run on Main only after clearAllTables
        // returns.
        GlobalScope.launch(Dispatchers.IO) {
        BaseApplication.database.clearAllTables()
        withContext(Dispatchers.Main)
      {
        val contextCopy = this@SettingsFragment
        val act = contextCopy.requireActivity()
        // The first lambda carries out the switch; the second calls routeToStart.
        ConfirmDialog(act).show({

        LocalBroadcastManager.getInstance(BaseApplication.appContext)
        .sendBroadcast(Intent("broadCastPlayerActivity")
        .putExtra("isFinishActivity", true))

          val viewModel = contextCopy.settingsViewModel
          val languageHelper = contextCopy.languagePreferencesHelper
          val profile = viewModel.currentProfile
          // The profile's language is set as the temporary app language and saved in the
          // repository; a null profile passes null to both.
          languageHelper.setTempAppLanguage(profile?.profile_lang)

          val language = profile?.profile_lang
          
          val repository = viewModel.userRepository
          repository.saveLanguage(language)

          val map = hashMapOf<EventParameter, String>()
          map.put(EventParameter.Language, repository.getAppLanguageForEvent())
          AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.ChangeLanguage, eventParameters = map))

          // SplashActivity is started with first_run_splash false, then finishAffinity closes this
          // activity and those below it in the task that share its affinity.
          val intent = Intent(contextCopy.requireActivity(), SplashActivity::class.java)
          val bundle = Bundle()
          bundle.putBoolean("first_run_splash", false)
          intent.putExtras(bundle)
          contextCopy.startActivity(intent)
          contextCopy.requireActivity().finishAffinity()
        }, {
          contextCopy.settingsViewModel.routeToStart()
        })

        // Reset on Main right after the dialog is shown, so a value re-delivered to a new observer
        // is null and the switch does not repeat.
        contextCopy.settingsViewModel.profileSwitchEvent.value = null
      }
      }
    }))

    // These observers only receive once the view lifecycle is started, after this method has
    // assigned profileLauncher below.
    settingsViewModel.addProfileEvent
      .observe(viewLifecycleOwner, ActivityResultObserver(12, { confirm ->
      if (confirm == true) {
        profileLauncher?.launch(Intent(context, AddProfileActivity::class.java))
        settingsViewModel.addProfileEvent.value = null
      }
    }))


    // Registered before the fragment starts; on RESULT_OK the host activity finishes and is
    // started again with its own intent, and other result codes are ignored.
    profileLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()) {  result ->
      if (result.resultCode == Activity.RESULT_OK) {
        val contextCopy = this@SettingsFragment
        val intent = contextCopy.requireActivity().intent
        contextCopy.requireActivity().finish()
        contextCopy.startActivity(intent)
      }
    }
    
    bindClickListeners()
  }
  
  companion object {
    
    const val INITIAL_STATE = 0
  }
}
