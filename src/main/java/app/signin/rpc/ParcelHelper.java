/*
 * Static helper that decodes optional parcelables written with a leading int flag.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
	/**
	 * Reads a parcelable written after a presence flag; null when the flag is 0.
	 */
	public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		// The flag int is read in both cases, so the parcel position moves past it even when null
		// is returned.
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}
}
