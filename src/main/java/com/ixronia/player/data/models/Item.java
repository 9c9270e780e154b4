/*
 * Holds one content item that Gson fills from JSON and Room maps to columns, with alternate JSON
 * keys landing in the same fields. Helper methods derive display values from the raw fields:
 * sponsor lookups by a decoded type key, genre and mark name lists, image URL selection that
 * cascades through image slots, localized type labels and watch progress. Localized text comes
 * from AppUtils, fetched through the Hilt entry point on every call, so those methods need a
 * Context from an application where Hilt is set up. Watch positions go through the update methods,
 * which store zero when a position is close to the end.
 */
package com.ixronia.player.data.models;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.brightcove.player.model.Video;
import com.google.gson.annotations.SerializedName;
import com.ixronia.player.R;
import com.ixronia.player.data.database.DataConverter;

import decoder.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util2.AppUtils;

public class Item implements Serializable {

    /**
     * Room does not persist this field, and setItem does not copy it, so a copied item keeps its
     * own video.
     */
    @Ignore
    public Video video = null;
    @SerializedName("cat_parent_id")
    @ColumnInfo(name = "item_category_ID")
    public String categoryID;
    @ColumnInfo(name = "item_home_category_type")
    public String home_category_type;
    @ColumnInfo(name = "item_id")
    public int item_id;
    /**
     * Gson fills id from either "id" or "episode_id". If both keys appear, the one read last wins.
     */
    @SerializedName(alternate = {"episode_id"}, value = "id")
    @NonNull
    @ColumnInfo(name = "item_episode_id")
    public String id;
    @SerializedName("asset_id")
    @ColumnInfo(name = "item_asset_id")
    public String asset_id;
    @SerializedName("series_id")
    @ColumnInfo(name = "item_series_id")
    public String seriesId;
    @SerializedName("season_id")
    @ColumnInfo(name = "item_season_id")
    @Nullable
    public String defaultSeasonId;
    @SerializedName("name")
    @ColumnInfo(name = "item_name")
    public String name;
    @Nullable
    @SerializedName("cat_name")
    @ColumnInfo(name = "item_cat_name")
    public String categoryName;
    @Nullable
    @SerializedName("cat_type")
    @ColumnInfo(name = "item_cat_type")
    public String categoryType;
    @Nullable
    @SerializedName("col_images")
    @ColumnInfo(name = "item_col_images")
    public ContentImages collectionImages;

    @Nullable
    @SerializedName("description")
    @ColumnInfo(name = "item_description")
    public String description;
    @Nullable
    @SerializedName("content_images")
    @ColumnInfo(name = "item_content_images")
    public ContentImages contentImages;

    @Nullable
    @SerializedName("poster_mark")
    @ColumnInfo(name = "item_poster_mark")
    public PosterMark posterMark;

    @Nullable
    @SerializedName("genres")
    @ColumnInfo(name = "item_genres")
    @TypeConverters(DataConverter.class)
    public ArrayList<Genre> genres;
    /**
     * The value comes from "key" or "type". isTvShow and getTypeName(Context) call methods on it,
     * so it must be non-null before they run.
     */
    @SerializedName(alternate = {"type"}, value = "key")
    @ColumnInfo(name = "item_type")
    public String type;

    @Nullable
    @SerializedName("crew_list")
    @ColumnInfo(name = "item_crew_list")
    public List<Crew> crewList;

    @Nullable
    @SerializedName("age_rating")
    @ColumnInfo(name = "item_age_rating")
    public String ageRating;

    @Nullable
    @SerializedName("marks")
    @ColumnInfo(name = "item_marks")
    @TypeConverters(DataConverter.class)
    public List<Mark> marks;

    @Nullable
    @SerializedName("watch_list_id")
    @ColumnInfo(name = "item_watch_list_id")
    public String watchListId;
    @Nullable
    @SerializedName("is_watch_list")
    @ColumnInfo(name = "item_is_watch_list")
    public boolean isWatchList;
    @Nullable
    @SerializedName("duration")
    @ColumnInfo(name = "item_duration")
    public float duration;

    /**
     * The Long is boxed, so it stays null when neither "start_year" nor "year" is present.
     */
    @Nullable
    @SerializedName(alternate = {"year"}, value = "start_year")
    @ColumnInfo(name = "item_start_year")
    public Long startYear;
    @Nullable
    @SerializedName("end_watch_time")
    @ColumnInfo(name = "item_end_watch_time")
    public int lastWatchTime = 0;

    /**
     * Read from JSON but skipped by Room. setItem and toString both leave it out, so it lives only
     * on this instance.
     */
    @Ignore
    @SerializedName("end_watch_time_player")
    public int lastWatchTimePlayer = 0;

    @Nullable
    @SerializedName("sponsors_types")
    @ColumnInfo(name = "item_sponsors_types")
    public List<SponsorType> sponsorsTypes;

    @Nullable
    @SerializedName("promos")
    @ColumnInfo(name = "item_promos")
    public List<Content> promos;
    /**
     * These three fields have no JSON key annotation and start at false, -1 and true. setItem does
     * not copy them.
     */
    public boolean isContinueWatching = false;

    public int itemIndex = -1;

    public boolean isFromClassifications = true;

    /**
     * Gson uses this constructor when one exists, so the field defaults above also apply to parsed
     * items.
     */
    public Item() {
    }


    /**
     * Returns the sponsors of the first SponsorType whose type equals the key and whose list is
     * non-null. That list is returned as is, not copied, so a caller that changes it changes the
     * item. With no match, or with null sponsorsTypes, a new empty list comes back, never null.
     * Objects.equals also lets a null entry type match a null key.
     */
    private List<Sponsor> getSponsorsByType(String type) {
        List<Sponsor> sponsors = new ArrayList<>();

        if (sponsorsTypes != null) {
            for (SponsorType sponsorType : sponsorsTypes) {
                if (Objects.equals(sponsorType.type, type) && sponsorType.sponsors != null) {
                    sponsors = sponsorType.sponsors;
                    break;
                }
            }
        }
        return sponsors;
    }

    /**
     * Picks the first sponsor of the decoded type, or null when that type has none.
     */
    public Sponsor getBackgroundSponsor() {
        List<Sponsor> sponsors = getSponsorsByType(StringDecoder.decode(-45322727888506L));
        return sponsors.isEmpty() ? null : sponsors.get(0);
    }

    public float getDuration() {
        return duration;
    }

    /**
     * The result is ArrayList.toString, so genres Drama and Comedy give "[Drama, Comedy]" and no
     * genres give "[]".
     */
    public String getGenresString() {
        return getGenresStrings().toString();
    }

    /**
     * Names that are null or empty are dropped. For example, genres named Drama, "" and Crime give
     * [Drama, Crime].
     */
    public ArrayList<String> getGenresStrings() {
        ArrayList<String> stringGenres = new ArrayList<>();
        if (genres != null && !genres.isEmpty()) {
            for (Genre genre : genres) {
                if (!TextUtils.isEmpty(genre.name)) stringGenres.add(genre.name);
            }
        }

        return stringGenres;
    }

    /**
     * Same lookup as getBackgroundSponsor with a different decoded type key, so this also returns
     * null when nothing matches.
     */
    public Sponsor getHorizontalSponsor() {
        List<Sponsor> sponsors = getSponsorsByType(StringDecoder.decode(-44828806649466L));
        return sponsors.isEmpty() ? null : sponsors.get(0);
    }

    /**
     * Each case picks a size for the device class. MOBILE and TABLET get MD (SM for
     * HORIZONTAL_LG), and other devices get SM (MD for HORIZONTAL_LG, LG for LIVE). The cases have
     * no break, so a missing slot falls into the next case in declaration order. A null
     * imageDesignType throws NullPointerException at the switch.
     */
    public String getImageUrl(ImageDesignType imageDesignType, DeviceType deviceType) {
        // Trace: VERTICAL_LG on MOBILE with verticalLG.MD null falls to VERTICAL_SM and returns
        // verticalSM.MD if present. Otherwise it tries horizontalLG.SM, horizontalSM.MD and so on
        // down to logo.LG.
        switch (imageDesignType) {
            case VERTICAL_LG: {
                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (contentImages != null && contentImages.verticalLG != null && contentImages.verticalLG.MD != null) {
                        return contentImages.verticalLG.MD;
                    }
                } else {
                    if (contentImages != null && contentImages.verticalLG != null && contentImages.verticalLG.SM != null) {
                        return contentImages.verticalLG.SM;
                    }
                }

            }
            case VERTICAL_SM: {

                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (contentImages != null && contentImages.verticalSM != null && contentImages.verticalSM.MD != null) {
                        return contentImages.verticalSM.MD;
                    }
                } else {
                    if (contentImages != null && contentImages.verticalSM != null && contentImages.verticalSM.SM != null) {
                        return contentImages.verticalSM.SM;
                    }
                }
            }
            case HORIZONTAL_LG: {
                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (contentImages != null && contentImages.horizontalLG != null && contentImages.horizontalLG.SM != null) {
                        return contentImages.horizontalLG.SM;
                    }
                } else {
                    if (contentImages != null && contentImages.horizontalLG != null && contentImages.horizontalLG.MD != null) {
                        return contentImages.horizontalLG.MD;
                    }
                }
            }
            case HORIZONTAL_SM: {

                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (contentImages != null && contentImages.horizontalSM != null && contentImages.horizontalSM.MD != null) {
                        return contentImages.horizontalSM.MD;
                    }
                } else {
                    if (contentImages != null && contentImages.horizontalSM != null && contentImages.horizontalSM.SM != null) {
                        return contentImages.horizontalSM.SM;
                    }
                }
            }
            case ORIGINAL: {

                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (contentImages != null && contentImages.original != null && contentImages.original.MD != null) {
                        return contentImages.original.MD;
                    }
                } else {
                    if (contentImages != null && contentImages.original != null && contentImages.original.SM != null) {
                        return contentImages.original.SM;
                    }
                }
            }
            case LIVE: {

                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (contentImages != null && contentImages.live != null && contentImages.live.MD != null) {
                        return contentImages.live.MD;
                    }
                } else {
                    if (contentImages != null && contentImages.live != null && contentImages.live.LG != null) {
                        return contentImages.live.LG;
                    }
                }
            }
            // BANNER, BANNER_MOB and LOGO ignore the device type and each read one fixed size.
            case BANNER: {

                if (contentImages != null && contentImages.banner != null && contentImages.banner.LG != null) {
                    return contentImages.banner.LG;
                }
            }
            case BANNER_MOB: {

                if (contentImages != null && contentImages.bannerMOB != null && contentImages.bannerMOB.MD != null) {
                    return contentImages.bannerMOB.MD;
                }
            }
            case LOGO: {

                if (contentImages != null && contentImages.logo != null && contentImages.logo.LG != null) {
                    return contentImages.logo.LG;
                }
            }
            // Reached when no earlier case returned, including when contentImages is null. The
            // result is a decoded constant, not a URL taken from the item.
            default:
                return StringDecoder.decode(-44339180377722L);
        }

    }

    /**
     * Resolves an image url from the given images, falling through to the next design type
     * when the requested one is missing
     *
     * @param images           a collection of images
     * @param imageDesignType  image design type
     * @param currentDeviceType the device type
     * @return a string image url
     */
    public String getImageUrlFrom(ContentImages images, ImageDesignType imageDesignType,
                                  DeviceType currentDeviceType) {
        // Follows the same cascade and size choices as getImageUrl but reads the passed images
        // instead of contentImages. A null images argument skips every case and reaches the
        // default.
        switch (imageDesignType) {
            case VERTICAL_LG: {
                if (currentDeviceType == DeviceType.MOBILE || currentDeviceType == DeviceType.TABLET) {
                    if (images != null && images.verticalLG != null && images.verticalLG.MD != null) {
                        return images.verticalLG.MD;
                    }
                } else {
                    if (images != null && images.verticalLG != null && images.verticalLG.SM != null) {
                        return images.verticalLG.SM;
                    }
                }

            }
            case VERTICAL_SM: {

                if (currentDeviceType == DeviceType.MOBILE || currentDeviceType == DeviceType.TABLET) {
                    if (images != null && images.verticalSM != null && images.verticalSM.MD != null) {
                        return images.verticalSM.MD;
                    }
                } else {
                    if (images != null && images.verticalSM != null && images.verticalSM.SM != null) {
                        return images.verticalSM.SM;
                    }
                }
            }
            case HORIZONTAL_LG: {
                if (currentDeviceType == DeviceType.MOBILE || currentDeviceType == DeviceType.TABLET) {
                    if (images != null && images.horizontalLG != null && images.horizontalLG.SM != null) {
                        return images.horizontalLG.SM;
                    }
                } else {
                    if (images != null && images.horizontalLG != null && images.horizontalLG.MD != null) {
                        return images.horizontalLG.MD;
                    }
                }
            }
            case HORIZONTAL_SM: {

                if (currentDeviceType == DeviceType.MOBILE || currentDeviceType == DeviceType.TABLET) {
                    if (images != null && images.horizontalSM != null && images.horizontalSM.MD != null) {
                        return images.horizontalSM.MD;
                    }
                } else {
                    if (images != null && images.horizontalSM != null && images.horizontalSM.SM != null) {
                        return images.horizontalSM.SM;
                    }
                }
            }
            case ORIGINAL: {

                if (currentDeviceType == DeviceType.MOBILE || currentDeviceType == DeviceType.TABLET) {
                    if (images != null && images.original != null && images.original.MD != null) {
                        return images.original.MD;
                    }
                } else {
                    if (images != null && images.original != null && images.original.SM != null) {
                        return images.original.SM;
                    }
                }
            }
            case LIVE: {

                if (currentDeviceType == DeviceType.MOBILE || currentDeviceType == DeviceType.TABLET) {
                    if (images != null && images.live != null && images.live.MD != null) {
                        return images.live.MD;
                    }
                } else {
                    if (images != null && images.live != null && images.live.LG != null) {
                        return images.live.LG;
                    }
                }
            }
            case BANNER: {

                if (images != null && images.banner != null && images.banner.LG != null) {
                    return images.banner.LG;
                }
            }
            case BANNER_MOB: {

                if (images != null && images.bannerMOB != null && images.bannerMOB.MD != null) {
                    return images.bannerMOB.MD;
                }
            }
            case LOGO: {

                if (images != null && images.logo != null && images.logo.LG != null) {
                    return images.logo.LG;
                }
            }
            default:
                // Returned when nothing in the cascade matched. It uses its own decoded constant,
                // separate from the one in getImageUrl.
                return StringDecoder.decode(-44309115606650L);
        }

    }

    public int getLastWatchTime() {
        return lastWatchTime;
    }

    public int getLastWatchTimePlayer() {
        return lastWatchTimePlayer;
    }

    /**
     * Each mark's value is added as is, null included, unlike the genre lists, which drop empty
     * names.
     */
    public ArrayList<String> getMarksStrings() {
        ArrayList<String> stringMarks = new ArrayList<>();
        if (marks != null) {
            for (Mark mark : marks) {
                stringMarks.add(mark.value);
            }
        }

        return stringMarks;
    }

    /**
     * AppUtils is resolved twice per call. The localized split string and up to three genre names
     * go to joinStrings.
     */
    public String getOnly3Generes(Context context) {
        return getUtilities(context).joinStrings(getUtilities(context).getLocalizedString(R.string.split), getOnlyThreeGeneres());
    }

    /**
     * Empty names do not count toward the limit. For example, genres Action, "", Drama, Crime, War
     * give [Action, Drama, Crime].
     */
    public ArrayList<String> getOnlyThreeGeneres() {
        ArrayList<String> stringMarks = new ArrayList<>();
        if (genres != null && genres.size() > 0) {
            int count = 0;
            for (Genre mark : genres) {
                if (count == 3)
                    break;
                if (!TextUtils.isEmpty(mark.name)) {
                    count++;
                    stringMarks.add(mark.name);
                }
            }
        }
        return stringMarks;
    }

    /**
     * Dividing an int by a float gives float division, so 45000 watched of 90000 yields 50. With
     * duration 0, a positive watch time gives Infinity, which casts to Integer.MAX_VALUE, and a
     * zero watch time gives NaN, which casts to 0. A watch time beyond duration gives values over
     * 100.
     */
    public int getProgress() {
        return (int) (getLastWatchTime() / duration * 100f);
    }

    /**
     * Compares the type argument, not the field, with case-sensitive equals. A null argument
     * throws NullPointerException. Two decoded keys share the series label and two share the show
     * label, and any other value gets the video label.
     */
    public String getTypeName(String type, Context context) {
        if (type.equals(StringDecoder.decode(-44313410573946L))) {
            return getUtilities(context).getLocalizedString(R.string.movie_type);
        } else if (type.equals(StringDecoder.decode(-44274755868282L))) {
            return getUtilities(context).getLocalizedString(R.string.play_type);
        } else if (type.equals(StringDecoder.decode(-44266165933690L))
                || type.equals(StringDecoder.decode(-44777267041914L))) {
            return getUtilities(context).getLocalizedString(R.string.series_type);
        } else if (type.equals(StringDecoder.decode(-44704252597882L))
                || type.equals(StringDecoder.decode(-44695662663290L))) {
            return getUtilities(context).getLocalizedString(R.string.show_type);
        }
        return getUtilities(context).getLocalizedString(R.string.video);
    }

    /**
     * Resolved through the application component on every call; nothing is stored on the item.
     */
    public AppUtils getUtilities(Context context) {
        // fromApplication reaches the singleton component through the application context, so any
        // Context tied to the app works here.
        return EntryPointAccessors.fromApplication(context, ItemEntryPoint.class).getUtilities();
    }

    /**
     * Unlike the other sponsor getters, this returns the whole list for its decoded type. When a
     * type matches, that is the item's own list.
     */
    public List<Sponsor> getVerticalSponsors() {
        return getSponsorsByType(StringDecoder.decode(-44858871420538L));
    }

    /**
     * Uses case-insensitive equality against two decoded keys. A null type throws
     * NullPointerException.
     */
    public boolean isTvShow() {
        return type.equalsIgnoreCase(StringDecoder.decode(-44949065733754L)) ||
                type.equalsIgnoreCase(StringDecoder.decode(-44940475799162L));
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * References are copied, so lists and image objects end up shared with the source item. Not
     * copied: video, categoryID, item_id, lastWatchTimePlayer, isContinueWatching, itemIndex and
     * isFromClassifications.
     */
    public void setItem(Item item) {
        this.id = item.id;
        this.type = item.type;
        this.asset_id = item.asset_id;
        this.seriesId = item.seriesId;
        this.defaultSeasonId = item.defaultSeasonId;
        this.name = item.name;
        this.categoryName = item.categoryName;
        this.categoryType = item.categoryType;
        this.collectionImages = item.collectionImages;
        this.description = item.description;
        this.contentImages = item.contentImages;
        this.posterMark = item.posterMark;
        this.genres = item.genres;
        this.type = item.type;
        this.crewList = item.crewList;
        this.ageRating = item.ageRating;
        this.marks = item.marks;
        this.watchListId = item.watchListId;
        this.isWatchList = item.isWatchList;
        this.duration = item.duration;
        this.startYear = item.startYear;
        this.lastWatchTime = item.lastWatchTime;
        this.sponsorsTypes = item.sponsorsTypes;
        this.promos = item.promos;
        this.home_category_type = item.home_category_type;
    }

    public void setLastWatchTime(int lastWatchTime) {
        this.lastWatchTime = lastWatchTime;
    }

    public void setLastWatchTimePlayer(int lastWatchTimePlayer) {
        this.lastWatchTimePlayer = lastWatchTimePlayer;
    }

    @Override
    public String toString() {
        // Labels come from decoded constants. String fields are closed with a single quote, and
        // lastWatchTimePlayer is left out of the text.
        return StringDecoder.decode(-46752951998074L) + video + StringDecoder.decode(-47251168204410L) + categoryID + '\'' +
                StringDecoder.decode(-47178153760378L) + item_id + StringDecoder.decode(-47156678923898L) + id + '\'' +
                StringDecoder.decode(-47118024218234L) + asset_id + '\'' + StringDecoder.decode(-47070779577978L) + seriesId + '\'' +
                StringDecoder.decode(-47538931013242L) + defaultSeasonId + '\'' +
                StringDecoder.decode(-47453031667322L) + name + '\'' +
                StringDecoder.decode(-47422966896250L) + categoryName + '\'' +
                StringDecoder.decode(-47358542386810L) + categoryType + '\'' +
                StringDecoder.decode(-47294117877370L) + collectionImages +
                StringDecoder.decode(-47757974345338L) + description + '\'' +
                StringDecoder.decode(-47689254868602L) + contentImages +
                StringDecoder.decode(-47590470620794L) + posterMark +
                StringDecoder.decode(-48097276761722L) + genres +
                StringDecoder.decode(-48037147219578L) + type + '\'' +
                StringDecoder.decode(-48007082448506L) + crewList +
                StringDecoder.decode(-47955542840954L) + ageRating + '\'' +
                StringDecoder.decode(-47912593167994L) + marks +
                StringDecoder.decode(-47848168658554L) + watchListId + '\'' +
                StringDecoder.decode(-48329204995706L) + isWatchList +
                StringDecoder.decode(-48290550290042L) + duration +
                StringDecoder.decode(-48239010682490L) + startYear +
                StringDecoder.decode(-48157406303866L) + lastWatchTime +
                StringDecoder.decode(-44244691097210L) + sponsorsTypes +
                StringDecoder.decode(-44180266587770L) + promos +
                StringDecoder.decode(-44120137045626L) + isContinueWatching +
                StringDecoder.decode(-44042827634298L) + itemIndex +
                StringDecoder.decode(-43995582994042L) + isFromClassifications +
                StringDecoder.decode(-44412194821754L) + home_category_type + '\'' + '}';
    }

    /**
     * Positions within 30_000 of totalDuration (in the arguments' unit) store 0. For example,
     * total 600000 and position 580000 leave 20000 remaining, so 0 is stored, while position
     * 300000 is stored as is. A position past the total also gives a negative remainder and stores
     * 0.
     */
    public void updateLastWatchTime(int position, float totalDuration) {
        if ((totalDuration - position) < 30_000) {
            setLastWatchTime(0);
        } else {
            setLastWatchTime(position);
        }
    }

    /**
     * Applies the same near-end rule to the player-side position, which is tracked apart from
     * lastWatchTime and is not persisted by Room.
     */
    public void updateLastWatchTimePlayer(int position, float totalDuration) {
        if ((totalDuration - position) < 30_000) {
            setLastWatchTimePlayer(0);
        } else {
            setLastWatchTimePlayer(position);
        }
    }


    /**
     * Works like getOnly3Generes but passes every non-empty genre name.
     */
    public String getGenresString(Context context) {
        return getUtilities(context).joinStrings(getUtilities(context).getLocalizedString(R.string.split), getGenresStrings());
    }


    /**
     * Follows the same label ladder as the two-argument overload, but tests the type field against
     * its own decoded constants.
     */
    public String getTypeName(Context context) {
        if (type.equals(StringDecoder.decode(-44648418023034L))) {
            return getUtilities(context).getLocalizedString(R.string.movie_type);
        } else if (type.equals(StringDecoder.decode(-44609763317370L))) {
            return getUtilities(context).getLocalizedString(R.string.play_type);
        } else if (type.equals(StringDecoder.decode(-44566813644410L))
                || type.equals(StringDecoder.decode(-44562518677114L))) {
            return getUtilities(context).getLocalizedString(R.string.series_type);
        } else if (type.equals(StringDecoder.decode(-45039260046970L))
                || type.equals(StringDecoder.decode(-44996310374010L))) {
            return getUtilities(context).getLocalizedString(R.string.show_type);
        }
        return getUtilities(context).getLocalizedString(R.string.video);
    }

    /**
     * Hilt entry point installed in the singleton component. It lets this model, which Hilt does
     * not inject, obtain AppUtils through getUtilities.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ItemEntryPoint {
        AppUtils getUtilities();
    }

    /**
     * Only id and type are set; every other field keeps its declared default.
     */
    public Item(String id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Only name is set, so id stays null here.
     */
    public Item(String name) {
        this.name = name;
    }


}
