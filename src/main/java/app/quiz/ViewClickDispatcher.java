/*
 * Routes a click to one of two actions, chosen by a code fixed at construction: 0 opens the about
 * screen's theme picker, and any other code steps the exam questions screen back one card. The
 * stored target is cast to the fragment type that the action expects, so the code and the fragment
 * passed in must match, or the click throws ClassCastException. QuestionsFragment builds it with
 * code 1 for its previous button.
 */
package app.quiz;

import soltelin.gcecombsci.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * 0 selects the theme picker; every other value selects the step back.
     */
    public final int action;
    public final Object target;

    public ViewClickDispatcher(BaseFragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0: theme picker of the about screen, otherwise: previous exam question
        switch (this.action) {
            case 0:
                final AboutFragment aboutFragment = (AboutFragment) this.target;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                Context context = aboutFragment.getContext();
                // Without a context the dialog stays null; the calls below are skipped, and the
                // check that follows throws.
                final Dialog dialog = context != null ? new Dialog(context) : null;
                if (dialog != null) {
                    // It must be requested before setContentView, or the window throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                if (dialog != null) {
                    dialog.setContentView(R.layout.two_button_dialog);
                }
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                Intrinsics.checkNotNull(dialog);
                TextView title = dialog.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(title, "dialog!!.findViewById(R.id.title)");
                TextView info = dialog.findViewById(R.id.info);
                Intrinsics.checkNotNullExpressionValue(info, "dialog.findViewById(R.id.info)");
                // btn_ok becomes the Dark button and btn_cancel the Light button; the ids don't
                // follow the labels.
                Button darkButton = dialog.findViewById(R.id.btn_ok);
                Intrinsics.checkNotNullExpressionValue(darkButton, "dialog.findViewById(R.id.btn_ok)");
                Button lightButton = dialog.findViewById(R.id.btn_cancel);
                Intrinsics.checkNotNullExpressionValue(lightButton, "dialog.findViewById(R.id.btn_cancel)");
                title.setText("Set theme");
                info.setText("Select theme to use");
                darkButton.setText("Dark");
                lightButton.setText("Light");
                // Both listeners receive this dialog instance together with the fragment.
                darkButton.setOnClickListener(new ThemeDarkListener(aboutFragment, dialog));
                lightButton.setOnClickListener(new SetLightThemeListener(aboutFragment, dialog));
                dialog.show();
                return;
            default:
                // For any non-zero code the target must be a QuestionsFragment.
                QuestionsFragment questionsFragment = (QuestionsFragment) this.target;
                Intrinsics.checkNotNullParameter(questionsFragment, "this$0");
                int index = questionsFragment.currentIndex;
                // At the first card, index 0, the click does nothing. Index 5 becomes 4, which is
                // stored in currentIndex before showQuestion runs, because showQuestion reads
                // currentIndex for the progress bar.
                if (index > 0) {
                    int previous = index - 1;
                    questionsFragment.currentIndex = previous;
                    questionsFragment.showQuestion(previous);
                    return;
                }
                return;
        }
    }
}
