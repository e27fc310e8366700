/*
 * Maps each installed context to its Backstack weakly; lookup unwraps ContextWrapper bases until
 * one matches, otherwise throws.
 */
package navigator;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.WeakHashMap;

import stack.Backstack;

/**
 * Stand-in for simple-stack's Navigator: installs one Backstack per activity and finds it again
 * from any context of that activity.
 */
public final class Navigator {
    private static final WeakHashMap<Context, Backstack> backstacks = new WeakHashMap<>();

    public static Backstack install(Context activity, ArrayList<Parcelable> history,
            Backstack.StateChanger stateChanger) {
        Backstack backstack = new Backstack(history, stateChanger);
        backstacks.put(activity, backstack);
        return backstack;
    }

    public static Backstack getBackstack(Context context) {
        while (!backstacks.containsKey(context) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Backstack backstack = backstacks.get(context);
        if (backstack == null) {
            throw new IllegalStateException("No backstack installed for " + context);
        }
        return backstack;
    }
}
