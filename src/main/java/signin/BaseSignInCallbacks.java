/*
 * Abstract binder stub tied to the sign-in callbacks descriptor; subclasses supply
 * onSignInResponse, which HelpersTest reaches through transact code 8.
 */
package signin;

import app.signin.rpc.SignInServiceStub;

/**
 * Base of the sign-in callbacks that the sign-in service calls through the binder.
 */
public abstract class BaseSignInCallbacks extends SignInServiceStub implements SignInServiceCallbacks {
    public BaseSignInCallbacks() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
