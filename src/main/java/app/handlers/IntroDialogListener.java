/*
 * Handles the confirm button of an intro dialog shown by MainActivity. When the dialog's checkbox
 * is ticked it stores intro_shown as "yes" in the user preferences and dismisses the dialog;
 * otherwise it leaves the dialog open and shows a centred toast asking the user to read the
 * notice.
 */
package app.handlers;

import soltelin.gcecombsci.activities.MainActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import kotlin.jvm.internal.Ref;

import soltelin.gcecombsci.preferences.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class IntroDialogListener implements View.OnClickListener {

    /**
     * A shared mutable reference, so the checkbox can be assigned after this listener is built; it
     * must be set before the first click, as the element is checked for null.
     */
    public final Ref.ObjectRef<CheckBox> checkbox;
    public final MainActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef<CheckBox> checkbox = this.checkbox;
        MainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(checkbox, "$checkbox");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        CheckBox box = checkbox.element;
        Intrinsics.checkNotNull(box);
        if(box.isChecked()) {
            UserPrefs prefs = activity.userPrefs;
            // userPrefs must be initialized before the click; a null value throws instead of
            // writing the flag.
            if(prefs == null){
                Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
                // If throwUninitializedPropertyAccessException returns, this raises a
                // NullPointerException, so the branch never continues.
                throw null;
            }
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putString("intro_shown", "yes");
            editor.apply();
            // The dialog closes only on this branch, so unchecked clicks leave it showing.
            dialog.dismiss();
        } else {
            Toast toast = Toast.makeText(activity, "please read the notice", Toast.LENGTH_SHORT);
            Intrinsics.checkNotNullExpressionValue(toast, "makeText(this@MainActivi\u2026sage, Toast.LENGTH_SHORT)");
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public IntroDialogListener(Ref.ObjectRef<CheckBox> checkbox, MainActivity activity, Dialog dialog) {
        this.checkbox = checkbox;
        this.activity = activity;
        this.dialog = dialog;
    }
}
