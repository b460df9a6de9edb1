// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the ad request and its builder.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.AdRequestSettings;

public class AdRequest {
    /**
     * Keeps nothing from the builder, unlike the SDK's request.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        protected final AdRequestSettings settings = new AdRequestSettings();

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            settings.httpTimeoutMillis = httpTimeoutMillis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
