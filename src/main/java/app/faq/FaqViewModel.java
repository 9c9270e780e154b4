package app.faq;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.model.faq.FaqResponseItem;
import com.ixronia.vod.data.model.faq.Question;

import java.util.ArrayList;
import java.util.List;

import app.di.BaseViewModel2;
import app.error2.ApiError;

/**
 * View model of the FAQ screen (FaqActivity). It loads the FAQ sections once; the screen's buttons
 * show the sections (items) and a click on one (toggleItem, by section id) lists that section's
 * questions (faqItems) in the screen's list.
 */
public class FaqViewModel extends BaseViewModel2 {
    /**
     * Request path of the FAQ call. The code names none for ApiInterface.getFaq (its @Url comes from
     * the caller), so this one is the project's own.
     */
    public static final String FAQ_PATH = "faq";

    /** The FAQ sections; the screen shows one button per section. */
    public final MutableLiveData<List<FaqResponseItem>> items = new MutableLiveData<>();
    /** The questions of the chosen section. */
    public final MutableLiveData<List<Question>> faqItems = new MutableLiveData<>();
    /** Text colour of the section buttons; null keeps the layout's colour. */
    public final ObservableField<Integer> menuColor = new ObservableField<>();

    public FaqViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
        loadFaq();
    }

    /** Loads the sections; the first one's questions are listed until another is chosen. */
    public final void loadFaq() {
        showLoadingState();
        compositeDisposable.add(subscribeRequest(
                userRepository.remoteSource.mainApi.getFaq(FAQ_PATH, userRepository.isLoggedIn() ? 1 : 0),
                response -> {
                    hideLoadingState();
                    items.setValue(response);
                    if (!response.isEmpty()) {
                        toggleItem(response.get(0).getId());
                    }
                },
                throwable -> {
                    hideLoadingState();
                    postMessage(new ApiError(throwable).message);
                }));
    }

    /** True when the sections hold one at this position (its button is then shown). */
    public final boolean isItemSelected(int index) {
        List<FaqResponseItem> sections = items.getValue();
        return sections != null && index >= 0 && index < sections.size();
    }

    /** Lists the questions of the section with this id. */
    public final void toggleItem(Integer id) {
        List<FaqResponseItem> sections = items.getValue();
        if (sections == null || id == null) {
            return;
        }
        for (FaqResponseItem section : sections) {
            if (id.equals(section.getId())) {
                List<Question> questions = section.getQuestions();
                faqItems.setValue(questions != null ? questions : new ArrayList<>());
                return;
            }
        }
    }
}
