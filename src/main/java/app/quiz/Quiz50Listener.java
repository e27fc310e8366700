/*
 * Starts QuizActivity when clicked, passing the int 50 as an extra keyed by the quiz_number
 * string, then dismisses the dialog it was built with.
 */
package app.quiz;

import soltelin.gcecombsci.R;
import soltelin.gcecombsci.activities.QuizActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class Quiz50Listener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public Quiz50Listener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), QuizActivity.class);
        Context context = fragment.getContext();
        intent.putExtra(context != null ? context.getString(R.string.quiz_number) : null,
                50);
        Context startContext = fragment.getContext();
        // A fragment with no context starts nothing, yet the dialog below is still dismissed.
        if (startContext != null) {
            startContext.startActivity(intent);
        }
        dialog.dismiss();
    }
}
