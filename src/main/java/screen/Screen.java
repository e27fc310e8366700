package screen;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * A key of the navigation history: its title goes to the toolbar and its fragment fills the
 * screen. Keys are Parcelable, so the history survives the activity being recreated.
 */
public abstract class Screen implements Parcelable {
    public abstract String getTitle();

    public abstract Fragment createFragment();
}
