/*
 * Keeps the signed-in user's state for the app. Account, profile, language, subscription and
 * settings values are read and written in the shared preferences of localStore, and content,
 * profile, watch-list and purchase requests go through the mainApi of remoteSource, mostly via
 * ApiHelper.subscribeSingle with a ResultCallback. Success handlers of several requests write back
 * into those preferences or post to watchListLiveData and profileLiveData, so observers see the
 * change. The one instance should be taken from getInstance, which wires both stores; most methods
 * dereference them with !! and throw if they were never set.
 */
package com.ixronia.vod.data.helpers

import android.content.SharedPreferences
import android.text.TextUtils

import androidx.activity.result.SharedCallback
import androidx.activity.result.FallbackMediaDrmProvider
import androidx.lifecycle.MutableLiveData
import auth.preferences.AuthPreferences


import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixronia.base.data.ApiConstants
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.Item
import com.ixronia.player.data.models.Series
import com.ixronia.vod.data.model.CategoryMenuItem
import com.ixronia.vod.data.model.DeepLinkingData
import com.ixronia.vod.data.model.GooglePurchase
import com.ixronia.vod.data.model.HuaweiPurchase
import com.ixronia.vod.data.model.PaymentMethod
import com.ixronia.vod.data.model.PlayerToken
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileToken
import com.ixronia.vod.data.model.RenewalBundle
import com.ixronia.vod.data.model.SearchResponse
import com.ixronia.vod.data.model.SubscriptionBundle
import com.ixronia.vod.data.model.UnWatchWrapper
import com.ixronia.vod.data.model.User
import com.ixronia.vod.data.model.crew_details.CrewDetailsResponse
import com.ixronia.vod.data.model.payment.PaymentDeserializer
import com.ixronia.vod.data.remote.ApiInterface
import com.ixronia.vod.ui.base.BaseApplication

import contracts.DataRepository
import app.callback.ResultCallback
import app.callback.SubscribingCallback

import app.ui.LocaleHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import app.error2.ApiClientFactory
import app.error2.ApiError

import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleDoOnSuccess

import io.reactivex.Completable
import io.reactivex.Single

import refs.ValueHolder

import app.session.SessionState

import strings.StringDecoder

import app.init.CleanupTask

import bindingadapters.AppUtils
import bindingadapters.SingleEventLiveData

import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

/**
 * The constructor is private, so the companion's instance is the only UserRepository; all state
 * below is shared by every caller.
 */
class UserRepository private constructor() : DataRepository {

    /**
     * Last map handed to useSettings; null until that first call, and this class never loads it
     * back from preferences.
     */
    @JvmField
    var settings: HashMap<String, String>? = null

    @JvmField
    var localStore: PreferenceStore? = null

    @JvmField
    var remoteSource: ApiHelper? = null

    @JvmField
    var deepLinkingData: DeepLinkingData? = null

    @JvmField
    var label: String? = StringDecoder.decode(-9759427687511L)

    /**
     * Memo for getLanguage; null means the next getLanguage call reads preferences, and
     * setLanguage overwrites it together with the stored value.
     */
    @JvmField
    var cachedLanguage: String? = null

    /**
     * In-memory watch list: addToWatchList appends, useERemove filters, fetchCurrentProfile
     * replaces, and profile selection, logout and clearSession reset it to empty. Updates use
     * postValue, so they may come from any thread.
     */
    @JvmField
    val watchListLiveData: MutableLiveData<MutableList<Item>> = MutableLiveData<MutableList<Item>>()

    /**
     * saveProfile updates this with setValue, which LiveData accepts only on the main thread.
     */
    @JvmField
    val profileLiveData: MutableLiveData<Profile> = MutableLiveData<Profile>()

    @JvmField
    val actionEvent: SingleEventLiveData<Void> = SingleEventLiveData<Void>()

    /**
     * This method is responsible to fetch the series details from api and give some callback of success and failing
     * @param seriesId series id for the latest series
     * @param paging_key paging key for manage the url of api
     * @param callback the pass certain implementation of certain methods of result
     */
    fun fetchSeriesDetails(
        seriesId: String?,
        paging_key: String?,
        callback: ResultCallback<Series>?
    ) {
        // ApiConstants derives both the request path and the name of the id parameter from
        // paging_key, so seriesId is sent under whichever key that paging mode uses.
        val path = ApiConstants.item(paging_key)
        val params = HashMap<String, String?>()
        params[ApiConstants.itemId(paging_key)] = seriesId
        ApiHelper.subscribeSingle(remoteSource!!.mainApi.getSeriesDetails(path, params), callback)
    }

    /**
     * Gives null for a missing or empty value. saveUser writes Gson's JSON for a null bundle as
     * the text null, which Gson parses back to null here. PaymentDeserializer is registered so
     * PaymentMethod values are built by it rather than by Gson's reflection.
     */
    val subscriptionBundle: SubscriptionBundle? get() {
        val preferences = localStore!!.preferences
        val json = preferences.getString(
            StringDecoder.decode(-16300662879319L),
            StringDecoder.decode(-18400901887063L)
        )
        return if (TextUtils.isEmpty(json)) {
            null
        } else {
            GsonBuilder()
                .registerTypeAdapter(
                    PaymentMethod::class.java,
                    PaymentDeserializer()
                )
                .create()
                .fromJson(json, SubscriptionBundle::class.java)
        }
    }

    /**
     * This method fetches the user's categories
     * @param callback the interface for response and failure
     */
    fun fetchUserCategories(callback: ResultCallback<*>?, track: String?) {
        val singleObservable = remoteSource!!.mainApi.getUserCategoriesList(
            StringDecoder.decode(-8372153250903L), track
        )
        ApiHelper.subscribeSingle(singleObservable, callback)
    }

    fun fetchUserDetails(callback: ResultCallback<User>?) {
        val singleObservable = remoteSource!!.mainApi.getUserDetails(
            StringDecoder.decode(-5713568494679L)
        )
        ApiHelper.subscribeSingle(singleObservable, callback)
    }

    /**
     * Returns the email saveUser stored, or the fixed default string when none was saved;
     * clearSession removes this key.
     */
    fun getUserEmail(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-15927000724567L),
            StringDecoder.decode(-17962815222871L)
        )
    }

    fun getUserFirstName(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-16133159154775L),
            StringDecoder.decode(-18074484372567L)
        )
    }

    fun getUserPhone(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-16085914514519L),
            StringDecoder.decode(-18001469928535L)
        )
    }

    fun getUserLastName(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-16201878631511L),
            StringDecoder.decode(-18143203849303L)
        )
    }

    /**
     * clearSession does not remove this key, so the id stays readable after a session clear until
     * saveUser writes a new one.
     */
    fun getUserId(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-16266303140951L),
            StringDecoder.decode(-18194743456855L)
        )
    }

    fun fetchUserProfiles(listener: ResultCallback<List<Profile>>?) {
        val singleObservable = remoteSource!!.mainApi.getUserProfiles(
            StringDecoder.decode(-9355700761687L)
        )
        ApiHelper.subscribeSingle(singleObservable, listener)
    }

    /**
     * Same pattern as subscriptionBundle but with a plain Gson, so no custom adapters apply.
     */
    val renewalBundle: RenewalBundle? get() {
        val preferences = localStore!!.preferences
        val json = preferences.getString(
            StringDecoder.decode(-16352202486871L),
            StringDecoder.decode(-18491096200279L)
        )
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json, RenewalBundle::class.java)
    }

    /**
     * Returns the Single without subscribing; the doOnSuccess action runs only when a caller
     * subscribes and the request succeeds.
     */
    fun getMyList(): SingleDoOnSuccess<*> {
        val watchList = remoteSource!!.mainApi.getWatchList(StringDecoder.decode(-5941201761367L))
        val action = SharedCallback(this, 0)
        return SingleDoOnSuccess(watchList, action)
    }

    fun isFamilyUser(): Boolean =
        localStore!!.preferences.getBoolean(StringDecoder.decode(-21514753176663L), false)

    fun sendInAppPurchase(purchase: GooglePurchase, callback: ResultCallback<*>?) {
        // Both endpoints report through the same PurchaseCallback wrapper around the caller's
        // callback.
        val purchaseCallback = PurchaseCallback(callback)
        val api: ApiInterface = remoteSource!!.mainApi
        // The purchase may also arrive as a Huawei purchase, which uses its own endpoint
        if ((purchase as Any) is HuaweiPurchase) {
            val huaweiPurchase = (purchase as Any) as HuaweiPurchase
            ApiHelper.subscribeSingle(
                api.inAppPurchase(StringDecoder.decode(-7049303323735L), huaweiPurchase),
                purchaseCallback
            )
        } else if (purchase is GooglePurchase) {
            ApiHelper.subscribeSingle(
                api.inAppPurchase(StringDecoder.decode(-6976288879703L), purchase),
                purchaseCallback
            )
        }
    }

    fun isPendingUser(): Boolean =
        localStore!!.preferences.getBoolean(StringDecoder.decode(-16811763987543L), false)

    // The active-user flag that saveUser stores.
    fun isActiveUser(): Boolean =
        localStore!!.preferences.getBoolean(StringDecoder.decode(-15793856738391L), false)

    fun isKidsProfile(): Boolean =
        localStore!!.preferences.getBoolean(StringDecoder.decode(-11400105194583L), false)

    /**
     * Treats an empty token as missing, while isLoggedIn below only checks for null. An empty
     * stored access token therefore makes isLoggedIn true and hasAccessToken false.
     */
    fun hasAccessToken() = !TextUtils.isEmpty(localStore!!.getAccessToken())

    fun isLoggedIn(): Boolean {
        val store = localStore!!
        return store.getAccessToken() != null || store.getRefreshToken() != null
    }

    /**
     * Each item's id is parsed with Integer.valueOf, so a non-numeric or null id throws before any
     * request is built. The returned Completable is cold: nothing is sent until it is subscribed,
     * and the local list is only changed by useERemove.
     */
    fun useWatchedDelete(itemList: List<Item>): Completable {
        val list = ArrayList<UnWatchWrapper>()
        for (item in itemList) {
            val wrapper = UnWatchWrapper()
            wrapper.id = Integer.valueOf(item.id)
            wrapper.key = item.type
            list.add(wrapper)
        }
        return remoteSource!!.mainApi.deleteFromWatchList(StringDecoder.decode(-5863892350039L), list)
    }

    /**
     * This method is responsible to save the profile in shared preferences by
     * accepting a profile entity as a parameter
     * @param p the profile entity class
     */
    fun saveProfile(p: Profile?) {
        // A null profile is ignored: no preference, LiveData or language change happens.
        if (p != null) {
            val preferences: SharedPreferences = localStore!!.preferences
            // commitStringAndEdit returns an editor that the next put chains onto. Here it stores
            // the id read by getCurrentProfileId and the kids flag read by isKidsProfile.
            FallbackMediaDrmProvider.commitStringAndEdit(preferences.edit(), StringDecoder.decode(-11352860554327L), p.id, preferences)
                .putBoolean(StringDecoder.decode(-11400105194583L), p.isKidProfile).apply()
            profileLiveData.value = p
            val lang = p.profile_lang
            // The profile's language is kept under its own key. setLanguage then also writes the
            // app language and cachedLanguage, so switching profiles switches the app language.
            localStore!!.preferences.edit()
                .putString(StringDecoder.decode(-10970608464983L), lang).apply()
            setLanguage(p.profile_lang)
        }
    }

    /**
     * This method is responsible to save the user and accepting a
     * user object as a parameter and saving the info.
     * @param u the user entity class
     */
    fun saveUser(u: User?) {
        if (u != null) {
            val store = localStore!!
            val empty = TextUtils.isEmpty(u.accessToken)
            val preferences: SharedPreferences = store.preferences
            // An empty token is not written, so a user object without a token keeps the access
            // token already stored.
            if (!empty) {
                preferences.edit().putString(StringDecoder.decode(-11112342385751L), u.accessToken).apply()
            }
            preferences.edit().putBoolean(StringDecoder.decode(-15793856738391L), u.isActiveUser).apply()
            preferences.edit().putBoolean(StringDecoder.decode(-15858281247831L), u.isPendingUser).apply()
            // The nested calls run innermost first. They store the email under two keys (the
            // second is read by getUserName), then phone, first name, last name and id, and the
            // outer editor adds the bundle JSON before apply.
            FallbackMediaDrmProvider.commitStringAndEdit(
                FallbackMediaDrmProvider.commitStringAndEdit(
                    FallbackMediaDrmProvider.commitStringAndEdit(
                        FallbackMediaDrmProvider.commitStringAndEdit(
                            FallbackMediaDrmProvider.commitStringAndEdit(
                                FallbackMediaDrmProvider.commitStringAndEdit(
                                    preferences.edit(),
                                    StringDecoder.decode(-15927000724567L), u.email, preferences
                                ),
                                StringDecoder.decode(-15974245364823L), u.email, preferences
                            ),
                            StringDecoder.decode(-16085914514519L), u.phoneNumber, preferences
                        ),
                        StringDecoder.decode(-16133159154775L), u.firstName, preferences
                    ),
                    StringDecoder.decode(-16201878631511L), u.lastName, preferences
                ),
                StringDecoder.decode(-16266303140951L), u.id, preferences
            )
                .putString(StringDecoder.decode(-16300662879319L), Gson().toJson(u.bundle)).apply()
            // Gson writes a null renewalBundle or lastPayment as the text null; renewalBundle
            // parses that back to null.
            preferences.edit().putString(StringDecoder.decode(-16352202486871L), Gson().toJson(u.renewalBundle)).apply()
            preferences.edit().putString(StringDecoder.decode(-16438101832791L), Gson().toJson(u.lastPayment)).apply()
            preferences.edit().putString(StringDecoder.decode(-16515411244119L), u.currentPayment).apply()
            // The limits are written only when a bundle is present. Otherwise the earlier values
            // stay, and getMaxProfilesCount falls back to 1 adult and 0 kid profiles only if they
            // were never written.
            if (u.bundle != null) {
                preferences.edit().putInt(StringDecoder.decode(-16622785426519L), u.bundle.maximumAdultProfiles).apply()
                preferences.edit().putInt(StringDecoder.decode(-16721569674327L), u.bundle.maximumKidProfiles).apply()
            }
            preferences.edit().putBoolean(StringDecoder.decode(-16811763987543L), u.isFamilyUser).apply()
            // A null showUserEmail is stored as true.
            preferences.edit()
                .putBoolean(StringDecoder.decode(-16876188496983L), u.showUserEmail ?: true).apply()
        }
    }

    /**
     * On success the watch list is emptied, the HTTP cache evicted, the profile token stored and
     * an FCM token request started. resultCallback then succeeds with null at once, without
     * waiting for the FCM token. Errors are passed through unchanged.
     */
    fun useProfileSelect(profile: Profile, resultCallback: ResultCallback<Void>) {
        val id = profile.id
        val callback = object : ResultCallback<ProfileToken> {
            override fun onError(e: ApiError) {
                resultCallback.onError(e)
            }

            override fun onSuccess(response: ProfileToken) {
                watchListLiveData.postValue(ArrayList<Item>())
                remoteSource!!
                // Evicting drops responses cached under the previous profile before requests go
                // out with the new token. An IOException is swallowed, so the switch still
                // completes.
                val cache = ApiClientFactory.httpCache
                if (cache != null) {
                    try {
                        cache.evictAll()
                    } catch (e: IOException) {
                    }
                }
                val temp = response.token
                // Stores the profile token returned by the server; clearSession removes this key.
                localStore!!.preferences.edit()
                    .putString(StringDecoder.decode(-11065097745495L), temp).apply()
                val holder = EmptyResultCallback()
                val fcm = synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance()
                }
                fcm.token.addOnSuccessListener(NonEmptyStringListener(this@UserRepository, holder))
                resultCallback.onSuccess(null)
            }
        }
        // The path is a fixed prefix with the raw profile id appended; a null id becomes the text
        // null through string concatenation.
        val path = StringDecoder.decode(-9475959845975L) + id
        ApiHelper.subscribeSingle(remoteSource!!.mainApi.selectProfile(path), callback)
    }

    fun sendDeviceToken(callback: ResultCallback<*>?, sendDeviceTokenData: String?) {
        // The body carries this device id and the given token under two fields. Only completion or
        // failure reaches the callback.
        val deviceId = AppUtils.getSecureSetting()
        val deviceRequest = HashMap<String, String?>()
        deviceRequest[StringDecoder.decode(-5528884900951L)] = deviceId
        deviceRequest[StringDecoder.decode(-5567539606615L)] = sendDeviceTokenData
        val singleObservable = remoteSource!!.mainApi.sendDeviceToken(
            StringDecoder.decode(-5623374181463L), deviceRequest
        )
        ApiHelper.subscribeCompletable(singleObservable, callback)
    }

    /**
     * Writes the preference and cachedLanguage together, so getLanguage returns the new value
     * without rereading preferences.
     */
    fun setLanguage(language: String?) {
        localStore!!.preferences.edit()
            .putString(StringDecoder.decode(-10596946310231L), language).apply()
        cachedLanguage = language
    }

    fun saveLanguage(language: String?) = setLanguage(language)

    /** True once a language has been stored through setLanguage; the TV start asks for one until then. */
    fun isLanguageSelected(): Boolean =
        localStore!!.preferences.contains(StringDecoder.decode(-10596946310231L))

    /**
     * Reuses the existing map by clearing it in place, so code holding the settings reference sees
     * the new contents. The data replaces rather than merges: {a=1,b=2} followed by
     * useSettings({b=3}) leaves {b=3}. The result is also stored as JSON.
     */
    fun useSettings(data: HashMap<String, String>) {
        val current = settings
        if (current == null) {
            settings = HashMap<String, String>()
        } else {
            current.clear()
        }
        settings!!.putAll(data)
        val json = Gson().toJson(settings)
        localStore!!.preferences.edit()
            .putString(StringDecoder.decode(-21596357555287L), json).apply()
    }

    /**
     * Removes the given items from the cached watch list, matching by id and type.
     */
    fun useERemove(items: List<Item>) {
        // Rebuilds the list without the matches. For example, cached [A(1,movie), B(2,series)]
        // with items [A(1,movie)] posts [B]. A cached entry with a null id is always left out, and
        // a null cached list posts an empty one.
        val exist = watchListLiveData.value
        val res = ArrayList<Item>()
        if (exist != null) for (item1 in exist) {
            if (item1.id != null) {
                var contains = false
                for (item2 in items) {
                    if (item2.id.equals(item1.id) && item2.type.equals(item1.type)) {
                        contains = true
                        break
                    }
                }
                if (!contains) res.add(item1)
            }
        }
        watchListLiveData.postValue(res)
    }

    /**
     * On success the server's watch-list id is attached to the item, and the item is appended to
     * the cached list, or to a new list if there was none, before posting. The listener receives
     * that id, which is null if the response lacks the field.
     */
    fun addToWatchList(item: Item, listener: ResultCallback<String>) {
        val id = item.id
        val type = item.type
        val callback = object : ResultCallback<HashMap<String, String>> {
            override fun onSuccess(response: HashMap<String, String>) {
                val watchListId = response[StringDecoder.decode(-9664938406999L)]
                item.watchListId = watchListId
                var value = watchListLiveData.value
                if (value == null) {
                    value = ArrayList()
                }
                // Appends to the same list object LiveData already holds, then posts it again.
                value.add(item)
                watchListLiveData.postValue(value)
                listener.onSuccess(watchListId)
            }

            override fun onError(e: ApiError) {
                listener.onError(e)
            }
        }
        val params = HashMap<String, String?>()
        params[StringDecoder.decode(-5769403069527L)] = id
        params[StringDecoder.decode(-5782287971415L)] = type
        val path = StringDecoder.decode(-5799467840599L)
        ApiHelper.subscribeSingle(remoteSource!!.mainApi.addToWatchList(path, params), callback)
    }

    fun saveToken(token: String?) {
        localStore!!.preferences.edit().putString(StringDecoder.decode(-10803104740439L), token).apply()
    }

    /**
     * Evicts the HTTP cache, empties the watch list, picks and applies a language, rebuilds the
     * localized context, and requests the configuration, whose result goes to
     * ConfigurationCallback. Stored account values are not removed here; clearSession does that.
     */
    fun useLogout() {
        remoteSource!!
        val cache = ApiClientFactory.httpCache
        if (cache != null) {
            try {
                cache.evictAll()
            } catch (e: IOException) {
            }
        }
        watchListLiveData.postValue(ArrayList<Item>())
        // The next language depends only on whether the current one equals the first fixed code.
        // It is stored through setLanguage, so cachedLanguage follows.
        val res = if (getLanguage() == StringDecoder.decode(-10403672781911L)) {
            StringDecoder.decode(-10416557683799L)
        } else {
            StringDecoder.decode(-10429442585687L)
        }
        setLanguage(res)
        LocaleHelper.createLocalizedContext(BaseApplication.appContext, res)
        val latch = ValueHolder()
        val configurationCallback = ConfigurationCallback(this, latch)
        val path = StringDecoder.decode(-7195332211799L)
        ApiHelper.subscribeSingle(remoteSource!!.mainApi.checkConfig(path), configurationCallback)
    }

    fun clearSession() {
        // CleanupTask runs on its own thread while the removals below continue; nothing waits for
        // it.
        Thread(CleanupTask(2)).start()
        val sp: SharedPreferences = localStore!!.preferences
        // Removes most values saveUser writes (the flags, contact fields, bundles and payments)
        // along with two other keys. The user id, the second email key, the profile limits and the
        // family flag are left in place.
        sp.edit().remove(StringDecoder.decode(-16944907973719L)).apply()
        sp.edit().remove(StringDecoder.decode(-17005037515863L)).apply()
        sp.edit().remove(StringDecoder.decode(-15793856738391L)).apply()
        sp.edit().remove(StringDecoder.decode(-15858281247831L)).apply()
        sp.edit().remove(StringDecoder.decode(-15927000724567L)).apply()
        sp.edit().remove(StringDecoder.decode(-16876188496983L)).apply()
        sp.edit().remove(StringDecoder.decode(-16085914514519L)).apply()
        sp.edit().remove(StringDecoder.decode(-16133159154775L)).apply()
        sp.edit().remove(StringDecoder.decode(-16201878631511L)).apply()
        sp.edit().remove(StringDecoder.decode(-16300662879319L)).apply()
        sp.edit().remove(StringDecoder.decode(-16352202486871L)).apply()
        sp.edit().remove(StringDecoder.decode(-16438101832791L)).apply()
        sp.edit().remove(StringDecoder.decode(-16515411244119L)).apply()
        val sp2: SharedPreferences = localStore!!.preferences
        // These are the profile token written by useProfileSelect and the access token written by
        // saveUser.
        sp2.edit().remove(StringDecoder.decode(-11065097745495L)).apply()
        sp2.edit().remove(StringDecoder.decode(-11112342385751L)).apply()
        // This version's login keeps the session in AuthPreferences: it ends too.
        AuthPreferences(BaseApplication.appContext).clearUserData()
        // Resets the in-memory session fields after the stored data is cleared.
        SessionState.currentUser = null
        SessionState.authToken = null
        SessionState.isDirty = false
        getInstance().watchListLiveData.postValue(mutableListOf())
        watchListLiveData.postValue(ArrayList<Item>())
    }

    fun useCreateProfile(
        profile: Profile?,
        p1: ResultCallback<Profile>?
    ) {
        // SingleMap applies ProfileMapper to the created profile before the callback sees it, so
        // p1 receives the mapped Profile.
        val singleObservable = remoteSource!!.mainApi.createProfile(
            StringDecoder.decode(-9132362462295L), profile
        )
        val mapper = ProfileMapper()
        ApiHelper.subscribeSingle(SingleMap(singleObservable, mapper), p1)
    }

    fun deleteProfile(listener: ResultCallback<*>?, profileId: String?) {
        val singleObservable = remoteSource!!.mainApi.deleteProfile(
            StringDecoder.decode(-9415830303831L) + profileId
        )
        // Only completion or failure reaches the listener; as in useProfileSelect, a null
        // profileId is appended as the text null.
        ApiHelper.subscribeCompletable(singleObservable, listener)
    }

    fun search(q_paras: String?, callback: SubscribingCallback<SearchResponse>?) {
        // The request is subscribed immediately on the io scheduler, and results are delivered on
        // the main thread through SearchObserver. No disposable is returned, so the caller cannot
        // cancel it.
        remoteSource!!.mainApi.doSearch(
            StringDecoder.decode(-6478072673367L), q_paras
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchObserver(callback))
    }

    fun editProfile(
        profileId: String?,
        profile: Profile?,
        listener: ResultCallback<Profile>
    ) {
        val callback = object : ResultCallback<Profile> {
            override fun onError(e: ApiError) {
                listener.onError(e)
            }

            override fun onSuccess(response: Profile) {
                val id = response.id
                // saveProfile runs only when the edited profile is the active one. Editing another
                // profile therefore never changes the app language, kids flag or profileLiveData.
                if (Objects.equals(id, getCurrentProfileId())) {
                    saveProfile(response)
                }
                listener.onSuccess(response)
            }
        }
        val singleObservable = remoteSource!!.mainApi.editProfile(
            StringDecoder.decode(-9188197037143L) + profileId, profile
        )
        ApiHelper.subscribeSingle(singleObservable, callback)
    }

    fun getAuthToken(): String? {
        val token = localStore!!.getAccessToken()
        // Falls back to the refresh token when the access token is null or empty: an access token
        // of "" and a refresh token of "r1" give "r1".
        return if (TextUtils.isEmpty(token)) localStore!!.getRefreshToken() else token
    }

    fun getCategoryMenu(): ArrayList<CategoryMenuItem> {
        val preferences = localStore!!.preferences
        val json = preferences.getString(
            StringDecoder.decode(-21025126904919L),
            StringDecoder.decode(-21072371545175L)
        )
        val list: ArrayList<CategoryMenuItem>
        if (TextUtils.isEmpty(json)) {
            list = ArrayList()
        } else {
            // The TypeToken keeps the element type through erasure, so Gson builds
            // CategoryMenuItem objects rather than generic maps. Nothing stored gives an empty
            // list.
            val type: Type = object : TypeToken<ArrayList<CategoryMenuItem>>() {}.type
            list = Gson().fromJson(json, type)
        }
        return list
    }

    fun getLanguage(): String? {
        val language = cachedLanguage
        if (language != null) return language
        val preferences = localStore!!.preferences
        // On the first read the device locale code is the default, and that default is cached too.
        // isLanguageSelected stays false while getLanguage already returns a value.
        cachedLanguage = preferences.getString(
            StringDecoder.decode(-10596946310231L),
            LocaleHelper.getLanguageCode(BaseApplication.appContext)
        )
        return cachedLanguage
    }

    /** The language analytics events report: the stored region, as the other language events send. */
    fun getAppLanguageForEvent(): String = getRegion()!!

    /**
     * Not cached: every call reads preferences, with the device language code as fallback.
     */
    fun getRegion(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-10502457029719L),
            LocaleHelper.getLanguageCode(BaseApplication.appContext)
        )
    }

    /**
     * This method fetches the items of a category
     * @param callback the interface for response and failure
     * @param track This will help to get categories of a particular section
     */
    fun fetchCategoryItems(callback: ResultCallback<*>?, track: String) {
        // One track value is replaced by a fixed one before delegating to
        // remoteSource.fetchCategoryItems; any other track is passed unchanged.
        if (track == StringDecoder.decode(-9866801869911L)) {
            remoteSource!!.fetchCategoryItems(callback, StringDecoder.decode(-7938361554007L))
        } else remoteSource!!.fetchCategoryItems(callback, track)
    }

    /**
     * This method fetches the details of a collection
     * @param callback the interface for response and failure
     * @param categoryId its the category id
     */
    fun fetchCollectionDetails(callback: ResultCallback<*>?, categoryId: String?) {
        val singleObservable = remoteSource!!.mainApi.getCollectionDetails(
            StringDecoder.decode(-7689253450839L) + categoryId
        )
        ApiHelper.subscribeSingle(singleObservable, callback)
    }

    /**
     * Returns the email value saveUser also stores under this second key; clearSession does not
     * remove it.
     */
    fun getUserName(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-15974245364823L),
            StringDecoder.decode(-17911275615319L)
        )
    }

    fun fetchCurrentProfile(listener: ResultCallback<Profile>) {
        val callback = object : ResultCallback<Profile> {
            override fun onError(apiException: ApiError) {
                listener.onError(apiException)
            }

            // saveProfile runs first, storing id, kids flag and language. The watch list is
            // replaced only when the profile carries watched items, and the listener is notified
            // last.
            override fun onSuccess(result: Profile) {
                val profile = result
                saveProfile(profile)
                if (profile.watchedItems != null) {
                    watchListLiveData.postValue(profile.myWatchedItems)
                }
                listener.onSuccess(profile)
            }
        }
        val singleObservable = remoteSource!!.mainApi.getCurrentProfile(
            StringDecoder.decode(-8947678868567L)
        )
        ApiHelper.subscribeSingle(singleObservable, callback)
    }

    /**
     * This method fetches the episodes within a season
     * @param callback the interface for response and failure
     * @param seasonId its the seasons id
     */
    fun fetchSeasonEpisodes(
        seasonId: String?,
        colName: String?,
        itemId: String?,
        callback: ResultCallback<List<Episode>>?
    ) {
        // The suffix is appended to the item path derived from itemId. The season id goes under
        // the key ApiConstants derives from itemId, and colName under its own key.
        val path = ApiConstants.item(itemId) + StringDecoder.decode(-6095820584023L)
        val params = HashMap<String, String?>()
        params[ApiConstants.itemId(itemId)] = seasonId
        params[StringDecoder.decode(-6173129995351L)] = colName
        ApiHelper.subscribeSingle(remoteSource!!.mainApi.getSeasonEpisodesList(path, params), callback)
    }

    // The current payment's key that saveUser stores (its callers compare it with the in-app purchase keys).
    val playerToken: String? get() {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-16515411244119L),
            StringDecoder.decode(-18899118093399L)
        )
    }

    /**
     * This method is responsible to fetch the items from api and give some callback of success and failing
     * @param itemId item id for the latest episodes
     * @param paging_key paging key for manage the url of api
     * @param callback the pass certain implementation of certain methods of result
     */
    fun fetchItemDetails(itemId: String?, paging_key: String?, callback: ResultCallback<Content>?) {
        val path = ApiConstants.item(paging_key)
        val params = HashMap<String, String?>()
        params[ApiConstants.itemId(paging_key)] = itemId
        ApiHelper.subscribeSingle(remoteSource!!.mainApi.getItemDetails(path, params), callback)
    }

    fun fetchLeagueStandings(callback: ResultCallback<*>?, leagueId: String?) {
        // The path is built from a fixed prefix, the league id and two fixed suffixes.
        val singleObservable = remoteSource!!.mainApi.getLeagueStandings(
            StringDecoder.decode(-8616966386775L) + leagueId + StringDecoder.decode(-8711455667287L) +
                    StringDecoder.decode(-8720045601879L)
        )
        ApiHelper.subscribeSingle(singleObservable, callback)
    }

    /**
     * Sum of the two stored profile limits.
     */
    fun getMaxProfilesCount(): Int {
        // Adds the kid limit (default 0) to the adult limit (default 1). Stored limits of 2 and 3
        // give 5; nothing stored gives 1.
        val preferences = localStore!!.preferences
        val count = preferences.getInt(StringDecoder.decode(-16622785426519L), 1)
        return preferences.getInt(StringDecoder.decode(-16721569674327L), 0) + count
    }

    fun fetchCrewItems(crewId: String?): Single<CrewDetailsResponse> {
        // The path is the crew id between a fixed prefix and suffix. The returned Single is cold
        // and must be subscribed by the caller.
        val path = android.support.v4.media.OutlinedHelpers.startBuilder(StringDecoder.decode(-8307728741463L), crewId)
            .append(StringDecoder.decode(-8346383447127L))
            .toString()
        return remoteSource!!.mainApi.getCrewItems(path)
    }

    /**
     * Fetch player token from API
     * @param resultCallback The callback for response and failure
     */
    fun fetchPlayerToken(resultCallback: ResultCallback<String>) {
        val callback = object : ResultCallback<PlayerToken> {
            override fun onError(apiException: ApiError) {
                resultCallback.onError(apiException)
            }

            override fun onSuccess(apiResponse: PlayerToken) {
                val token = apiResponse.token
                // The token is stored before the caller is notified.
                localStore!!.preferences.edit()
                    .putString(StringDecoder.decode(-15566223471703L), token).apply()
                resultCallback.onSuccess(apiResponse.token)
            }
        }
        val observable = remoteSource!!.mainApi.getPlayerJWT(StringDecoder.decode(-9536089388119L))
        ApiHelper.subscribeSingle(observable, callback)
    }

    fun fetchRelatedItems(
        itemId: String?,
        limit: String?
    ): Single<List<Item>> {
        // Returns a cold Single; itemId and limit are sent as given, including null.
        val params = HashMap<String, String?>()
        val path = StringDecoder.decode(-7873937044567L)
        params[StringDecoder.decode(-7908296782935L)] = itemId
        params[StringDecoder.decode(-7921181684823L)] = limit
        return remoteSource!!.mainApi.getRelatedList(path, params)
    }

    /**
     * Returns the fixed default when no profile has been selected through saveProfile.
     */
    fun getCurrentProfileId(): String? {
        val preferences = localStore!!.preferences
        return preferences.getString(
            StringDecoder.decode(-11352860554327L),
            StringDecoder.decode(-11288436044887L)
        )
    }

    companion object {
        @JvmField
        val instance = UserRepository()

        @JvmStatic
        fun getInstance(): UserRepository {
            // Wires localStore and remoteSource only when they are null, so values already
            // assigned are kept. Code that reads instance directly, without this call, may find
            // them unset and throw at the first !!.
            val repository = instance
            if (repository.localStore == null) repository.localStore =
                PreferenceStore.instance
            if (repository.remoteSource == null) repository.remoteSource =
                ApiHelper.INSTANCE
            return repository
        }
    }
}
