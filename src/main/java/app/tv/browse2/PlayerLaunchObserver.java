/*
 * Observes player launch events for the series-episodes screen and opens PlayerActivity from that
 * activity, copying the emitted Bundle into the intent as extras.
 */
package app.tv.browse2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.ixronia.player.PlayerActivity;
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity;

public final class PlayerLaunchObserver implements Observer {

	public final TvSeriesEpisodesActivity activity;

	public PlayerLaunchObserver(TvSeriesEpisodesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		// A value of another type throws ClassCastException; a null value starts the player with
		// no extras.
		Bundle bundle = (Bundle) value;
		Context context = activity;
		Intent intent = new Intent(context, PlayerActivity.class);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// The activity itself is the context, so the player opens on the same task.
		context.startActivity(intent);
	}
}
