/*
 * Advances the flashcard deck when a card is marked as known, or opens the finish dialog at the
 * last card.
 */
package app.quiz;

import android.view.View;

public final class KnowListener implements View.OnClickListener {
    public final FlashcardFragment fragment;

    public KnowListener(FlashcardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With 5 cards, index 4 fails 4 < 4, so the dialog opens; an empty deck (0 < -1) opens it
        // too.
        if (fragment.currentIndex < (fragment.cardCount - 1)) {
            fragment.currentIndex++;
            fragment.showCard(fragment.currentIndex);
        } else {
            fragment.showFinishDialog();
        }
    }
}
