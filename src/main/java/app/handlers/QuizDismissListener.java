package app.handlers;

import ads.AdCallback;
import ads.AdEvent;

/**
 * This ignores every ad event. The one shared INSTANCE serves all callers.
 */
public final class QuizDismissListener implements AdCallback {
    
    public static final QuizDismissListener INSTANCE = new QuizDismissListener();

    @Override
    public final void onAdEvent(AdEvent it) {
        // no action needed
    }
}
