package app.channeldetail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.di.ItemAdapter;

/**
 * State of the channel detail screen (ChannelDetailBinding): the list's adapter, the action
 * button's text and visibility, and whether the progress bar shows.
 */
public class ChannelDetailViewModel {
    public ItemAdapter<?> items;
    public final ObservableBoolean actionVisible = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean progressVisible = new ObservableBoolean();
}
