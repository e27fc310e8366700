package app.listeners;

import android.view.View;

import app.quiz.QuestionsFragment;

/**
 * Kind 1 reveals the answer of a QuestionsFragment card with both navigation buttons and hides
 * the show-answer button; showQuestion reverses these visibilities for every new card.
 */
public final class AnswerClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AnswerClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        QuestionsFragment fragment = (QuestionsFragment) target;
        fragment.answer.setVisibility(View.VISIBLE);
        fragment.btnNext.setVisibility(View.VISIBLE);
        fragment.btnPrev.setVisibility(View.VISIBLE);
        fragment.btnAnswer.setVisibility(View.GONE);
    }
}
