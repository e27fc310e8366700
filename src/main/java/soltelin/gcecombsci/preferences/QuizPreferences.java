/*
 * Opens the quiz_prefs file and the Firebase Analytics instance for a context. Each getter reads
 * one integer counter, which is 0 when the key was never written.
 */
package soltelin.gcecombsci.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The quiz counters in the "quiz_prefs" file, written at the end of each quiz.
 */
public final class QuizPreferences {
    public final SharedPreferences preferences;
    public final FirebaseAnalytics analytics;

    public QuizPreferences(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        this.preferences = context.getSharedPreferences("quiz_prefs", Context.MODE_PRIVATE);
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public int getAttempts() {
        return preferences.getInt("complete_attempts", 0);
    }

    public int getCompletedAttempts() {
        return preferences.getInt("complete_attempts", 0);
    }

    public int getPasses() {
        return preferences.getInt("quiz_passes", 0);
    }

    /**
     * Reads the key quiz_score, which differs from the quiz_last_score key that
     * QuizResultsActivity shows.
     */
    public int getBestScore() {
        return preferences.getInt("quiz_score", 0);
    }
}
