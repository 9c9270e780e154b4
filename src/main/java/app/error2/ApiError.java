package app.error2;

import android.text.TextUtils;

import app.text.StringTable;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * A failed request in the form the callbacks read: the text to show, the status code and whether
 * the connection itself failed. The codes follow the error consumers: an HTTP error keeps its own
 * status, a failed connect or lookup is 402, a timeout or socket failure 504 and anything else
 * 500.
 */
public class ApiError {

    public final String message;
    public final int statusCode;
    public final boolean networkError;

    /**
     * The same value as networkError, under the name some callers read.
     */
    public final boolean isNetworkError;

    public ApiError(Throwable throwable) {
        String text = null;
        int code;
        boolean network = false;
        if (throwable instanceof HttpException) {
            code = ((HttpException) throwable).code();
            text = serverMessage((HttpException) throwable);
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            code = 402;
            network = true;
            text = AppUtils.getString2(R.string.common_no_internet_error);
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof SocketException) {
            code = 504;
            network = true;
            text = AppUtils.getString2(R.string.common_no_internet_error);
        } else {
            code = 500;
        }
        // A missing server text, or one longer than 100 characters, gets the generic message.
        if (TextUtils.isEmpty(text) || text.length() > 100) {
            text = AppUtils.getString2(R.string.unknown_error_message);
        }
        this.message = text;
        this.statusCode = code;
        this.networkError = network;
        this.isNetworkError = network;
    }

    /**
     * The message field of the error body; null when there is no body or it is not JSON. Reading
     * consumes the body.
     */
    private static String serverMessage(HttpException exception) {
        if (exception.response() == null) {
            return null;
        }
        ResponseBody body = exception.response().errorBody();
        if (body == null) {
            return null;
        }
        try {
            return new JSONObject(body.string()).optString(StringTable.lookup(-62763619087447L));
        } catch (JSONException | IOException e) {
            return null;
        }
    }
}
