// Stand-in for a Play services sign-in type (not served by Maven Central): a parcelable that
// carries one status code through a Parcel.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.StatusParcel;

public class Status extends StatusParcel {
    public static final Creator<Status> CREATOR = creator(Status::new, Status[]::new);

    public Status(int code) {
        super(code);
    }
}
