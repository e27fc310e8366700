/*
 * Shows the about screen's information dialog on click. The about text and the license text from
 * resources are joined into one message, and the dialog style is picked from the saved theme. The
 * listener keeps its AboutFragment and reads that fragment's userPrefs, so the fragment's view
 * must already be set up or the click throws.
 */
package app.quiz;

import soltelin.gcecombsci.R;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import soltelin.gcecombsci.preferences.UserPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public InfoDialogListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment aboutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        // The two newlines put a blank line between the about text and the license text.
        String message = aboutFragment.getString(R.string.about_text) + "\n\n" + aboutFragment.getString(R.string.licenses_text);
        UserPrefs userPrefs = aboutFragment.userPrefs;
        AlertDialog.Builder builder = null;
        if (userPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }
        // Only an exact match with the light-theme string gives the default dialog style; any
        // other value from getTheme uses DarkDialogTheme.
        boolean isLight = Intrinsics.areEqual(userPrefs.getTheme(), aboutFragment.getString(R.string.theme_light));
        Context context = aboutFragment.getContext();
        if (isLight) {
            if (context != null) {
                builder = new AlertDialog.Builder(context);
            }
        } else if (context != null) {
            builder = new AlertDialog.Builder(context, R.style.DarkDialogTheme);
        }
        // With no context the builder stays null, and this throws a NullPointerException instead
        // of showing a dialog.
        Intrinsics.checkNotNull(builder);
        NoOpDialogListener okListener = NoOpDialogListener.INSTANCE;
        // The dialog is cancelable, so back or a tap outside also closes it, besides the OK
        // button.
        builder.setMessage(message)
                .setTitle("INFO")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(true)
                .setPositiveButton("OK, GOT IT", okListener);
        builder.show();
    }
}
