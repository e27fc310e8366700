/*
 * On click, moves the exam questions screen forward one card, or, on the last card, shows a dialog
 * that offers to stay or start over. It reads and writes QuestionsFragment.currentIndex before
 * calling showQuestion, because showQuestion takes the progress-bar position from that field
 * rather than from its argument. The dialog's style follows the saved theme in the same way as the
 * about screen's dialog.
 */
package app.quiz;

import soltelin.gcecombsci.R;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import soltelin.gcecombsci.preferences.UserPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class NextQuestionListener implements View.OnClickListener {
    public final QuestionsFragment fragment;

    public NextQuestionListener(QuestionsFragment questionsFragment) {
        this.fragment = questionsFragment;
    }

    @Override
    public final void onClick(View view) {
        QuestionsFragment questionsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(questionsFragment, "this$0");
        int index = questionsFragment.currentIndex;
        // With 40 questions, index 38 moves to 39 and is shown; at 39 the test fails and the
        // dialog appears. With no questions, 0 < -1 is false, so the dialog shows at once.
        if (index < questionsFragment.questionCount - 1) {
            int next = index + 1;
            questionsFragment.currentIndex = next;
            questionsFragment.showQuestion(next);
            return;
        }
        UserPrefs userPrefs = questionsFragment.userPrefs;
        AlertDialog.Builder builder = null;
        if (userPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }
        // Only the exact light-theme string gives the default style; any other value uses
        // DarkDialogTheme.
        if (Intrinsics.areEqual(userPrefs.getTheme(), questionsFragment.getString(R.string.theme_light))) {
            Context context = questionsFragment.getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context);
            }
        } else {
            Context context = questionsFragment.getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context, R.style.DarkDialogTheme);
            }
        }
        // A null context leaves the builder null, and this throws a NullPointerException.
        Intrinsics.checkNotNull(builder);
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        builder.setMessage("You have reached the last question")
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(questionsFragment.getResources().getString(R.string.app_name))
                .setCancelable(false);
        NoOpDialogListener noOpListener = NoOpDialogListener.INSTANCE;
        // OK only closes the dialog and leaves currentIndex on the last card.
        builder.setPositiveButton("OK, GOT IT", noOpListener);
        // The button labelled RESTART is paired with RestartQuestionsListener, which returns to
        // the first card.
        RestartQuestionsListener restartListener = new RestartQuestionsListener(questionsFragment);
        builder.setNegativeButton("RESTART", restartListener);
        builder.show();
    }
}
