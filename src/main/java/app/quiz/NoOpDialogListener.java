package app.quiz;

import android.content.DialogInterface;

/**
 * Listener that does nothing when clicked; one shared instance serves every dialog that uses it.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // no-op
    }
}
