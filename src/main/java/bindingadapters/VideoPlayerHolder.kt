/*
 * Owns the one player view and its catalog and moves that view into whichever list item is
 * focused. attachPlayer must run first: it stores the view, builds the catalog and wires player
 * events. bind records the item's view model, position, list and container, then schedules
 * startPlayer two seconds later on the main thread. AttachCallback adds the loaded video only if
 * the holder is still ready and on the same item. detach stops and clears playback, resets item
 * flags, removes the view and cancels pending starts.
 */
package bindingadapters

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.MediaController
import androidx.recyclerview.widget.RecyclerView
import app.di.ItemViewModel
import com.brightcove.player.edge.Catalog
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.ixronia.player.data.models.LiveContent
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView

/**
 * Holds and manages a single BrightCove VideoPlayerView for focused recycler items.
 */
class VideoPlayerHolder : ItemVideoLoader() {

    /** Recycled player inflated by BindingAdapters and moved into the focused item host. */
    private lateinit var videoPlayerView: CustomVideoPlayerView
    /**
     * Built once in attachPlayer from the player's event emitter, so startPlayer needs
     * attachPlayer to have run.
     */
    private lateinit var catalog: Catalog

    var viewModel: ItemViewModel? = null
    var position: Int? = null
    var recyclerView: RecyclerView? = null
    private var container: LinearLayout? = null
    /**
     * Main-looper handler, so delayed starts run on the UI thread and detach can cancel every
     * pending one with a single call.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Starts true and is set true again on fragment resume; while false, isReady fails and loaded
     * videos are not attached.
     */
    var ready: Boolean = true

    fun view(): CustomVideoPlayerView {
        return videoPlayerView

    }

    fun isPlayerInitialized(): Boolean = ::videoPlayerView.isInitialized

    fun attachPlayer(player: CustomVideoPlayerView) {
        // Only the first player is kept; a later call with another view changes nothing.
        if (::videoPlayerView.isInitialized.not()) {
            videoPlayerView = player
            catalog = Catalog.Builder(view().eventEmitter, "YOUR_ACCOUNT_ID")
                .setPolicy("YOUR_POLICY_KEY")
                .build()
            view().apply {
                isFocusable = false
                isFocusableInTouchMode = false
                setMediaController(null as MediaController?)
                setMediaController(null as BrightcoveMediaController?)
                eventEmitter.emit("hideMediaControls")

            }
            // On resume, controls are hidden again and ready is restored; on each selected source,
            // controls are hidden; on activity pause, playback stops.
            view().eventEmitter.on("fragmentResumed") {
                handleFragmentResumed()
            }
            view().eventEmitter.on("didSelectSource") {
                videoPlayerView.setMediaController(null as MediaController?)
                videoPlayerView.setMediaController(null as BrightcoveMediaController?)

            }


            view().eventEmitter.on("activityPaused") {
                videoPlayerView.stopPlayback()

            }
            view().eventEmitter.on("completed") {

            }

        }
        Log.e("TestingMemory", "after inflation")
    }

    fun bind(
        viewModel: ItemViewModel,
        rv: RecyclerView?,
        position: Int?,
        container: LinearLayout?
    ) {
        this.viewModel = viewModel
        this.position = position
        this.recyclerView = rv
        this.container = container
        // A bind with no detach in between leaves earlier queued starts in place; their results
        // are filtered by AttachCallback's same-item check.
        handler.postDelayed(
            { this.startPlayer(viewModel) }, 2000
        )
    }

    private fun startPlayer(itemViewModel: ItemViewModel) {

        ItemVideoLoader.loadVideo(
            itemViewModel.item,
            catalog,
            AttachCallback(this, itemViewModel)
        )


    }

    /**
     * Every value bind stores must be present; a detach that clears state therefore makes late
     * load results fail here.
     */
    fun isReady(): Boolean {
        val vm = viewModel
        return vm != null &&
                this.position != null &&
                recyclerView != null &&
                container != null && ::videoPlayerView.isInitialized &&
                ready
    }

    fun detach(clearState: Boolean) {

        val vm0 = viewModel
        // Without a player there is nothing to stop or remove, so only references and pending
        // starts are cleared.
        if (!::videoPlayerView.isInitialized) {
            if (clearState) {
                viewModel = null
                position = null
                recyclerView = null
                container = null
            }
            handler.removeCallbacksAndMessages(null)
            return
        }

        // Stops playback immediately
        if (view().isPlaying) {
            view().stopPlayback()
        }

        // Clears any video/media source references
        if (view().list.size > 0) {
            view().clear()
        }

        // Resets the loading and selection flags of the item view model

        vm0?.isLoading?.let { loading ->
            if (loading.get()) {
                loading.set(false)
            }
        }
        vm0?.isSelected?.let { selected ->
            if (selected.get()) {
                selected.set(false)
            }
        }



        // Detach the hosted player view from its current container
        container?.let { cont ->
            if (cont.childCount > 0) {
                // The childCount check only rules out an empty container.
                cont.removeView(view())
            }
        }

        // Clear all references unless caller asked to keep them
        if (clearState) {
            viewModel = null
            position = null
            recyclerView = null
            container = null
        }
        // Cancels a pending startPlayer.
        handler.removeCallbacksAndMessages(null)


    }

    /**
     * Attaches a load result only if the holder is still ready and still bound to an item with the
     * same name, so results arriving after focus moved are ignored.
     */
    private class AttachCallback(
        private val holder: VideoPlayerHolder,
        private val itemViewModel: ItemViewModel
    ) : (Video?) -> Unit {

        override fun invoke(video: Video?) {

            if (!holder.isReady()) {
                return
            }

            val sameItem = itemViewModel.item?.name == holder.viewModel?.item?.name


            if (!sameItem) {


                return
            }

            if (!holder.isReady()) {
                return
            }

            // Items with no asset id, live content, or no cached video get marked selected instead
            // of playing a preview.
            if (holder.viewModel?.item?.asset_id.isNullOrEmpty() || holder.viewModel?.item is LiveContent || holder.viewModel?.item?.video == null) {
                holder.viewModel?.isSelected?.set(true)
                return
            }

            // The video is read back from the item, where loadVideo cached it, rather than from
            // the callback argument.
            holder.videoPlayerView.add(holder.viewModel?.item?.video)
            // A view can have only one parent, so it leaves its old container before being added
            // to the new one.
            if (holder.videoPlayerView.parent != null) {
                (holder.videoPlayerView.parent as ViewGroup).removeView(holder.videoPlayerView)
            }

            // After that removal the player has no parent, so its rootView is the player itself.
            holder.container?.addView(holder.videoPlayerView.rootView)
            holder.recyclerView?.layoutManager?.scrollToPosition(holder.position ?: return)
        }
    }

    fun handleFragmentResumed() {
        videoPlayerView.setMediaController(null as MediaController?)
        videoPlayerView.setMediaController(null as BrightcoveMediaController?)
        // Back on the rows after a click, focused items play their preview again.
        ready = true



    }


}
