package app.quiz;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Subclasses that cache looked-up views clear them here.
 */
public abstract class BaseFragment extends Fragment {
    public void clearFindViewByIdCache() {
    }
}
