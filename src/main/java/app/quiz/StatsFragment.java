package app.quiz;

import soltelin.gcecombsci.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import soltelin.gcecombsci.preferences.QuizPreferences;
import soltelin.gcecombsci.preferences.UserPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only statistics screen. Each stored quiz counter is shown as plain digits.
 */
public final class StatsFragment extends BaseFragment {
    public QuizPreferences quizPrefs;
    public Map<Integer, View> findViewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_stats, viewGroup, false);
        Context context = getContext();
        Intrinsics.checkNotNull(context != null ? new UserPrefs(context) : null);
        Context context2 = getContext();
        this.quizPrefs = context2 != null ? new QuizPreferences(context2) : null;
        // Values are read once when the view is created and do not refresh while the screen stays
        // open. Fails and the lowest score are read directly by key ("quiz_fails",
        // "quiz_score_low") and show 0 when never stored.
        Intrinsics.checkNotNull(this.quizPrefs);
        ((TextView) inflate.findViewById(R.id.tv_attempts)).setText(String.valueOf(this.quizPrefs.getAttempts()));
        ((TextView) inflate.findViewById(R.id.tv_attempts_complete)).setText(String.valueOf(this.quizPrefs.getCompletedAttempts()));
        ((TextView) inflate.findViewById(R.id.tv_passes)).setText(String.valueOf(this.quizPrefs.getPasses()));
        ((TextView) inflate.findViewById(R.id.tv_fails)).setText(String.valueOf(this.quizPrefs.preferences.getInt("quiz_fails", 0)));
        ((TextView) inflate.findViewById(R.id.tv_best)).setText(String.valueOf(this.quizPrefs.getBestScore()));
        ((TextView) inflate.findViewById(R.id.tv_worst)).setText(String.valueOf(this.quizPrefs.preferences.getInt("quiz_score_low", 0)));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.findViewCache.clear();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.findViewCache.clear();
    }
}
