package soltelin.gcecombsci.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import soltelin.gcecombsci.R;

/**
 * The user's settings in the "share_pref" file: theme, intro_shown, curr_flashcard, curr_exam_q,
 * read_topics and full_access.
 */
public final class UserPrefs {
    public final Context context;
    public final SharedPreferences preferences;

    public UserPrefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("share_pref", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /** The stored theme name; the light theme until one is chosen. */
    public String getTheme() {
        return preferences.getString("theme", context.getString(R.string.theme_light));
    }

    public boolean hasFullAccess() {
        return preferences.getBoolean("full_access", false);
    }

    public void grantFullAccess() {
        preferences.edit().putBoolean("full_access", true).apply();
    }
}
