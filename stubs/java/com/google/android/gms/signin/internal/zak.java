// Stand-in for a Play services sign-in type (not served by Maven Central): a parcelable that
// carries one status code through a Parcel.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.StatusParcel;

public class zak extends StatusParcel {
    public static final Creator<zak> CREATOR = creator(zak::new, zak[]::new);

    public zak(int code) {
        super(code);
    }
}
