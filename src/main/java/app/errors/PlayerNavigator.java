/*
 * Observes a Content value and opens PlayerActivity from the details activity, passing the content
 * as the "content" extra. If the content has no asset_id, the player is not started and a long
 * toast with an error message is shown instead.
 */
package app.errors;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import bindingadapters.AppUtils;

import com.ixronia.player.PlayerActivity;
import com.ixronia.player.data.models.Content;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

public final class PlayerNavigator implements Observer {
    public final TvDetailsActivity activity;

    public PlayerNavigator(TvDetailsActivity tvDetailsActivity) {
        this.activity = tvDetailsActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Content content = (Content) value;
        TvDetailsActivity tvDetailsActivity = this.activity;
        Intent intent = new Intent(tvDetailsActivity, PlayerActivity.class);
        // TextUtils.isEmpty treats null and "" alike, so both lead to the toast.
        if (!TextUtils.isEmpty(content.asset_id)) {
            intent.putExtra("content", content);
            tvDetailsActivity.startActivity(intent);
            return;
        }
        Toast.makeText(tvDetailsActivity, AppUtils.getString2(R.string.error_fragment_message), Toast.LENGTH_LONG).show();
    }
}
