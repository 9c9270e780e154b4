/*
 * Gson model of a viewing profile.
 */
package com.ixronia.vod.data.model;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.WatchedItem;
import com.ixronia.vod.R;

import bindingadapters.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * It holds the JSON fields, namely identity, alias, language, avatar, kid or adult type, master
 * flag and watchlist. It also keeps local UI state: a ProfileType and selected and editable flags
 * that are changed only through setters. Helpers derive a language label and a flat list of
 * watched items.
 */
public class Profile implements Serializable {

    /**
     * Values of the type field: 0 marks a kids profile and 1 an adult profile.
     */
    private static final int KIDS_PROFILE = 0;
    private static final int ADULT_PROFILE = 1;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("user_id")
    public String userId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("alias")
    public String alias;

    @Expose
    @SerializedName("profile_lang")
    public String profile_lang;

    @Expose
    @SerializedName("avatar")
    public String avatarImage;

    @Expose
    @SerializedName(alternate = "profile_avatar_id", value = "avatar_id")
    public String avatarId;

    @Expose
    @SerializedName("profile_type")
    public int type;

    @Expose
    @SerializedName("is_master_profile")
    public boolean isMaster;

    @Expose
    @SerializedName("watchlist")
    public List<WatchedItem> watchedItems;

    private ProfileType profileType;
    private boolean isSelectedProfile = false;
    private boolean isEditableProfile = false;


    /**
     * For a new profile: the name is copied from the alias. The id and avatar image stay null.
     */
    public Profile(String alias, String avatarId, boolean isKid, String profile_lang) {
        this.alias = alias;
        this.name = alias;
        this.type = isKid ? KIDS_PROFILE : ADULT_PROFILE;
        this.avatarId = avatarId;
        this.profile_lang = profile_lang;
    }

    /**
     * For an existing profile: it sets the id and avatar image but leaves the name null, unlike
     * the constructor above.
     */
    public Profile(String id, String alias, String avatarId, String avatarImage, boolean isKid, String profile_lang) {
        this.id = id;
        this.alias = alias;
        this.avatarId = avatarId;
        this.avatarImage = avatarImage;
        this.type = isKid ? KIDS_PROFILE : ADULT_PROFILE;
        this.profile_lang = profile_lang;
    }

    public Profile() {
    }

    public String getLanguageText(Context context) {
        // Only the exact code "en" selects the English label, and any other code gets the Arabic
        // label. A null profile_lang throws NullPointerException.
        if (profile_lang.equals("en"))
            return context.getString(R.string.lang_en);
        else
            return context.getString(R.string.lang_ar);
    }

    @SuppressLint("SuspiciousIndentation")
    public List<Item> getMyWatchedItems() {
        // Always returns a new list that flattens every watched group. Example: groups of 2 and 3
        // items give 5 items. The list is empty when AppUtils.isListEmpty reports the watchlist
        // empty.
        List<Item> items = new ArrayList<>();
        if (!AppUtils.isListEmpty(watchedItems)) {
            for (WatchedItem watchedItem : watchedItems) {
                items.addAll(watchedItem.getWatchedItems());
            }
        }
        return items;
    }

    public ProfileType getProfileType() {
        return profileType;
    }

    public boolean isEditableProfile() {
        return isEditableProfile;
    }

    public boolean isKidProfile() {
        // Only type 0 counts as kids, so an adult type or any unexpected value reads as not a kid.
        return this.type == KIDS_PROFILE;
    }

    public boolean isSelectedProfile() {
        return isSelectedProfile;
    }

    public void setEditableProfile(boolean editableProfile) {
        isEditableProfile = editableProfile;
    }

    public void setProfileType(ProfileType profileType) {
        this.profileType = profileType;
    }

    public void setSelectedProfile(boolean selectedProfile) {
        isSelectedProfile = selectedProfile;
    }
}
