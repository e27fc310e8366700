package app.handlers;

import ads.AdCallback;
import ads.AdEvent;

/**
 * This ignores every ad event. The one shared INSTANCE serves all callers.
 */
public final class MoreAppsCallback implements AdCallback {
    
    public static final MoreAppsCallback INSTANCE = new MoreAppsCallback();
    
    @Override
    public final void onAdEvent(AdEvent it) {
        // no action needed
    }
}
