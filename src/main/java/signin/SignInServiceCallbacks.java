/*
 * Callback interface that gets one sign-in response object per call.
 */
package signin;

import com.google.android.gms.signin.internal.zak;

public interface SignInServiceCallbacks {
    void onSignInResponse(zak response);
}
