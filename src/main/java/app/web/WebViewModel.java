/*
 * Holds the web screen's start URL. The field starts with a default, and the constructor then
 * replaces it with one of two URLs, picked by a case-insensitive match on the user's language
 * setting.
 */
package app.web;

import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;
import app.text.StringTable;

import com.ixronia.vod.data.helpers.UserRepository;

public class WebViewModel extends BaseViewModel2 {

	public static final int DEFAULT_MODE = 0;
    public String baseUrl = StringTable.lookup(-48177910150231L);

    public WebViewModel(Class clsToInstantiate, SavedStateHandle state) {
		super(clsToInstantiate,state);
        if (UserRepository.getInstance().getLanguage().equalsIgnoreCase(StringTable.lookup(-48371183678551L))) {
            baseUrl = StringTable.lookup(-48384068580439L);
        } else {
            baseUrl = StringTable.lookup(-48684716291159L);
        }
    }


}
