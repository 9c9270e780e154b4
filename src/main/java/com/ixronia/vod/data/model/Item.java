/*
 * Holds one catalog entry as Gson decodes it from JSON, plus getters that derive display values
 * from its raw fields. The sponsor getters all go through getSponsorsByType, which picks a sponsor
 * list by its type string. Image getters either scan the flat images list by title or pick a size
 * from a ContentImages set by design type and device type. Genre and mark getters turn object
 * lists into string lists, and the watch-time getters turn lastWatchTime into a resume position
 * and a percentage. isTvShow and getTypeName call methods on type, so type must be set before
 * either is used.
 */
package com.ixronia.vod.data.model;

import android.text.TextUtils;

import com.brightcove.player.model.Video;
import com.google.gson.annotations.SerializedName;
import com.ixronia.player.data.models.ImageDesignType;

import com.ixronia.player.data.models.DeviceType;

import util.FeatureFlags;

import strings.StringDecryptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("ALL")
public class Item implements Serializable {

    @SerializedName("watch_list_id")
    public String watchListId;
    @SerializedName("series_id")
    public String seriesId;
    /**
     * Gson fills this from either the key or the type JSON name; WatchedItem.getWatchedItems also
     * sets it directly from its own key.
     */
    @SerializedName(value = "key", alternate = {"type"})
    public String type;
    @SerializedName(value = "id", alternate = "episode_id")
    public String id;
    @SerializedName(value = "name")
    public String name;
    /**
     * getProgress divides by this value and getLastWatchTime subtracts from it, so it must be in
     * the same unit as lastWatchTime.
     */
    @SerializedName("duration")
    public float duration;
    /**
     * Gson builds Item through the no-argument constructor, so this stays 0 when the JSON has no
     * end_watch_time.
     */
    @SerializedName("end_watch_time")
    public int lastWatchTime = 0;
    @SerializedName("description")
    public String description;
    @SerializedName("genres")
    public ArrayList<Genre> genres;
    @SerializedName("images")
    public ArrayList<Image> images;
    @SerializedName("content_images")
    public ContentImages contentImages;
    @SerializedName("col_images")
    public ContentImages collectionImages;
    @SerializedName(value = "start_year", alternate = "year")
    public Long startYear;
    @SerializedName("age_rating")
    public String ageRating;
    @SerializedName("promos")
    public List<Content> promos;
    @SerializedName("sponsors_types")
    public List<SponsorType> sponsorsTypes;
    @SerializedName("marks")
    public List<Mark> marks;
    @SerializedName("poster_mark")
    public PosterMark posterMark;
    @SerializedName("asset_id")
    public String asset_id;
    @SerializedName("crew_list")
    public List<Crew> crewList;
    @SerializedName("season_id")
    public String defaultSeasonId;
    @SerializedName("cat_name")
    public String categoryName;
    @SerializedName("cat_type")
    public String categoryType;
    @SerializedName("is_watch_list")
    public boolean isWatchList;

    public Video video = null;

    /**
     * Starts at -1; no method in this class changes it.
     */
    public int itemIndex = -1;
    public boolean isFromClassifications = true;


    /**
     * Sets only id and type; every other field keeps its initializer value, such as lastWatchTime
     * 0 and itemIndex -1.
     */
    public Item(String id, String type) {
        super();
        this.id = id;
        this.type = type;
    }

    /**
     * Gson uses this constructor, and so does WatchedItem.getWatchedItems, which then sets id and
     * type itself.
     */
    public Item() {

    }

    /**
     * Leaves type null, so isTvShow and getTypeName throw NullPointerException on an item built
     * this way until type is set.
     */
    public Item(String name) {
        this.name = name;
    }

    /**
     * Returns the sponsor list of the first entry whose type matches and whose list is non-null;
     * the stored list itself is returned, so changes to it change this item.
     */
    private List<Sponsor> getSponsorsByType(String type) {
        if (sponsorsTypes != null)
            for (SponsorType sponsorType : sponsorsTypes) {
                // Objects.equals lets a null type match only a null argument instead of throwing.
                if (Objects.equals(sponsorType.type, type)) {
                    // A matching entry with a null list is passed over, so a later entry of the
                    // same type can still supply the list.
                    if (sponsorType.sponsors != null)
                        return sponsorType.sponsors;
                }
            }
        // A fresh empty list lets callers test isEmpty or iterate without a null check.
        return new ArrayList<>();
    }

    /**
     * The first sponsor of its type, or null when that type has no sponsors; getHorizontalSponsor
     * works the same way.
     */
    public Sponsor getBackgroundSponsor() {
        List<Sponsor> sponsors = getSponsorsByType(StringDecryptor.decrypt(-38385789152666L));
        return sponsors.isEmpty() ? null : sponsors.get(0);
    }

    public Sponsor getHorizontalSponsor() {
        List<Sponsor> sponsors = getSponsorsByType(StringDecryptor.decrypt(-38338544512410L));
        return sponsors.isEmpty() ? null : sponsors.get(0);
    }

    /**
     * Returns the whole list for its type, which is never null but may be empty.
     */
    public List<Sponsor> getVerticalSponsors() {
        return getSponsorsByType(StringDecryptor.decrypt(-38299889806746L));
    }

    /**
     * Compares against two decoded type strings, ignoring case, unlike getTypeName, which is
     * case-sensitive.
     */
    public boolean isTvShow() {
        return type.equalsIgnoreCase(StringDecryptor.decrypt(-38218285428122L))
                || type.equalsIgnoreCase(StringDecryptor.decrypt(-38244055231898L));
    }

    /*****************************
     *        Images
     ******************************/
    private String getImageUrl(String title) {
        return getImageUrl(title, false);
    }

    /**
     * Returns original or url of the first image whose title equals keyTitle, and null when
     * FeatureFlags.isNullOrEmpty reports images as empty or no title matches. Every image title
     * must be non-null, since equals is called on it.
     */
    private String getImageUrl(String keyTitle, boolean original) {
        if (!FeatureFlags.isNullOrEmpty(images)) {
            for (Image image : images) {
                if (image.title.equals(keyTitle)) {
                    return original ? image.original : image.url;
                }
            }
        }
        return null;
    }

    /**
     * Looks up one title only to test whether it exists: when absent it returns the image for a
     * second title, otherwise the image for a third; the result is null if the chosen title is
     * missing too.
     */
    public String getWideImage() {
        return getImageUrl(
                getImageUrl(StringDecryptor.decrypt(-37870393077146L)) == null
                        ? StringDecryptor.decrypt(-37904752815514L)
                        : StringDecryptor.decrypt(-37951997455770L));
    }

    public String getHorizontalImage() {
        return getImageUrl(StringDecryptor.decrypt(-37737249090970L));
    }

    public String getOriginalHorizontalImage() {
        // Unlike getHorizontalImage, it reads the matching image's original field instead of url.
        return getImageUrl(StringDecryptor.decrypt(-37784493731226L), true);
    }

    public String getVerticalImage() {
        return getImageUrl(StringDecryptor.decrypt(-37831738371482L));
    }

    /**
     * Picks a URL from contentImages by design type and device type, and returns the decoded
     * fallback string when contentImages is null or nothing from imageKey onward in the switch is
     * set.
     */
    public String getImageUrl(ImageDesignType imageKey, DeviceType deviceType) {
        if (contentImages != null) {
            // A null imageKey throws NullPointerException at the switch; a null deviceType fails
            // both == tests and takes the other-device branches.
            switch (imageKey) {
                case VERTICAL_LG:
                    // Mobile and tablet take the MD size here; every other device takes SM.
                    if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                        if (contentImages.verticalLG != null) {
                            if (contentImages.verticalLG.MD != null)
                                return contentImages.verticalLG.MD;
                        }
                    } else {
                        if (contentImages.verticalLG != null) {
                            if (contentImages.verticalLG.SM != null)
                                return contentImages.verticalLG.SM;
                        }
                    }

                // No case ends in break, so a missing size falls through to the next case:
                // VERTICAL_LG on a MOBILE device with no verticalLG.MD tries verticalSM.MD, then
                // horizontalLG.SM, and so on down to logo.LG.
                case VERTICAL_SM:
                    if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                        if (contentImages.verticalSM != null) {
                            if (contentImages.verticalSM.MD != null) {
                                return contentImages.verticalSM.MD;
                            }
                        }
                    } else {
                        if (contentImages.verticalSM != null) {
                            if (contentImages.verticalSM.SM != null) {
                                return contentImages.verticalSM.SM;
                            }
                        }
                    }
                case HORIZONTAL_LG:
                    // The sizes are swapped for this case: mobile and tablet take SM, other
                    // devices take MD.
                    if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                        if (contentImages.horizontalLG != null) {
                            if (contentImages.horizontalLG.SM != null) {
                                return contentImages.horizontalLG.SM;
                            }
                        }
                    } else {
                        if (contentImages.horizontalLG != null) {
                            if (contentImages.horizontalLG.MD != null) {
                                return contentImages.horizontalLG.MD;
                            }
                        }
                    }

                case HORIZONTAL_SM:
                    if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                        if (contentImages.horizontalSM != null) {
                            if (contentImages.horizontalSM.MD != null) {
                                return contentImages.horizontalSM.MD;
                            }
                        }
                    } else {
                        if (contentImages.horizontalSM != null) {
                            if (contentImages.horizontalSM.SM != null) {
                                return contentImages.horizontalSM.SM;
                            }
                        }
                    }

                case ORIGINAL:
                    if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                        if (contentImages.original != null) {
                            if (contentImages.original.MD != null) {
                                return contentImages.original.MD;
                            }
                        }
                    } else {
                        if (contentImages.original != null) {
                            if (contentImages.original.SM != null) {
                                return contentImages.original.SM;
                            }
                        }
                    }
                case LIVE:
                    // Other devices take LG here instead of SM.
                    if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                        if (contentImages.live != null) {
                            if (contentImages.live.MD != null) {
                                return contentImages.live.MD;
                            }
                        }
                    } else {
                        if (contentImages.live != null) {
                            if (contentImages.live.LG != null) {
                                return contentImages.live.LG;
                            }
                        }
                    }

                // BANNER, BANNER_MOB and LOGO each read one fixed size whatever the device.
                case BANNER:
                    if (contentImages.banner != null) {
                        if (contentImages.banner.LG != null) {
                            return contentImages.banner.LG;
                        }
                    }
                case BANNER_MOB:
                    if (contentImages.bannerMOB != null) {
                        if (contentImages.bannerMOB.MD != null) {
                            return contentImages.bannerMOB.MD;
                        }
                    }

                case LOGO:

                    if (contentImages.logo != null) {
                        if (contentImages.logo.LG != null) {
                            return contentImages.logo.LG;
                        }
                    }
            }
        }
        // Reached when contentImages is null or when every case from imageKey down to LOGO is
        // missing its size.
        return StringDecryptor.decrypt(-37728659156378L);
    }


    /**
     * Same size rules and fall-through order as getImageUrl(ImageDesignType, DeviceType), but it reads
     * the given set, such as collectionImages. A null imgs skips every case and returns this
     * method's own fallback string.
     */
    public String getImageUrlFrom(ContentImages imgs, ImageDesignType type, DeviceType deviceType) {


        // Same null rules as the contentImages version: a null type throws NullPointerException
        // here, and a null deviceType takes the other-device branches.
        switch (type) {
            case VERTICAL_LG:
                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (imgs != null)
                        if (imgs.verticalLG != null) {
                            if (imgs.verticalLG.MD != null)
                                return imgs.verticalLG.MD;
                        }
                } else {
                    if (imgs != null)
                        if (imgs.verticalLG != null) {
                            if (imgs.verticalLG.SM != null)
                                return imgs.verticalLG.SM;
                        }
                }

            case VERTICAL_SM:
                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (imgs != null)
                        if (imgs.verticalSM != null) {
                            if (imgs.verticalSM.MD != null) {
                                return imgs.verticalSM.MD;
                            }
                        }
                } else {
                    if (imgs != null)
                        if (imgs.verticalSM != null) {
                            if (imgs.verticalSM.SM != null) {
                                return imgs.verticalSM.SM;
                            }
                        }
                }
            case HORIZONTAL_LG:

                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (imgs != null)
                        if (imgs.horizontalLG != null) {
                            if (imgs.horizontalLG.SM != null) {
                                return imgs.horizontalLG.SM;
                            }
                        }
                } else {
                    if (imgs != null)
                        if (imgs.horizontalLG != null) {
                            if (imgs.horizontalLG.MD != null) {
                                return imgs.horizontalLG.MD;
                            }
                        }
                }
            case HORIZONTAL_SM:
                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (imgs != null)
                        if (imgs.horizontalSM != null) {
                            if (imgs.horizontalSM.MD != null) {
                                return imgs.horizontalSM.MD;
                            }
                        }
                } else {
                    if (imgs != null)
                        if (imgs.horizontalSM != null) {
                            if (imgs.horizontalSM.SM != null) {
                                return imgs.horizontalSM.SM;
                            }
                        }
                }
            case ORIGINAL:
                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (imgs != null)
                        if (imgs.original != null) {
                            if (imgs.original.MD != null) {
                                return imgs.original.MD;
                            }
                        }
                } else {
                    if (imgs != null)
                        if (imgs.original != null) {
                            if (imgs.original.SM != null) {
                                return imgs.original.SM;
                            }
                        }
                }
            case LIVE:
                if (deviceType == DeviceType.MOBILE || deviceType == DeviceType.TABLET) {
                    if (imgs != null)
                        if (imgs.live != null) {
                            if (imgs.live.MD != null) {
                                return imgs.live.MD;
                            }
                        }
                } else {
                    if (imgs != null)
                        if (imgs.live != null) {
                            if (imgs.live.LG != null) {
                                return imgs.live.LG;
                            }
                        }
                }

            case BANNER:
                if (imgs != null)
                    if (imgs.banner != null) {
                        if (imgs.banner.LG != null) {
                            return imgs.banner.LG;
                        }
                    }
            case BANNER_MOB:
                if (imgs != null)
                    if (imgs.bannerMOB != null) {
                        if (imgs.bannerMOB.MD != null) {
                            return imgs.bannerMOB.MD;
                        }
                    }

            case LOGO:
                if (imgs != null)
                    if (imgs.logo != null) {
                        if (imgs.logo.LG != null) {
                            return imgs.logo.LG;
                        }
                    }
        }

        return StringDecryptor.decrypt(-37732954123674L);
    }

    /**
     * Collects each mark's value in list order, null values included; a null marks list gives an
     * empty list.
     */
    public ArrayList<String> getMarksStrings() {
        ArrayList<String> marksString = new ArrayList<>();
        if (marks != null) {
            for (Mark mark : marks) {
                marksString.add(mark.value);
            }
        }
        return marksString;
    }

    /**
     * Uses the same join string as getGenresString, but joins only the first three non-empty genre
     * names.
     */
    public String getOnly3Generes() {
        return FeatureFlags.join(FeatureFlags.getString(2131952641), getOnlyThreeGeneres());
    }

    public ArrayList<String> getOnlyThreeGeneres() {
        ArrayList<String> genresString = new ArrayList<>();

        if (!FeatureFlags.isNullOrEmpty(genres)) {
            int i = 0;
            for (Genre genre : genres) {
                // The limit is checked before each genre, so at most three names are added; names
                // Drama, empty, Action, Comedy, War give Drama, Action, Comedy.
                if (i == 3) break;
                // TextUtils.isEmpty is true for null or empty names, which are neither added nor
                // counted toward the three.
                if (!TextUtils.isEmpty(genre.name)) {
                    i++;
                    genresString.add(genre.name);
                }
            }
        }
        return genresString;
    }

    /**
     * Compares type case-sensitively against decoded strings in order, and the first match picks
     * the resource string; any other type gets the last one. type must not be null.
     */
    public String getTypeName() {
        if (type.equals(StringDecryptor.decrypt(-37986357194138L))) {
            return FeatureFlags.getString(2131952317);
        }
        if (type.equals(StringDecryptor.decrypt(-38016421965210L))) {
            return FeatureFlags.getString(2131952481);
        }
        if (type.equals(StringDecryptor.decrypt(-38042191768986L))
                || type.equals(StringDecryptor.decrypt(-38072256540058L))) {
            return FeatureFlags.getString(2131952567);
        }
        if (type.equals(StringDecryptor.decrypt(-38136681049498L))
                || type.equals(StringDecryptor.decrypt(-38162450853274L))) {
            return FeatureFlags.getString(2131952581);
        }
        return FeatureFlags.getString(2131952732);
    }

    /**
     * Keeps every genre name that is neither null nor empty, in list order; null or empty genres
     * give an empty list.
     */
    public ArrayList<String> getGenresStrings() {
        ArrayList<String> genresString = new ArrayList<>();

        if (!FeatureFlags.isNullOrEmpty(genres)) {

            for (Genre genre : genres) {
                if (!TextUtils.isEmpty(genre.name)) {
                    genresString.add(genre.name);
                }
            }
        }
        return genresString;
    }

    public String getGenresString() {
        return FeatureFlags.join(FeatureFlags.getString(2131952641), getGenresStrings());
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * Divides the adjusted watch time by duration; with duration 120000 and lastWatchTime 60000
     * the result is 60000 / 120000 * 100 = 50. With duration 0 and a non-negative watch time, 0 /
     * 0f is NaN, which the int cast turns into 0.
     */
    public int getProgress() {
        return (int) ((getLastWatchTime()) / duration * 100);
    }

    /**
     * Reports 0 when fewer than 30000 units remain, so playback near the end counts as not
     * started; with duration 120000, lastWatchTime 100000 gives 0 and 60000 gives 60000.
     */
    public int getLastWatchTime() {
        return (duration - lastWatchTime) < 30000 ? 0 : lastWatchTime;
    }

    public void setLastWatchTime(int lastWatchTime) {
        this.lastWatchTime = lastWatchTime;
    }
}
