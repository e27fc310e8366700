package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;
import java.util.WeakHashMap;

import command.ViewCommand;

import views.ViewSupport;

public class SwipeDismissDelegate implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean dismiss(View child, ViewCommand.Arguments callback) {
        if (!behavior.canSwipeDismissView(child)) return false;

        WeakHashMap<View, String> weakHashMap = ViewSupport.viewNames;
        boolean isRtl = ViewSupport.Layout.getLayoutDirection(child) == 1;
        int dir = behavior.c;
        // Slides left when c is 0 under right-to-left layout or 1 under left-to-right; any other c
        // slides right.
        boolean animateLeft = (dir == 0 && isRtl) || (dir == 1 && !isRtl);

        int width = child.getWidth();

        // A shift by the full width puts the view just outside its own bounds before it is hidden.
        ViewSupport.offsetLeftAndRight(child, animateLeft ? -width : width);
        child.setAlpha(0f);

        Objects.requireNonNull(behavior);
        return true;
    }
}
