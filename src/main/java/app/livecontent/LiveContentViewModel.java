/*
 * Backs a live stream details screen. The constructor reads a LiveContent from the saved state
 * under "content" and fetches its details through ContentLoadCallback, which later calls bindItem
 * to fill the title, online flag and start time. onInitialize installs the pull-to-refresh
 * listener that refetches through LiveContentRefreshCallback.
 */
package app.livecontent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contentdetails.ContentDetailsViewModel;
import com.ixronia.vod.R;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;

public final class LiveContentViewModel extends ContentDetailsViewModel {

	public final ObservableField<String> startTime = new ObservableField<>("");
	public final ObservableBoolean online = new ObservableBoolean(false);
	public final ObservableField<String> title2 = new ObservableField<>("");
	public final ObservableBoolean refreshing = new ObservableBoolean(false);
	public SwipeRefreshLayout.OnRefreshListener refreshListener;
	// Shown in the stream image until its url loads.
	public final ObservableInt imagePlaceholder = new ObservableInt(R.drawable.placeholder_landscape);

	public LiveContentViewModel(Class type, SavedStateHandle handle) {
		super(type, handle);
		// Without a LiveContent under "content", the selection is cleared and nothing is fetched.
		if(handle == null || !handle.contains("content") || !(handle.get("content") instanceof LiveContent)) {
			clearSelectedItem();
			return;
		}
		
		Content content = (Content)handle.get("content");
		if(content == null) {
			return;
		}
		
		showLoadingState();
		session.fetchItemDetails(content.id, content.type, new ContentLoadCallback(this));
	}

	@Override
	public void bindItem(Item item) {
		// The cast requires a LiveContent; any other Item type throws ClassCastException.
		LiveContent live = (LiveContent)item;
		if(item.name != null) title2.set(item.name.trim());
		// With no liveStream, online and startTime keep their previous values.
		if(live.liveStream != null) {
			online.set(live.liveStream.isOnline);
			startTime.set(AppUtils.formatDate(live.liveStream.startDate, "d MMMM h:mm a"));
		}
		events.messageEvents.postValue(" ");
		super.bindItem(item);
	}

	@Override
	public void onPlayClicked() {
		// Playback starts only while the stream is online; otherwise the click does nothing.
		if(online.get())
			super.onPlayClicked();
	}

	@Override
	public void onInitialize() {
		// Each pull-to-refresh refetches currentItem's details once an item is loaded. refreshing
		// stays true until LiveContentRefreshCallback clears it.
		refreshListener = () -> {
			refreshing.set(true);
			// With no loaded item there is nothing to refetch, so the spinner is turned off at
			// once.
			if(currentItem == null) {
				refreshing.set(false);
				return;
			}
			session.fetchItemDetails(currentItem.id, currentItem.type, new LiveContentRefreshCallback(this));
		};
	}
}
