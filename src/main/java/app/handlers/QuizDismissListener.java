package app.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This ignores every ad event. The one shared INSTANCE serves all callers.
 */
public final class QuizDismissListener implements OnInitializationCompleteListener {
    
    public static final QuizDismissListener INSTANCE = new QuizDismissListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // no action needed
    }
}
