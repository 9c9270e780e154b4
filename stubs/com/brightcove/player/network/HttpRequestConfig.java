// Stand-in for the Brightcove Player SDK (not served by any registry): extra query parameters and the authorization token for catalog requests.
package com.brightcove.player.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class HttpRequestConfig {
    private static final HttpRequestConfig EMPTY = new Builder().build();
    private static volatile HttpRequestConfig lastBuilt = EMPTY;

    private final Map<String, String> queryParameters;
    private final String brightcoveAuthorizationToken;

    private HttpRequestConfig(Builder builder) {
        this.queryParameters = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParameters));
        this.brightcoveAuthorizationToken = builder.brightcoveAuthorizationToken;
    }

    public static HttpRequestConfig empty() {
        return EMPTY;
    }

    // The configuration most recently built, or the empty one.
    public static HttpRequestConfig getInstance() {
        return lastBuilt;
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public String getBrightcoveAuthorizationToken() {
        return brightcoveAuthorizationToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpRequestConfig)) {
            return false;
        }
        HttpRequestConfig other = (HttpRequestConfig) o;
        return queryParameters.equals(other.queryParameters)
                && Objects.equals(brightcoveAuthorizationToken, other.brightcoveAuthorizationToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(queryParameters, brightcoveAuthorizationToken);
    }

    public static class Builder {
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private String brightcoveAuthorizationToken = "";

        public Builder() {
        }

        public Builder setBrightcoveAuthorizationToken(String token) {
            this.brightcoveAuthorizationToken = token == null ? "" : token;
            return this;
        }

        public Builder addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        public HttpRequestConfig build() {
            HttpRequestConfig config = new HttpRequestConfig(this);
            if (EMPTY != null) {
                lastBuilt = config;
            }
            return config;
        }
    }
}
