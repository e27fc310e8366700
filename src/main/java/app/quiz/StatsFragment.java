/*
 * Shows the saved quiz statistics. Attempts, completed attempts, passes, fails, best score and
 * lowest score are read from QuizPreferences once per view creation and written into six text
 * views as decimal numbers. The values don't refresh while the view stays up; only a new
 * onCreateView reads them again.
 */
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

public final class StatsFragment extends BaseFragment {
    public QuizPreferences quizPrefs;
    /**
     * Cleared both when the view is destroyed and by clearFindViewByIdCache.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_stats, container, false);
        Context context = getContext();
        // Throws a NullPointerException if the fragment has no context.
        Intrinsics.checkNotNull(context != null ? new UserPrefs(context) : null);
        Context quizContext = getContext();
        this.quizPrefs = quizContext != null ? new QuizPreferences(quizContext) : null;
        // All six text views below read from quizPrefs. Fails and lowest score are read directly
        // from the quiz_fails and quiz_score_low keys, and each shows 0 when never saved.
        Intrinsics.checkNotNull(this.quizPrefs);
        ((TextView) rootView.findViewById(R.id.tv_attempts)).setText(String.valueOf(this.quizPrefs.getAttempts()));
        ((TextView) rootView.findViewById(R.id.tv_attempts_complete)).setText(String.valueOf(this.quizPrefs.getCompletedAttempts()));
        ((TextView) rootView.findViewById(R.id.tv_passes)).setText(String.valueOf(this.quizPrefs.getPasses()));
        ((TextView) rootView.findViewById(R.id.tv_fails)).setText(String.valueOf(this.quizPrefs.preferences.getInt("quiz_fails", 0)));
        ((TextView) rootView.findViewById(R.id.tv_best)).setText(String.valueOf(this.quizPrefs.getBestScore()));
        ((TextView) rootView.findViewById(R.id.tv_worst)).setText(String.valueOf(this.quizPrefs.preferences.getInt("quiz_score_low", 0)));
        return rootView;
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
