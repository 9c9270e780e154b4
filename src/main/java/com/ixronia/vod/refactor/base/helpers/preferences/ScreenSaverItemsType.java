package com.ixronia.vod.refactor.base.helpers.preferences;

import com.google.gson.reflect.TypeToken;
import com.ixronia.vod.refactor.saver.data.dto.ScreenSaverItem;

import java.util.ArrayList;

/**
 * Gson type of the screen saver's item list as it is stored in the preferences.
 */
public class ScreenSaverItemsType extends TypeToken<ArrayList<ScreenSaverItem>> {
}
