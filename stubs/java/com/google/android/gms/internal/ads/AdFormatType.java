// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): no network; the ad formats that the app uses, by number.
package com.google.android.gms.internal.ads;

public enum AdFormatType {
    AD_FORMAT_TYPE_UNSPECIFIED(0),
    BANNER(1),
    INTERSTITIAL(2),
    APP_OPEN(3),
    NATIVE(4);

    public final int value;

    AdFormatType(int value) {
        this.value = value;
    }

    public static AdFormatType fromValue(int value) {
        for (AdFormatType type : values())
            if (type.value == value)
                return type;
        return null;
    }
}
