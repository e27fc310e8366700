/*
 * Saves the light theme when the Light button of the theme dialog is clicked, then closes that
 * dialog and calls AboutFragment.showThemeDialog. The fragment and the dialog come from
 * ViewClickDispatcher, which builds one listener per dialog, so the listener always dismisses the
 * dialog that its button belongs to.
 */
package app.quiz;

import soltelin.gcecombsci.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class SetLightThemeListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final Dialog dialog;

    public SetLightThemeListener(AboutFragment aboutFragment, Dialog dialog) {
        this.fragment = aboutFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment aboutFragment = this.fragment;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        Context context = aboutFragment.getContext();
        // Without a context nothing is saved, but the dialog is still dismissed and
        // showThemeDialog still runs.
        if (context != null) {
            // The theme goes to the "share_pref" file under the "theme" key.
            SharedPreferences sharedPreferences = context.getSharedPreferences("share_pref", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"share_pref\", 0)");
            Intrinsics.checkNotNullExpressionValue(FirebaseAnalytics.getInstance(context), "getInstance(context)");
            // The stored value is the light-theme string resource itself, the same string that the
            // dialog listeners compare UserPrefs.getTheme() with.
            String theme = aboutFragment.getString(R.string.theme_light);
            Intrinsics.checkNotNullExpressionValue(theme, "getString(R.string.theme_light)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("theme", theme);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this sees the new theme.
            editor.apply();
        }
        // The dialog is dismissed before showThemeDialog runs, so it is closed first.
        dialog.dismiss();
        aboutFragment.showThemeDialog();
    }
}
