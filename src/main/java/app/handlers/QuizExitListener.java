/*
 * Handles a dialog button for leaving a quiz: it resets the activity's scoreItem, discarding the
 * attempt in progress, and finishes the QuizActivity without writing any preferences.
 */
package app.handlers;

import soltelin.gcecombsci.activities.QuizActivity;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class QuizExitListener implements DialogInterface.OnClickListener {
    
    public final QuizActivity activity;
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuizActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.scoreItem.reset();
        activity.finish();
    }
    
    public QuizExitListener(QuizActivity activity) {
        this.activity = activity;
    }
}
