package app.quiz;

import android.content.DialogInterface;

/**
 * Shared stateless instance. AlertDialog closes itself on button click, so nothing else is needed.
 */
public final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener2 INSTANCE = new NoOpDialogListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
