/*
 * Starts loading the user's watch list as soon as it is constructed. It sets loading to true and
 * subscribes to the session's list stream. Results and errors go to consumers that hold this view
 * model. The subscription is added to compositeDisposable, so it is released together with the
 * view model's other subscriptions.
 */
package app.rx;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.player.data.models.Item;

import app.errors.ErrorConsumer;

import app.tv.base.BaseTvViewModel;

import bindingadapters.SingleEventLiveData;

import java.util.List;

import io.reactivex.disposables.Disposable;

public final class WatchListViewModel extends BaseTvViewModel {

   public static final int INITIAL_STATE = 0;
   public final ObservableBoolean loading;
   public final SingleEventLiveData<List<Item>> watchList;

   public WatchListViewModel(Class modelClass, SavedStateHandle handle) {
       super(modelClass, handle);
       loading = new ObservableBoolean(true);
       new ObservableField<>("");
       watchList = new SingleEventLiveData<List<Item>>();
       loading.set(true);
       // Subscribe to the watch list and keep the subscription for later release.
       final Disposable[] subscriptions = new Disposable[] {
          subscribeObservable(session.getMyList(), new ApiResultConsumer(this, 0), new ErrorConsumer(this, 1))
       };
       compositeDisposable.addAll(subscriptions);
    }
}
