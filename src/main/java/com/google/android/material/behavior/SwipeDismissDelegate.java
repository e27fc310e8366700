/*
 * Accessibility command that dismisses a view at once rather than by animation. When the behavior
 * allows it, the view is shifted one full width sideways, toward the side set by the swipe
 * direction and layout direction, and its alpha is set to zero.
 */
package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.Objects;

public class SwipeDismissDelegate implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        // Returning false reports the command as not performed and leaves the view untouched.
        if (!behavior.canSwipeDismissView(child)) return false;

        boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int dir = behavior.swipeDirection;
        // Slides left for start-to-end under right-to-left layout or end-to-start under
        // left-to-right; any other direction slides right.
        boolean animateLeft = (dir == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                || (dir == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);

        int width = child.getWidth();

        // Example: a 200px-wide view moves by -200 when sliding left and by +200 otherwise, which
        // puts it just outside its original bounds.
        ViewCompat.offsetLeftAndRight(child, animateLeft ? -width : width);
        child.setAlpha(0f);

        Objects.requireNonNull(behavior);
        return true;
    }
}
