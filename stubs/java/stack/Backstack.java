package stack;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for simple-stack's Backstack: keeps the history of screen keys, top last, and hands
 * each change to its StateChanger.
 */
public final class Backstack {
    public interface StateChanger {
        void handleStateChange(Parcelable key);
    }

    public final ArrayList<Parcelable> history;
    public final StateChanger stateChanger;

    public Backstack(ArrayList<Parcelable> history, StateChanger stateChanger) {
        this.history = history;
        this.stateChanger = stateChanger;
        stateChanger.handleStateChange(top());
    }

    public Parcelable top() {
        return history.get(history.size() - 1);
    }

    public void goTo(Parcelable key) {
        history.add(key);
        stateChanger.handleStateChange(key);
    }

    /** False when only the first screen is left, so the caller leaves the app. */
    public boolean goBack() {
        if (history.size() <= 1) {
            return false;
        }
        history.remove(history.size() - 1);
        stateChanger.handleStateChange(top());
        return true;
    }
}
