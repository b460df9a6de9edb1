// Stand-in for a Play services sign-in type (not served by Maven Central): a parcelable that
// carries one status code through a Parcel.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.internal.StatusParcel;

public class GoogleSignInAccount extends StatusParcel {
    public static final Creator<GoogleSignInAccount> CREATOR = creator(GoogleSignInAccount::new, GoogleSignInAccount[]::new);

    public GoogleSignInAccount(int code) {
        super(code);
    }
}
