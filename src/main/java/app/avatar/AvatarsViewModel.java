/*
 * Backs an avatar picker. The constructor reads a previously chosen avatar id from saved state,
 * shows the loading state and requests the avatar list, which AvatarsLoadCallback then appends to
 * avatars. Picking a row emits a Bundle with the avatar's id and image for whoever opened the
 * picker.
 */
package app.avatar;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import app.callback.SelectionListener;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.text.StringTable;

import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.model.Avatar;

import java.util.ArrayList;

import ui.avatar.AvatarItem;

public class AvatarsViewModel extends BaseViewModel2 implements SelectionListener {

    @Nullable
    public ArrayList<AvatarItem> avatars = new ArrayList<>();
    public String selectedAvatarId = "";
    public final ItemAdapter<AvatarItem> adapter;

    public AvatarsViewModel(Class<? extends BaseViewModel2> runtimeClass, @Nullable SavedStateHandle handle) {
        super(runtimeClass, handle);
        // The adapter shares the list that the load callback appends to. It is built before the
        // request starts, so the callback can always notify it.
        adapter = new ItemAdapter<>(avatars, this);
        if (handle != null && handle.contains("AVATAR_ID"))
            selectedAvatarId = handle.get("AVATAR_ID");
        showLoadingState();
        AvatarsLoadCallback callback = new AvatarsLoadCallback(this);
        ApiHelper.subscribeSingle(session.remoteSource.mainApi.getAvatars(StringTable.get(-9269801415767L)), callback);
    }

    @Override
    public void onSelect(int position, int id) {
        Avatar avatar = avatars.get(position).avatar;
        Bundle result = new Bundle();
        // When the row has no avatar, an empty Bundle is still emitted.
        if (avatar != null) {
            result.putString("AVATAR_ID", avatar.id);
            result.putString("AVATAR_IMAGE", avatar.image);
        }
        emitBundle(result);
    }
}
