package app.quiz;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ResetScoreListener implements DialogInterface.OnClickListener {
    public final FlashCardFragment fragment;

    public ResetScoreListener(FlashCardFragment flashCardFragment) {
        this.fragment = flashCardFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FlashCardFragment flashCardFragment = this.fragment;
        int i2 = FlashCardFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(flashCardFragment, "this$0");
        // Jumps back to the first card. currentIndex is set before showQuestion because
        // showQuestion takes the progress bar value from currentIndex, not from its argument.
        flashCardFragment.currentIndex = 0;
        flashCardFragment.showQuestion(0);
    }
}
