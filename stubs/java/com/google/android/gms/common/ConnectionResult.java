// Stand-in for a Play services sign-in type (not served by Maven Central): a parcelable that
// carries one status code through a Parcel.
package com.google.android.gms.common;

import com.google.android.gms.common.internal.StatusParcel;

public class ConnectionResult extends StatusParcel {
    public static final Creator<ConnectionResult> CREATOR = creator(ConnectionResult::new, ConnectionResult[]::new);

    public ConnectionResult(int code) {
        super(code);
    }
}
