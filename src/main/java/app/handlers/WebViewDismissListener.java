package app.handlers;

import ads.AdCallback;
import ads.AdEvent;

/**
 * This ignores every ad event. The one shared INSTANCE serves all callers.
 */
public final class WebViewDismissListener implements AdCallback {

    public static final WebViewDismissListener INSTANCE = new WebViewDismissListener();

    @Override
    public final void onAdEvent(AdEvent it) {
        // no action needed
    }
}
