/*
 * Routes callbacks from several unrelated interfaces to the one target object, with kind choosing
 * the branch inside each method. These callbacks are player events, activity results, deferred
 * providers, task continuations, a guarded critical section and a one-argument accept. Each branch
 * casts target to the type it expects, so an instance only works when its kind and target were
 * paired to match; a mismatch fails with a ClassCastException when the callback fires. No state is
 * kept beyond the two constructor values, so an instance can be invoked repeatedly, and no method
 * depends on another having run first.
 */
package app.commands

import android.app.Activity
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.SharedCallback
import app.contentdetails.ContentDetailsViewModel
import ads.AdScheduleListener
import ads.control.AdTrackingComponent
import ads.control.LinearAdComponent
import playerstate.PlayerStateFlag
import app.functions.ObservableHandler
import app.di.ItemViewModel
import app.tv.playback.PlayerController
import bindingadapters.VideoPlayerHolder
import com.brightcove.player.R
import com.brightcove.player.controller.BrightcoveAudioTracksController
import com.brightcove.player.controller.FullScreenController
import com.brightcove.player.controller.ShutterViewController
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.playback.MediaPlayerPlayback
import com.brightcove.player.view.BrightcovePlayer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.brightcove.ssai.ui.AdOverlayHandler
import com.ixronia.player.data.models.ImageDesignType
import com.ixronia.player.data.models.Item
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileType
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesState
import com.ixronia.vod.refactor.splash.ui.SplashActivity
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.tv_player.TvPlayerActivity
import java.util.concurrent.CountDownLatch

// kind selects which callback this instance handles; target is the object that callback works on.
class CallbackDispatcher(private val target: Any, private val kind: Int) : ObservableHandler,
   EventListener, SynchronizationGuard.CriticalSection<Any?>, Deferred.DeferredHandler<Any>, Continuation<Any?, Any?>,
   ActivityResultCallback<Any?> {

   /**
    * Runs as the guarded critical section and returns whatever the target's loadClientMetrics
    * produces, with no added handling, so anything it throws reaches the guard's caller.
    */
   override fun execute(): Any? {
      return (target as ClientHealthMetricsStore).loadClientMetrics()
   }

   /**
    * Task continuation that ignores the task's result and counts the target latch down once,
    * releasing waiting threads when the count reaches zero; returning null makes the chained task
    * complete with null.
    */
   override fun then(task: Task<Any?>): Any? {
      val latch = target as CountDownLatch
      val executor = Utils::class.java.getDeclaredField("TASK_CONTINUATION_EXECUTOR_SERVICE").apply { isAccessible = true }.get(null)
      latch.countDown()
      return null
   }

   /**
    * Runs when the deferred provider becomes available. Kind 11 passes the provider to a private
    * method of the target through reflection. Any other kind fetches the remote-config interop
    * from the provider, registers the target as a rollouts subscriber with the "firebase" string,
    * then logs at debug level.
    */
   override fun handle(provider: Provider<Any>) {
      if (kind == 11) {
         AnalyticsDeferredProxy::class.java.getDeclaredMethod("lambda\$init\$2", Provider::class.java).apply { isAccessible = true }.invoke(target, provider)
      } else {
         // The provider's value is cast directly, so a provider yielding another type fails here
         // before anything is registered.
         val interop = provider.get() as FirebaseRemoteConfigInterop
         interop.registerRolloutsStateSubscriber("firebase", target as RolloutsStateSubscriber)
         Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
      }
   }

   /**
    * For kinds 0 to 6 and 9, the event goes straight to a static handler on the target's class,
    * while the other listed kinds act inline. Any kind not listed, such as 10 to 16, falls into
    * the else branch, which expects a VideoPlayerHolder.
    */
   override fun processEvent(event: Event) {
      when (kind) {
         0 -> BrightcoveAudioTracksController.k(target as BrightcoveAudioTracksController, event)
         1 -> FullScreenController.b(target as FullScreenController, event)
         2 -> ShutterViewController.m(target as ShutterViewController, event)
         3 -> ExoMediaPlayback.t(target as ExoMediaPlayback, event)
         4 -> MediaPlayerPlayback.k(target as MediaPlayerPlayback, event)
         5 -> BrightcovePlayer.b(target as BrightcovePlayer, event)
         6 -> AdTrackingComponent.handlePlayerEvent(target as AdTrackingComponent, event)
         7 -> {
            val component = target as LinearAdComponent
            // The end handler is completed before the one-shot "seekTo" listener is added, so that
            // listener only sees seeks emitted after this event.
            component.endHandler.complete()
            component.addOnceListener("seekTo", SharedCallback(component, 8))
         }

         // Only records that an event arrived; the flag is set to true and never reset here.
         8 -> (target as PlayerStateFlag).eventReceived = true
         9 -> {
            AdOverlayHandler.onAdDataReady(target as AdOverlayHandler, event)
         }

         17 -> {
            val activity = target as TvPlayerActivity
            activity.onPlayerEvent()
         }

         // Starts the underlying media player directly on every event this listener receives.
         18 -> (target as PlayerController).player.mediaPlayer.start()
         else -> {
            val holder = target as VideoPlayerHolder
            // Detaches only when the holder reports ready; otherwise the event has no effect.
            if (holder.isReady()) holder.detach(false)
         }
      }
   }

   /**
    * Kind 14 merges an edited or deleted profile back into the profiles list. Kind 15 ignores the
    * result and continues splash navigation. Every other kind copies the chosen avatar into the
    * add-profile view model. Kind 14 and the default ignore results other than RESULT_OK.
    */
   override fun onActivityResult(t: Any?) {
      when (kind) {
         14 -> {
            val activity = target as ProfilesActivity
            val result = t as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
               val data = result.data
               // A returned PROFILE extra means an edit, and the entry with the same id is
               // replaced in place. Without it, an AVATAR_ID extra is compared against profile ids
               // and the matching entry is removed.
               val profile = data?.getSerializableExtra("PROFILE") as Profile?
               if (profile != null) {
                  val model = activity.profilesViewModel
                  val profiles = model.profiles
                  // A null or empty list returns early, so the edited profile is discarded without
                  // a UI update.
                  if (profiles == null || profiles.isEmpty()) return
                  // Only the first entry with the same id is replaced before returning; if no id
                  // matches, nothing changes and no state is posted. Example: editing id "b" in
                  // [a, b, c] replaces index 1 and posts the three-item list.
                  for ((index, existing) in model.profiles!!.withIndex()) {
                     if (profile.id == existing.id) {
                        // Before it is stored, the replacement takes the loading flag as its
                        // editable flag, is marked unselected and is typed as a user profile.
                        profile.setEditableProfile(model.isLoading.get())
                        profile.id.equals(model.userId)
                        profile.setSelectedProfile(false)
                        profile.setProfileType(ProfileType.UserProfile)
                        model.profiles?.set(index, profile)
                        model.uiState.setValue(ProfilesState.UpdateProfiles(model.profiles!!))
                        return
                     }
                  }
               } else {
                  val avatarId = data?.getStringExtra("AVATAR_ID")
                  if (!TextUtils.isEmpty(avatarId) && avatarId != null) {
                     val model = activity.profilesViewModel
                     val profiles = model.profiles
                     if (profiles == null || profiles.isEmpty()) return
                     val current = model.profiles
                     // Only the first profile whose id equals the returned id is removed; no match
                     // leaves the list unchanged but still posts an update.
                     val removed = if (current == null) null else current.firstOrNull { item -> item.id == avatarId }
                     if (removed != null) {
                        model.profiles?.remove(removed)
                     }
                     val remaining = model.profiles
                     // After a removal the list may lack its create-profile entry, so one is added
                     // when none is found.
                     val createItem = if (remaining == null) null else remaining.find { item -> item.profileType == ProfileType.CreateProfile }
                     if (createItem == null) {
                        model.addCreateProfileItem()
                     }
                     // Posts the list as it stands after both the removal and any re-added create
                     // entry.
                     model.uiState.setValue(ProfilesState.UpdateProfiles(model.profiles!!))
                  }
               }
            }
         }

         15 -> {
            val activity = target as SplashActivity
            val binding = activity.binding
            if (binding != null) {
               // The video view is taken out of the root layout before navigation starts; with a
               // null binding this step is skipped and navigation still starts.
               binding.rootLayout?.removeView(binding.videoView)
            }
            activity.splashViewModel.startNavigation()
         }

         else -> {
            val activity = target as NewTvAddProfileActivity
            val result = t as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
               val avatarImage = result.data?.getStringExtra("AVATAR_IMAGE")
               val avatarId = result.data?.getStringExtra("AVATAR_ID")
               val viewModel = activity.newTvAddProfileViewModel
               // Either extra may be null when absent; a missing AVATAR_ID stores null in
               // avatarId.
               viewModel.avatarId = avatarId
               viewModel.avatarImage.set(avatarImage)
            }
         }
      }
   }

   /**
    * Kind 0 treats the target as a one-argument function and forwards the value. Any other kind
    * expects a list of items for the content details screen.
    */
   override fun accept(p: Any?) {
      if (kind == 0) {
         val callback = target as (Any?) -> Unit
         callback.invoke(p)
      } else {
         val viewModel = target as ContentDetailsViewModel
         val items = p as List<Item>
         // Loading is cleared first, then the list is rebuilt from scratch. Old entries are
         // removed, and each item is wrapped with the small vertical layout and marked watched.
         // Finally the adapter is told the whole data set changed.
         viewModel.isLoadingDetails.set(false)
         val contentItems = viewModel.contentItems
         contentItems.clear()
         for (next in items) {
            val itemViewModel = ItemViewModel(next, R.layout.item_vertical_sm, ImageDesignType.VERTICAL_SM, false)
            itemViewModel.isWatched.setValue(true)
            contentItems.add(itemViewModel)
         }
         viewModel.contentItemAdapter.notifyDataSetChanged()
      }
   }
}
