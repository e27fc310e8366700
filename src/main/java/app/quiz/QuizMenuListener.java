/*
 * Builds and shows the quiz-length menu dialog when the bound view is clicked. Each click creates
 * a new Dialog, and each of its three buttons gets a listener holding both the fragment and this
 * dialog, so the chosen listener can start the quiz and dismiss the menu.
 */
package app.quiz;

import soltelin.gcecombsci.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.util.Objects;

public final class QuizMenuListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public QuizMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getContext();
        // Throws a NullPointerException when the fragment has no context, before any dialog is
        // built.
        Dialog dialog = Objects.requireNonNull(context != null ? new Dialog(context) : null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.quiz_menu_dialog);
        dialog.setCancelable(true);
        Button btn20 = dialog.findViewById(R.id.btn_quiz20);
        Button btn40 = dialog.findViewById(R.id.btn_quiz40);
        Button btn50 = dialog.findViewById(R.id.btn_quiz50);
        // requireNonNull fails fast if the layout lacks one of the three buttons.
        Objects.requireNonNull(btn20).setOnClickListener(new Quiz20Listener(fragment, dialog));
        Objects.requireNonNull(btn40).setOnClickListener(new Quiz40Listener(fragment, dialog));
        Objects.requireNonNull(btn50).setOnClickListener(new Quiz50Listener(fragment, dialog));
        dialog.show();
    }
}
