/*
 * Adds a shared set of headers to each outgoing request before passing it down the OkHttp chain:
 * network type, app version, language, device values, a URL-encoded device name, a timestamp and a
 * signature computed with javax.crypto Mac. The signing branch depends on the URL and on whether a
 * refresh token is stored. When the URL contains a table entry and the refresh token is not blank,
 * the refresh token feeds the signature and its own header. Otherwise the auth token does, and it
 * is sent as a header when present. Header names and fixed values come from StringTable, and the
 * collected map is appended to the request's existing headers.
 */
package app.interceptor;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.base.BaseApplication;

import bindingadapters.AppUtils;

import app.device.DeviceNameProvider;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;

import app.crypto.CryptoHelper;
import app.text.StringTable;


public class CommonHeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        // Read once, so the signing time in seconds and the timestamp header in milliseconds come
        // from the same instant; the time zone has no effect on getTimeInMillis.
        Calendar requestDate = Calendar.getInstance(TimeZone.getTimeZone(StringTable.lookup(-32003063313495L)));

        Request oldRequest = chain.request();
        // urlString holds the HTTP method, such as GET; that method, not the URL, is what goes
        // into the signature message and key.
        String urlString = oldRequest.method();
        Headers.Builder headerBuilder = oldRequest.headers().newBuilder();
        String value;
        // Values gathered here are added to the request only at the end, so a key put twice keeps
        // its last value.
        HashMap<String, String> headers = new HashMap<>();

        // add appropriate headers.
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.appContext.getSystemService
                (StringTable.lookup(-33218539058263L));
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // -1 stands for no active network, so neither branch below matches and no network-type
        // header is sent.
        int activeNetworkType = null != activeNetwork ? activeNetwork.getType() : -1;
        value = null;

        if (activeNetworkType == android.net.ConnectivityManager.TYPE_WIFI) {
            value = StringTable.lookup(-33274373633111L);
        } else if (activeNetworkType == android.net.ConnectivityManager.TYPE_MOBILE) {
            // Mobile subtypes not listed leave value null, so the header is skipped.
            switch (activeNetwork.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    value = StringTable.lookup(-33295848469591L);
                    // 2G both CDMA and GSM based.
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    value = StringTable.lookup(-33308733371479L);
                    // 3G all both CDMA and GSM based.
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    value = StringTable.lookup(-33321618273367L);
                    // 4G LTE
                    break;
            }
        }

        if (null != value)
            headers.put(StringTable.lookup(-33334503175255L), value);

        try {
            PackageInfo packageInfo = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication
                    .instance.getPackageName(), 0);
            // value is reused here; a null versionName, or a missing package, leaves out only the
            // version header.
            value = packageInfo.versionName;
            if (null != value)
                headers.put(StringTable.lookup(-33398927684695L), value);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // ignored exception.
        }

        String devicename = DeviceNameProvider.getDeviceName();

        headers.put(StringTable.lookup(-32020243182679L), UserRepository.getInstance().getLanguage());
        headers.put(StringTable.lookup(-32088962659415L), UserRepository.getInstance().getLanguage());
        headers.put(StringTable.lookup(-32110437495895L), StringTable.lookup(-32166272070743L));
        headers.put(StringTable.lookup(-32239286514775L), StringTable.lookup(-32269351285847L));
        headers.put(StringTable.lookup(-32342365729879L), AppUtils.getSecureSetting());
        headers.put(StringTable.lookup(-32381020435543L), AppUtils.getDeviceType());
        headers.put(StringTable.lookup(-32419675141207L), (AppUtils.isTablet() ? StringTable.lookup(-32466919781463L) :
                StringTable.lookup(-32496984552535L)));

        String name = null;

        try {
            name = URLEncoder.encode(devicename, StringTable.lookup(-32527049323607L));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        headers.put(StringTable.lookup(-32552819127383L), name);
        headers.put(StringTable.lookup(-32600063767639L), StringTable.lookup(-32625833571415L));

        String authToken = UserRepository.getInstance().getAuthToken();
        String alternateUserID = UserRepository.getInstance().localStore.getRefreshToken();

        // The URL test uses the full request URL as text, while the signature uses only the
        // method.
        if (oldRequest.url().toString().contains(StringTable.lookup(-32655898342487L)) && !AppUtils.isBlank(alternateUserID)) {
            value = StringTable.lookup(-32806222197847L) + alternateUserID;
            headers.put(StringTable.lookup(-32746092655703L), value);

            // sign the request with the alternate user id
            String signatureHeader = StringTable.lookup(-32840581936215L);
            String deviceId = AppUtils.getSecureSetting();
            String deviceType = AppUtils.getDeviceType();
            String userId = UserRepository.getInstance().localStore.getRefreshToken();
            String signaturePrefix;
            if (userId == null) {
                signaturePrefix = StringTable.lookup(-34292280882263L);
            } else {
                signaturePrefix = StringTable.lookup(-34296575849559L).concat(userId);
            }
            // The epoch time in whole seconds is written as decimal text and Base64-encoded
            // without line breaks; e.g. 5999 ms becomes "5" before encoding.
            String encodedTime = Base64.encodeToString(String.valueOf(requestDate.getTimeInMillis() / 1000L).getBytes(),
                    Base64.NO_WRAP);
            // The message order is prefix, URL, device id, device type, time. buildSeed receives
            // the same values, so changing any part or the order changes the signature.
            String message = signaturePrefix + urlString + deviceId + deviceType + encodedTime;
            String signature = StringTable.lookup(-34330935587927L);
            try {
                Mac mac = Mac.getInstance(StringTable.lookup(-34335230555223L));
                // buildSeed takes the five values in its own argument order and returns the key
                // bytes, so the signature depends on them as both key and message.
                mac.init(new SecretKeySpec(CryptoHelper.buildSeed(encodedTime, signaturePrefix, deviceId, urlString,
                        deviceType), StringTable.lookup(-34382475195479L)));
                // getBytes uses the platform default charset, which is UTF-8 on Android; the MAC
                // bytes are Base64-encoded without line breaks.
                signature = Base64.encodeToString(mac.doFinal(message.getBytes()), Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException | InvalidKeyException e) {
                // the default signature is sent instead
            }
            headers.put(signatureHeader, signature);
        } else {
            // sign the request with the auth token
            String signatureHeader = StringTable.lookup(-32862056772695L);
            String deviceId = AppUtils.getSecureSetting();
            String deviceType = AppUtils.getDeviceType();
            String token = UserRepository.getInstance().getAuthToken();
            String signaturePrefix;
            if (token == null) {
                signaturePrefix = StringTable.lookup(-34154841928791L);
            } else {
                // A null token falls back to a fixed prefix, so signing still runs for requests
                // made without a token.
                signaturePrefix = StringTable.lookup(-34159136896087L).concat(token);
            }
            String encodedTime = Base64.encodeToString(String.valueOf(requestDate.getTimeInMillis() / 1000L).getBytes(),
                    Base64.NO_WRAP);
            String message = signaturePrefix + urlString + deviceId + deviceType + encodedTime;
            String signature = StringTable.lookup(-34193496634455L);
            try {
                Mac mac = Mac.getInstance(StringTable.lookup(-34197791601751L));
                mac.init(new SecretKeySpec(CryptoHelper.buildSeed(encodedTime, signaturePrefix, deviceId, urlString,
                        deviceType), StringTable.lookup(-34245036242007L)));
                signature = Base64.encodeToString(mac.doFinal(message.getBytes()), Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException | InvalidKeyException e) {
                // the default signature is sent instead
            }
            headers.put(signatureHeader, signature);

            // authToken was read before branching; when it is null, only the signature is sent,
            // with no token header.
            if (null != authToken) {
                value = StringTable.lookup(-32943661151319L) + authToken;
                headers.put(StringTable.lookup(-32883531609175L), value);
            }
        }

        PreferenceStore preferenceStore = UserRepository.getInstance().localStore;
        value = preferenceStore.preferences.getString(StringTable.lookup(-19624967566423L),
                StringTable.lookup(-19672212206679L));

        // TextUtils.isEmpty covers both null and empty, so a missing preference adds no header.
        if (!TextUtils.isEmpty(value))
            headers.put(StringTable.lookup(-32978020889687L), value);

        // Milliseconds since the epoch, from the same Calendar whose seconds were used in the
        // signature.
        headers.put(StringTable.lookup(-33008085660759L), String.valueOf(requestDate.getTimeInMillis()));

        // Compares two table entries; the extra header is added only when they are equal.
        if (StringTable.lookup(-33063920235607L).equals(StringTable.lookup(-33093985006679L))) {
            headers.put(StringTable.lookup(-33136934679639L), StringTable.lookup(-33197064221783L));
        }

        // addAll appends, so a name already on the request gains a second value instead of being
        // replaced.
        headerBuilder.addAll(Headers.of(headers));

        Headers headersData = headerBuilder.build();

        // rebuild the request with the merged headers
        Request.Builder result = oldRequest.newBuilder();
        // This replaces the whole header set, and the originals survive because headersData was
        // built from them.
        result.headers(headersData);
        oldRequest = result.build();

        return chain.proceed(oldRequest);
    }
}
