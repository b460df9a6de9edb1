// Stand-in for a Play services sign-in type (not served by Maven Central): a parcelable that
// carries one status code through a Parcel. Base of the sign-in stand-ins.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

public abstract class StatusParcel implements Parcelable {
    public final int code;

    protected StatusParcel(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }

    public static <T> Parcelable.Creator<T> creator(IntFunction<T> create, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return create.apply(source.readInt());
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
