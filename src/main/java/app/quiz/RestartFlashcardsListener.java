/*
 * Handles the finish dialog's RESTART button by sending the deck back to its first card; showCard
 * also saves index 0 as the resume point.
 */
package app.quiz;

import android.content.DialogInterface;

public final class RestartFlashcardsListener implements DialogInterface.OnClickListener {
    public final FlashcardFragment fragment;

    public RestartFlashcardsListener(FlashcardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.currentIndex = 0;
        fragment.showCard(fragment.currentIndex);
    }
}
