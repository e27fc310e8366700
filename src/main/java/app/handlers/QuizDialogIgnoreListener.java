package app.handlers;

import android.content.DialogInterface;

/**
 * This ignores the click and the button pressed. It is shared through INSTANCE.
 */
public final class QuizDialogIgnoreListener implements DialogInterface.OnClickListener {

    public static final QuizDialogIgnoreListener INSTANCE = new QuizDialogIgnoreListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
