/*
 * Observes an Item and starts TvPromosActivity from the details activity, passing the item as the
 * serializable "content" extra inside a Bundle. Unlike the player navigation, it checks nothing on
 * the item before launching.
 */
package app.errors;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.tv.promos.TvPromosActivity;

public final class PromosNavigator implements Observer {
    public final TvDetailsActivity activity;

    public PromosNavigator(TvDetailsActivity tvDetailsActivity) {
        this.activity = tvDetailsActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Item item = (Item) value;
        TvDetailsActivity tvDetailsActivity = this.activity;
        Bundle bundle = new Bundle();
        // putSerializable requires the Item to be Serializable so the Bundle can carry it.
        bundle.putSerializable("content", item);
        Intent intent = new Intent(tvDetailsActivity, TvPromosActivity.class);
        intent.putExtras(bundle);
        tvDetailsActivity.startActivity(intent);
    }
}
