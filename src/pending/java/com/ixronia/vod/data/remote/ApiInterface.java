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

import wb.b_2;
import wb.k_2;

/*
   Class Name:     ApiInterface.
   Functionality:  Interface for retrofit request/responses.
*/
public interface ApiInterface {


    //Sign up API
    @POST
    k_2<User> signup(
            @Url
            String key,
            @Body
                    User user
    );

    //Account Based Login api
    @POST
    k_2<User> login(
            @Url
            String key,
            @Body
                    User user
    );


    //In-app purchase api
    @POST
    k_2<User> inAppPurchase(
            @Url
            String key,
            @Body
                    GooglePurchase user
    );

    /**
     * Overload of the Google variant. Retrofit tells them apart by parameter type, and the body
     * type decides which purchase JSON is posted.
     */
    @POST
    k_2<User> inAppPurchase(
            @Url
            String key,
            @Body
                    HuaweiPurchase user
    );

    @POST
    k_2<DowngradeResponse> downgradeIapAndroid(
            @Url
            String key,
            @Body
                    DowngradeRequest downgradeRequest);


    /**
     * login using facebook
     **/
    @POST
    k_2<User> loginWithFacebook(
            @Url
            String key,
            @Body
                    Map<String, String> body
    );

    /**
     * login using google
     **/
    @POST
    k_2<User> loginWithGoogle(
            @Url
            String key,
            @Body
                    Map<String, String> body
    );

    /**
     * login using Apple.
     **/
    @POST
    k_2<User> loginWithApple(
            @Url
            String key,
            @Body
                    Map<String, String> body
    );


    //User details api
    @GET
    k_2<User> getUserDetails(
            @Url
            String key
    );


    @GET
    k_2<List<Profile>> getUserProfiles(
            @Url
            String key
    );

    /**
     * The Cache-Control header is added to this request only; each annotated call below declares
     * its own copy.
     */
    @Headers("Cache-Control: private")
    @GET
    k_2<List<Category>> getHomeCategoriesList(
            @Url
                    String key
    );

    /**
     * The second argument goes out as the "section" query parameter; a null value omits it.
     */
    @GET
    k_2<List<Category>> getUserCategoriesList(
            @Url
                    String key,
            @Query("section")
                    String active
    );


    @GET
    k_2<List<Item>> getWatchList(
            @Url
                    String key
    );

    /**
     * The map is posted as a flat JSON object, and the reply is read back as string pairs.
     */
    @POST
    k_2<HashMap<String, String>> addToWatchList(
            @Url
                    String key,
            @Body
            HashMap<String, String> movieId
    );


    @HTTP(method = "DELETE", hasBody = true)
    b_2 deleteFromWatchList(
            @Url
            String key,
            @Body
            List<UnWatchWrapper> unWatchWrapper
    );

    //Avatars api
    @GET
    k_2<List<Avatar>> getAvatars(
            @Url
            String key
    );

    /**
     * Plain DELETE without a body, so the profile to remove has to be identified by the URL alone.
     */
    @DELETE
    b_2 deleteProfile(
            @Url
            String key
    );

    //get current profile of user
    @GET
    k_2<Profile> getCurrentProfile(
            @Url
            String key
    );


    //Create profile api.
    @POST
    k_2<Profile> createProfile(
            @Url
            String key,
            @Body
                    Profile profile
    );

    //Update profile api.
    @PUT
    b_2 updateUserProfile(
            @Url
            String key,
            @Body
                    UpdateProfile profile
    );


    //Select profile api.
    @GET
    k_2<ProfileToken> selectProfile(
            @Url
            String key
    );


    //Edit profile api.
    @POST
    k_2<Profile> editProfile(
            @Url
            String key,
            @Body
                    Profile profile
    );


    //Contact Us api.
    @POST
    b_2 contactUs(
            @Url
            String key,
            @Body
                    UserRequest categories
    );


    //Cancel subscription api.
    @POST
    b_2 cancelSubscription(
            @Url
            String key
    );

    /**
     * Returns one Category, whereas getCategoryItems below expects a list in the reply.
     */
    @Headers("Cache-Control: private")
    @GET
    k_2<Category> getCollectionDetails(
            @Url String key
    );

    @Headers("Cache-Control: private")
    @GET
    k_2<List<Category>> getCategoryItems(
            @Url
                    String key
    );

    @Headers("Cache-Control: private")
    @GET
    k_2<List<Category>> getClassifications(
            @Url String key
    );

    @Headers("Cache-Control: private")
    @GET
    k_2<CrewDetailsResponse> getCrewItems(
            @Url String key
    );


    //Do search api.
    @Headers("Cache-Control: private")
    @GET
    k_2<SearchResponse> doSearch(
            @Url
                    String key,
            @Query("keyword")
                    String keyword
    );

    /**
     * Sends the same keyword query as doSearch but parses the reply as a plain list of items, not
     * a SearchResponse.
     */
    @Headers("Cache-Control: private")
    @GET
    k_2<List<Item>> getSearchResults(
            @Url
                    String key,
            @Query("keyword")
                    String keyword
    );

    /**
     * Each map entry becomes a separate query parameter. Retrofit rejects a null key or value
     * here, so an absent parameter must be left out of the map, not mapped to null.
     */
    @Headers("Cache-Control: private")
    @GET
    k_2<List<Episode>> getSeasonEpisodesList(
            @Url
                    String key,
            @QueryMap
                    HashMap<String, String> seriesId
    );

    //Video log api.
    @POST
    b_2 logVideoWatchTime(
            @Url
                    String key,
            @Body
                    List<VideoLog> logs
    );

    //Logout Api
    @GET
    b_2 logout(
            @Url
                    String key
    );

    //config api
    @Headers("Cache-Control: private")
    @GET
    k_2<ConfigurationResponse> checkConfig(
            @Url String key
    );

    //Bundles api
    @Headers("Cache-Control: private")
    @GET
    k_2<List<SubscriptionBundle>> getBundles(
            @Url String key
    );

    /**
     * This map goes as a JSON request body on a POST, whereas getItemDetails and getSeriesDetails
     * send their maps as query parameters.
     */
    @POST
    k_2<List<Item>> getRelatedList(
            @Url
                    String key,
            @Body
                    HashMap<String, String> serie_id
    );

    //item details api.
    @GET
    k_2<Content> getItemDetails(
            @Url
                    String key,
            @QueryMap
                    HashMap<String, String> serie_id
    );


    //Series details api.
    @GET
    k_2<Series> getSeriesDetails(
            @Url
                    String key,
            @QueryMap
                    HashMap<String, String> serie_id
    );

    @GET
    k_2<PlayerToken> getPlayerJWT(
            @Url String key
    );

    /**
     * vodafone payment
     **/
    @GET
    k_2<HashMap<String, String>> addVodafonePayment(
            @Url
                    String key
    );

    /**
     * Same reply shape as addVodafonePayment; sends no body, only the URL.
     */
    @GET
    k_2<HashMap<String, String>> changeCreditCardInfo(
            @Url
                    String key
    );

    //applied promo code api.
    @POST
    k_2<UserSubscriptionResponse> applyPromoCode(
            @Url
                    String key,
            @Body
                    Map<String, String> promoCode
    );

    @GET
    k_2<TimeStampResponse> getTimeStamp(
            @Url
            String key
    );


    @GET
    k_2<Sports> getSportsCategory(
            @Url
            String key
    );

    @GET
    k_2<TournamentDetails> getTournamentDetails(
            @Url
            String key
    );

    @GET
    k_2<League> getLeagueFixtures(
            @Url
            String key
    );

    @GET
    k_2<List<LeagueTeam>> getLeagueStandings(
            @Url
            String key
    );

    @GET
    k_2<TvLoginResponse> getTvLoginCode(
            @Url
            String key
    );

    /**
     * The verification fields are sent as a JSON object built from the string map.
     */
    @POST
    k_2<TvVerifyLoginResponse> verifyTvLoginCode(
            @Url
            String key,
            @Body
                    Map<String, String> data);

    /**
     * isProfile is a primitive int, so is_profile is always sent, for example "?is_profile=1",
     * unlike a null String query, which is dropped.
     */
    @GET
    k_2<FaqResponse> getFaq(@Url String key, @Query("is_profile") int isProfile);

    /**
     * Typed as ArrayList rather than List, so callers receive that concrete type from the
     * response.
     */
    @GET
    k_2<ArrayList<LandingItem>> getLandingDetails(@Url String key);

    //Enter TV login code api.
    @POST
    b_2 enterTvLoginCode(
            @Url
                    String key,
            @Body
                    Map<String, String> promoCode
    );

    //Reset password api.
    @POST
    b_2 resetPassword(
            @Url
                    String key,
            @Body
                    HashMap<String, String> data
    );

    //Change password api.
    @PUT
    b_2 changePassword(
            @Url
                    String key,
            @Body
                    ChangePassword data
    );

    //send device token api.
    @POST
    b_2 sendDeviceToken(
            @Url
                    String key,
            @Body
                    Map<String, String> token
    );
}
