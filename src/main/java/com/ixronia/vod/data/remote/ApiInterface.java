/*
 * Declares the app's Retrofit endpoints. Each returns an RxJava Single, which emits one parsed
 * response or an error, or a Completable, which only signals success or failure. Every method
 * takes its complete address through @Url, so the caller builds the path and any ids in it, and
 * Retrofit resolves it against the client's base URL. Bodies and responses go through the
 * converter the Retrofit instance is built with, mapped onto the imported model classes. No
 * request is sent until the returned Single or Completable is subscribed.
 */
package com.ixronia.vod.data.remote;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Series;
import com.ixronia.player.data.models.VideoLog;
import com.ixronia.vod.data.model.Avatar;
import com.ixronia.vod.data.model.ChangePassword;
import com.ixronia.vod.data.model.DowngradeRequest;
import com.ixronia.vod.data.model.DowngradeResponse;
import com.ixronia.vod.data.model.GooglePurchase;
import com.ixronia.vod.data.model.HuaweiPurchase;
import com.ixronia.vod.data.model.PlayerToken;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.ProfileToken;
import com.ixronia.vod.data.model.SearchResponse;
import com.ixronia.vod.data.model.SubscriptionBundle;
import com.ixronia.vod.data.model.TimeStampResponse;
import com.ixronia.vod.data.model.TvLoginResponse;
import com.ixronia.vod.data.model.TvVerifyLoginResponse;
import com.ixronia.vod.data.model.UnWatchWrapper;
import com.ixronia.vod.data.model.UpdateProfile;
import com.ixronia.vod.data.model.User;
import com.ixronia.vod.data.model.UserRequest;
import com.ixronia.vod.data.model.UserSubscriptionResponse;
import com.ixronia.vod.data.model.crew_details.CrewDetailsResponse;
import com.ixronia.vod.data.model.faq.FaqResponse;
import com.ixronia.vod.data.model.sports.League;
import com.ixronia.vod.data.model.sports.LeagueTeam;
import com.ixronia.vod.data.model.sports.Sports;
import com.ixronia.vod.data.model.sports.TournamentDetails;
import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse;
import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/*
   Class Name:     ApiInterface.
   Functionality:  Interface for retrofit request/responses.
*/
public interface ApiInterface {


    //Sign up API
    @POST
    Single<User> signup(
            @Url
            String key,
            @Body
                    User user
    );

    //Account Based Login api
    @POST
    Single<User> login(
            @Url
            String key,
            @Body
                    User user
    );


    //In-app purchase api
    @POST
    Single<User> inAppPurchase(
            @Url
            String key,
            @Body
                    GooglePurchase user
    );

    /**
     * Huawei variant of inAppPurchase. Java picks this overload at compile time from the argument
     * type, and Retrofit serializes the body as a HuaweiPurchase. Both overloads post to whatever
     * URL the caller passes and parse the same User response.
     */
    @POST
    Single<User> inAppPurchase(
            @Url
            String key,
            @Body
                    HuaweiPurchase user
    );

    /**
     * Posts a DowngradeRequest and parses a DowngradeResponse, unlike the purchase calls above,
     * which return a User.
     */
    @POST
    Single<DowngradeResponse> downgradeIapAndroid(
            @Url
            String key,
            @Body
                    DowngradeRequest downgradeRequest);


    /**
     * login using facebook
     **/
    @POST
    Single<User> loginWithFacebook(
            @Url
            String key,
            @Body
                    Map<String, String> body
    );

    /**
     * login using google
     **/
    @POST
    Single<User> loginWithGoogle(
            @Url
            String key,
            @Body
                    Map<String, String> body
    );

    /**
     * login using Apple.
     **/
    @POST
    Single<User> loginWithApple(
            @Url
            String key,
            @Body
                    Map<String, String> body
    );


    //User details api
    @GET
    Single<User> getUserDetails(
            @Url
            String key
    );


    /**
     * Returns every profile of the account behind the given URL as one list, in a single response.
     */
    @GET
    Single<List<Profile>> getUserProfiles(
            @Url
            String key
    );

    /**
     * Adds a Cache-Control: private request header; the browse and search calls further down send
     * the same header.
     */
    @Headers("Cache-Control: private")
    @GET
    Single<List<Category>> getHomeCategoriesList(
            @Url
                    String key
    );

    /**
     * The active argument is appended as the section query parameter, e.g. "kids" gives
     * ?section=kids. Retrofit leaves the parameter out when the value is null.
     */
    @GET
    Single<List<Category>> getUserCategoriesList(
            @Url
                    String key,
            @Query("section")
                    String active
    );


    /**
     * Parses saved entries as a flat list of Item rather than grouped Category objects.
     */
    @GET
    Single<List<Item>> getWatchList(
            @Url
                    String key
    );

    /**
     * Posts the map as the request body and parses the reply as a flat string-to-string map. A
     * reply holding nested or non-string values makes the Single emit an error instead.
     */
    @POST
    Single<HashMap<String, String>> addToWatchList(
            @Url
                    String key,
            @Body
            HashMap<String, String> movieId
    );


    @HTTP(method = "DELETE", hasBody = true)
    Completable deleteFromWatchList(
            @Url
            String key,
            @Body
            List<UnWatchWrapper> unWatchWrapper
    );

    //Avatars api
    @GET
    Single<List<Avatar>> getAvatars(
            @Url
            String key
    );

    /**
     * Deletes whatever the URL names. Only completion or an error is reported, and no response
     * body is parsed.
     */
    @DELETE
    Completable deleteProfile(
            @Url
            String key
    );

    //get current profile of user
    @GET
    Single<Profile> getCurrentProfile(
            @Url
            String key
    );

    //get one profile of the user (the key ends with the profile id)
    @GET
    Single<Profile> getProfileDetails(
            @Url
            String key
    );


    //Create profile api.
    @POST
    Single<Profile> createProfile(
            @Url
            String key,
            @Body
                    Profile profile
    );

    //Update profile api.
    @PUT
    Completable updateUserProfile(
            @Url
            String key,
            @Body
                    UpdateProfile profile
    );


    //Select profile api.
    @GET
    Single<ProfileToken> selectProfile(
            @Url
            String key
    );


    //Edit profile api.
    @POST
    Single<Profile> editProfile(
            @Url
            String key,
            @Body
                    Profile profile
    );


    //Contact Us api.
    @POST
    Completable contactUs(
            @Url
            String key,
            @Body
                    UserRequest categories
    );


    //Cancel subscription api.
    @POST
    Completable cancelSubscription(
            @Url
            String key
    );

    /**
     * Returns one Category for a single collection, while getCategoryItems and getClassifications
     * return lists of them.
     */
    @Headers("Cache-Control: private")
    @GET
    Single<Category> getCollectionDetails(
            @Url String key
    );

    /**
     * A private-cache GET whose whole endpoint, including any category id, comes from the key.
     */
    @Headers("Cache-Control: private")
    @GET
    Single<List<Category>> getCategoryItems(
            @Url
                    String key
    );

    @Headers("Cache-Control: private")
    @GET
    Single<List<Category>> getClassifications(
            @Url String key
    );

    /**
     * Parses into a CrewDetailsResponse wrapper object rather than a bare list.
     */
    @Headers("Cache-Control: private")
    @GET
    Single<CrewDetailsResponse> getCrewItems(
            @Url String key
    );


    //Do search api.
    @Headers("Cache-Control: private")
    @GET
    Single<SearchResponse> doSearch(
            @Url
                    String key,
            @Query("keyword")
                    String keyword
    );

    /**
     * Sends the same keyword query as doSearch but expects a bare list of Item instead of a
     * SearchResponse wrapper. The URL must therefore point at an endpoint with that response
     * shape, or parsing fails.
     */
    @Headers("Cache-Control: private")
    @GET
    Single<List<Item>> getSearchResults(
            @Url
                    String key,
            @Query("keyword")
                    String keyword
    );

    /**
     * Each map entry becomes its own query parameter, e.g. {"season": "2"} gives ?season=2.
     * Retrofit reports an error for a null key or value in a query map.
     */
    @Headers("Cache-Control: private")
    @GET
    Single<List<Episode>> getSeasonEpisodesList(
            @Url
                    String key,
            @QueryMap
                    HashMap<String, String> seriesId
    );

    //Video log api.
    @POST
    Completable logVideoWatchTime(
            @Url
                    String key,
            @Body
                    List<VideoLog> logs
    );

    //Logout Api
    @GET
    Completable logout(
            @Url
                    String key
    );

    //config api
    @Headers("Cache-Control: private")
    @GET
    Single<ConfigurationResponse> checkConfig(
            @Url String key
    );

    //Bundles api
    @Headers("Cache-Control: private")
    @GET
    Single<List<SubscriptionBundle>> getBundles(
            @Url String key
    );

    /**
     * Sends the series id in a POST body map, while getItemDetails and getSeriesDetails send the
     * same kind of map as query parameters.
     */
    @POST
    Single<List<Item>> getRelatedList(
            @Url
                    String key,
            @Body
                    HashMap<String, String> serie_id
    );

    //item details api.
    @GET
    Single<Content> getItemDetails(
            @Url
                    String key,
            @QueryMap
                    HashMap<String, String> serie_id
    );


    //Series details api.
    @GET
    Single<Series> getSeriesDetails(
            @Url
                    String key,
            @QueryMap
                    HashMap<String, String> serie_id
    );

    /**
     * Takes no body or query, so anything the token is meant for has to be encoded in the URL.
     */
    @GET
    Single<PlayerToken> getPlayerJWT(
            @Url String key
    );

    /**
     * vodafone payment
     **/
    @GET
    Single<HashMap<String, String>> addVodafonePayment(
            @Url
                    String key
    );

    /**
     * Same shape as addVodafonePayment: a body-less GET that parses a flat string map.
     */
    @GET
    Single<HashMap<String, String>> changeCreditCardInfo(
            @Url
                    String key
    );

    //applied promo code api.
    @POST
    Single<UserSubscriptionResponse> applyPromoCode(
            @Url
                    String key,
            @Body
                    Map<String, String> promoCode
    );

    @GET
    Single<TimeStampResponse> getTimeStamp(
            @Url
            String key
    );


    /**
     * The sports calls are plain GETs; which sport, tournament or league they address is carried
     * entirely by the URL.
     */
    @GET
    Single<Sports> getSportsCategory(
            @Url
            String key
    );

    @GET
    Single<TournamentDetails> getTournamentDetails(
            @Url
            String key
    );

    /**
     * Fixtures come back inside a single League object.
     */
    @GET
    Single<League> getLeagueFixtures(
            @Url
            String key
    );

    /**
     * Standings arrive as a bare list of LeagueTeam, while the other sports calls each parse one
     * wrapper object.
     */
    @GET
    Single<List<LeagueTeam>> getLeagueStandings(
            @Url
            String key
    );

    /**
     * The TvLoginResponse parsed here is the data.model class imported above, not the
     * auth.data.models class of the same name.
     */
    @GET
    Single<TvLoginResponse> getTvLoginCode(
            @Url
            String key
    );

    /**
     * Posts the given fields to check a TV sign-in code and parses a TvVerifyLoginResponse.
     */
    @POST
    Single<TvVerifyLoginResponse> verifyTvLoginCode(
            @Url
            String key,
            @Body
                    Map<String, String> data);

    /**
     * isProfile is sent as the is_profile query parameter in decimal, e.g. 1 gives ?is_profile=1.
     */
    @GET
    Single<FaqResponse> getFaq(@Url String key, @Query("is_profile") int isProfile);

    /**
     * The return type is the concrete ArrayList rather than List, so the converter has to produce
     * that type.
     */
    @GET
    Single<ArrayList<LandingItem>> getLandingDetails(@Url String key);

    //Enter TV login code api.
    @POST
    Completable enterTvLoginCode(
            @Url
                    String key,
            @Body
                    Map<String, String> promoCode
    );

    //Reset password api.
    @POST
    Completable resetPassword(
            @Url
                    String key,
            @Body
                    HashMap<String, String> data
    );

    //Change password api.
    @PUT
    Completable changePassword(
            @Url
                    String key,
            @Body
                    ChangePassword data
    );

    //send device token api.
    @POST
    Completable sendDeviceToken(
            @Url
                    String key,
            @Body
                    Map<String, String> token
    );
}
