/*
 * Holds the shared Retrofit API clients and runs requests. Each helper subscribes on the io
 * scheduler, observes on the main thread and hands the result to a ResultCallback through an
 * observer wrapper. INSTANCE is built when the class loads, so both clients exist before any
 * fetch.
 */
package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.sports.League;
import com.ixronia.vod.data.remote.ApiInterface;

import app.error2.ApiClientFactory;
import bindingadapters.AppUtils;
import app.callback.ResultCallback;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import app.text.StringTable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.OkHttpClient;

public final class ApiHelper {

    public final ApiInterface mainApi;

    public final ApiInterface secondaryApi;

    public static final ApiHelper INSTANCE = new ApiHelper();

    /**
     * Both clients come from ApiClientFactory; the main base URL is three table strings joined
     * together.
     */
    public ApiHelper() {
        OkHttpClient.Builder builder = ApiClientFactory.clientBuilder;
        mainApi = ApiClientFactory.createRetrofit(StringTable.lookup(-33536366638167L)
                + StringTable.lookup(-33575021343831L)
                + StringTable.lookup(-33643740820567L)).create(ApiInterface.class);
        secondaryApi = ApiClientFactory.createRetrofit(StringTable.lookup(-5138042877015L)).create(ApiInterface.class);
        // Errors that reach the global handler are ignored.
        RxJavaPlugins.setErrorHandler(new ApiErrorConsumer());
    }

    public static void subscribeCompletable(Completable single, ResultCallback result) {
        // A Completable is handled by CompletableCallback rather than by the observer used for a
        // Single.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableCallback(result));
    }

    /**
     * Follows the same path as subscribeObservable; both methods take a Single.
     */
    public static void subscribeSingle(Single single, ResultCallback result) {
        subscribeObservable(single, result);
    }

    public static void subscribeObservable(Single observable, ResultCallback result) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserSaveSilentObserver(result));
    }

    public final void fetchCategoryItems(ResultCallback result, String url) {
        // Appends a fixed table suffix to the caller's url before the request is made.
        url += StringTable.lookup(-7637713843287L);
        subscribeObservable(mainApi.getCategoryItems(url), result);
    }

    public final void fetchLeagueFixtures(String id, String week, ResultCallback<League> result) {
        String url = StringTable.lookup(-8466642531415L) + id + StringTable.lookup(-8561131811927L) +
                StringTable.lookup(-8569721746519L);
        // A blank week keeps the base url; any other week is appended after a table separator.
        url = !AppUtils.isBlank(week) ? url + StringTable.lookup(-8608376452183L) + week : url;
        subscribeObservable(mainApi.getLeagueFixtures(url), result);
    }

}
