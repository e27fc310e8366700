/*
 * Advances the deck exactly as KnowListener does when a card is marked as not known; no rating is
 * recorded, and only the position moves.
 */
package app.quiz;

import android.view.View;

public final class NotKnowListener implements View.OnClickListener {
    public final FlashcardFragment fragment;

    public NotKnowListener(FlashcardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.currentIndex < (fragment.cardCount - 1)) {
            fragment.currentIndex++;
            fragment.showCard(fragment.currentIndex);
        } else {
            fragment.showFinishDialog();
        }
    }
}
