/*
 * Holds one shared handle on the app's encrypted SharedPreferences and reads the login tokens from
 * it. The refresh token comes from a single key. The access token tries its own key first and then
 * falls back to the profile token slot kept by AuthPreferences. The only instance is built when
 * the class loads.
 */
package com.ixronia.vod.data.helpers;

import android.content.SharedPreferences;

import com.ixronia.vod.ui.base.BaseApplication;

import app.locale.EncryptedPrefs;
import auth.preferences.AuthPreferences;
import app.text.StringTable;

public final class PreferenceStore {
    public static final PreferenceStore instance;
    /**
     * Opened once per instance through EncryptedPrefs. BaseApplication.appContext must already be
     * set before anything first touches this class.
     */
    public final SharedPreferences preferences = EncryptedPrefs.getPrefs(BaseApplication.appContext);

    static {
        // Key lookups whose results are not kept
        StringTable.lookup(-21712321672279L);
        StringTable.lookup(-21768156247127L);
        StringTable.lookup(-21841170691159L);
        StringTable.lookup(-21935659971671L);
        StringTable.lookup(-22000084481111L);
        StringTable.lookup(-22047329121367L);
        StringTable.lookup(-22103163696215L);
        StringTable.lookup(-22167588205655L);
        StringTable.lookup(-22249192584279L);
        StringTable.lookup(-22330796962903L);
        StringTable.lookup(-22403811406935L);
        StringTable.lookup(-22472530883671L);
        StringTable.lookup(-22519775523927L);
        StringTable.lookup(-22622854739031L);
        StringTable.lookup(-22695869183063L);
        StringTable.lookup(-22764588659799L);
        StringTable.lookup(-22846193038423L);
        StringTable.lookup(-22893437678679L);
        StringTable.lookup(-22979337024599L);
        StringTable.lookup(-23052351468631L);
        StringTable.lookup(-23121070945367L);
        StringTable.lookup(-23224150160471L);
        StringTable.lookup(-23279984735319L);
        StringTable.lookup(-23327229375575L);
        StringTable.lookup(-23387358917719L);
        StringTable.lookup(-23456078394455L);
        StringTable.lookup(-23503323034711L);
        StringTable.lookup(-23572042511447L);
        StringTable.lookup(-23636467020887L);
        StringTable.lookup(-23705186497623L);
        StringTable.lookup(-23769611007063L);
        StringTable.lookup(-23838330483799L);
        StringTable.lookup(-23919934862423L);
        StringTable.lookup(-23967179502679L);
        StringTable.lookup(-24078848652375L);
        StringTable.lookup(-24126093292631L);
        StringTable.lookup(-24194812769367L);
        StringTable.lookup(-24259237278807L);
        StringTable.lookup(-24293597017175L);
        StringTable.lookup(-24370906428503L);
        StringTable.lookup(-24422446036055L);
        StringTable.lookup(-24508345381975L);
        StringTable.lookup(-24615719564375L);
        StringTable.lookup(-24671554139223L);
        StringTable.lookup(-24718798779479L);
        StringTable.lookup(-24808993092695L);
        StringTable.lookup(-24864827667543L);
        StringTable.lookup(-24937842111575L);
        StringTable.lookup(-25006561588311L);
        StringTable.lookup(-25088165966935L);
        StringTable.lookup(-25139705574487L);
        StringTable.lookup(-25217014985815L);
        StringTable.lookup(-25294324397143L);
        StringTable.lookup(-25375928775767L);
        StringTable.lookup(-25440353285207L);
        StringTable.lookup(-25521957663831L);
        StringTable.lookup(-25582087205975L);
        StringTable.lookup(-25672281519191L);
        StringTable.lookup(-25728116094039L);
        StringTable.lookup(-25801130538071L);
        StringTable.lookup(-25878439949399L);
        StringTable.lookup(-25942864458839L);
        StringTable.lookup(-26041648706647L);
        StringTable.lookup(-26131843019863L);
        StringTable.lookup(-26213447398487L);
        StringTable.lookup(-26312231646295L);
        StringTable.lookup(-26402425959511L);
        StringTable.lookup(-26496915240023L);
        // Eager singleton. It is created last in the static initializer, so it exists before any
        // caller can reach instance.
        instance = new PreferenceStore();
    }

    /**
     * Returns null when no refresh token has been stored, and there is no fallback key.
     */
    public String getRefreshToken() {
        String otherKey = StringTable.lookup(-11112342385751L);
        return preferences.getString(otherKey, null);
    }

    public String getAccessToken() {
        String key = StringTable.lookup(-11065097745495L);
        // This version's logins keep the chosen profile's token where AuthPreferences stores it;
        // null when none is stored.
        String token = preferences.getString(key, null);
        // Example: a stored access token is returned as it is. If that key is missing but the
        // profile token is present, the profile token is returned. If both are missing, the result
        // is null.
        return token != null ? token : preferences.getString(AuthPreferences.PROFILE_TOKEN, null);
    }
}
