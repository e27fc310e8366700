/*
 * Stores the dark theme choice, then prompts for a restart through AboutFragment's theme dialog.
 */
package app.quiz;

import soltelin.gcecombsci.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ThemeDarkListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final Dialog dialog;

    public ThemeDarkListener(AboutFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            // The theme name goes under the key "theme" in the share_pref file, and apply saves it
            // asynchronously; with no context, nothing is saved.
            SharedPreferences pref = context
                    .getSharedPreferences("share_pref", Context.MODE_PRIVATE);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            String theme = fragment.getString(R.string.theme_dark);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("theme", theme);
            editor.apply();
        }
        // The chooser dialog closes before the restart prompt opens.
        dialog.dismiss();
        fragment.showThemeDialog();
    }
}
