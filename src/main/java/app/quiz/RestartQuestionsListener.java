/*
 * Restarts a QuestionsFragment from its first card when a dialog button is pressed, whichever
 * button it was: it sets the fragment's currentIndex to 0 and then calls showQuestion(0) to redraw
 * that card.
 */
package app.quiz;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RestartQuestionsListener implements DialogInterface.OnClickListener {
    public final QuestionsFragment fragment;

    public RestartQuestionsListener(QuestionsFragment questionsFragment) {
        this.fragment = questionsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuestionsFragment questionsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(questionsFragment, "this$0");
        questionsFragment.currentIndex = 0;
        questionsFragment.showQuestion(0);
    }
}
