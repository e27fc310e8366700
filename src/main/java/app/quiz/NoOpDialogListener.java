package app.quiz;

import android.content.DialogInterface;

/**
 * Listener that does nothing when clicked; one shared instance serves every dialog that uses it.
 * AlertDialog closes itself on button click, so nothing else is needed.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
