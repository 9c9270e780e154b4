// Stand-in for the Brightcove SSAI plugin (not served by any registry): the result of an SSAI request.
package com.brightcove.ssai.data.source;

public interface SSAICallback<T> {
    void onSuccess(T result);

    void onError(Throwable error);
}
