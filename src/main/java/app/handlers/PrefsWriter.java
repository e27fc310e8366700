package app.handlers;

import android.content.SharedPreferences;

/**
 * Helper for writing an int preference value.
 */
public final class PrefsWriter {
  public static void saveInt(SharedPreferences pref, String key, int value) {
    // apply saves in the background but updates the in-memory preferences right away.
    SharedPreferences.Editor editor = pref.edit();
    editor.putInt(key, value);
    editor.apply();
  }
}
