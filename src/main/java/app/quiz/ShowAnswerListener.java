/*
 * Reveals the answer and both rating buttons and hides the show-answer button, which reverses the
 * resets showCard makes for each new card.
 */
package app.quiz;

import android.view.View;

public final class ShowAnswerListener implements View.OnClickListener {
    public final FlashcardFragment fragment;

    public ShowAnswerListener(FlashcardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.answer.setVisibility(View.VISIBLE);
        fragment.btnKnow.setVisibility(View.VISIBLE);
        fragment.btnNotKnow.setVisibility(View.VISIBLE);
        fragment.btnAnswer.setVisibility(View.GONE);
    }
}
