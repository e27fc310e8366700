package app.quiz;

import soltelin.gcecombsci.R;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import soltelin.gcecombsci.preferences.UserPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Advances to the next card. On the last card it builds a dialog instead, offering to stay or to
 * restart from the first card.
 */
public final class NextQuestionListener implements View.OnClickListener {
    public final FlashCardFragment fragment;

    public NextQuestionListener(FlashCardFragment flashCardFragment) {
        this.fragment = flashCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardFragment flashCardFragment = this.fragment;
        int i = FlashCardFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(flashCardFragment, "this$0");
        int i2 = flashCardFragment.currentIndex;
        // The last valid index is questionCount - 1. With 24 cards, index 23 opens the dialog.
        // With an empty list the limit is -1, so the dialog opens.
        if (i2 < flashCardFragment.questionCount - 1) {
            int i3 = i2 + 1;
            flashCardFragment.currentIndex = i3;
            flashCardFragment.showQuestion(i3);
            return;
        }
        UserPrefs userPrefs = flashCardFragment.userPrefs;
        AlertDialog.Builder builder = null;
        if (userPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }
        // Only the light theme value uses the builder's default style; any other stored theme gets
        // DarkDialogTheme.
        if (Intrinsics.areEqual(userPrefs.getTheme(), flashCardFragment.getString(R.string.theme_light))) {
            Context context = flashCardFragment.getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context);
            }
        } else {
            Context context2 = flashCardFragment.getContext();
            if (context2 != null) {
                builder = new AlertDialog.Builder(context2, R.style.DarkDialogTheme);
            }
        }
        Intrinsics.checkNotNull(builder);
        builder.setMessage("You have reached the last question")
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(flashCardFragment.getResources().getString(R.string.app_name))
                .setCancelable(false);
        NoOpDialogListener noOpListener = NoOpDialogListener.INSTANCE;
        builder.setPositiveButton("OK, GOT IT", noOpListener);
        // The button labelled RESTART is paired with ResetScoreListener, which returns to the
        // first card.
        ResetScoreListener resetScoreListener = new ResetScoreListener(flashCardFragment);
        builder.setNegativeButton("RESTART", resetScoreListener);
        builder.show();
    }
}
