// Stand-in for Play services' precondition checks.
package com.google.android.gms.common.internal;

public class f_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null)
            throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
