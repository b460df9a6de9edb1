/*
 * Creating an instance loads the default shared preferences into static fields. Each new instance
 * replaces them, and they stay null until the first one is created.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHolder {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public PrefsHolder(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }
}
