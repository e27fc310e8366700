/*
 * Handles two kinds of click, chosen by an integer kind. Kind 0 grades the answer picked in a
 * QuizActivity and records a QuizAnswer on its scoreItem, then shows the next question or, after
 * the last one, writes the percentage score, the JSON result, best and low scores, pass or fail
 * counts and attempts to the quiz preferences before opening QuizResultsActivity. Any other kind
 * moves a HomeFragment's backstack to a StatsScreen.
 */
package app.handlers;

import soltelin.gcecombsci.activities.QuizActivity;
import soltelin.gcecombsci.activities.QuizResultsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.gson.Gson;

import java.util.Objects;

import model.QuizAnswer;

import soltelin.gcecombsci.entities.ScoreItem;

import navigator.Navigator;

import soltelin.gcecombsci.preferences.QuizPreferences;

import app.quiz.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import screen.StatsScreen;

import stack.Backstack;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 needs a QuizActivity target and every other value a
     * HomeFragment, and a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final QuizActivity activity = (QuizActivity) target;
                // The radio group reports -1 when no button is checked, so the question stays open
                // and only a centred toast appears.
                int selectedOption = activity.answerOptions.getCheckedRadioButtonId();
                if (selectedOption == -1) {
                    final String message = "Please select an answer";
                    Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    String correctAnswer = activity.questions.get(activity.currentIndex).correctAnswer;

                    boolean isAnswerCorrect = false;

                    // A choice is right only when the checked button and the letter agree:
                    // answerTwo with correctAnswer "b" gives true, and with "c" it stays false.
                    if (selectedOption == activity.answerOne.getId() && Objects.equals(correctAnswer, "a")) {
                        isAnswerCorrect = true;
                    } else if (selectedOption == activity.answerTwo.getId() && Objects.equals(correctAnswer, "b")) {
                        isAnswerCorrect = true;
                    } else if (selectedOption == activity.answerThree.getId() && Objects.equals(correctAnswer, "c")) {
                        isAnswerCorrect = true;
                    } else if (selectedOption == activity.answerFour.getId() && Objects.equals(correctAnswer, "d")) {
                        isAnswerCorrect = true;
                    }

                    // Both branches record the same question, topic, chosen text and difficulty;
                    // only the correctness flag differs.
                    if (isAnswerCorrect) {
                        activity.scoreItem
                                .addAnswer(new QuizAnswer(
                                        activity.questions.get(activity.currentIndex).question,
                                        activity.questions.get(activity.currentIndex).topic,
                                        activity.getAnswerText(selectedOption),
                                        activity.questions.get(activity.currentIndex).getDifficulty(), true));

                    } else {
                        activity.scoreItem
                                .addAnswer(new QuizAnswer(activity.questions.get(activity.currentIndex).question,
                                        activity.questions.get(activity.currentIndex).topic,
                                        activity.getAnswerText(selectedOption),
                                        activity.questions.get(activity.currentIndex).getDifficulty(), false));
                    }
                    // With quizSize 10, indexes 0 to 8 advance to the next question and index 9
                    // finishes the quiz.
                    if (activity.currentIndex < activity.quizSize - 1) {
                        ++activity.currentIndex;
                        activity.showQuestion();
                    } else {
                        // Integer percentage over questions.size(), rounded down: a score of 7
                        // with 10 questions gives 70, and 2 with 3 gives 66.
                        int score = (activity.scoreItem.score * 100) / activity.questions.size();
                        QuizPreferences quizPrefs = activity.quizPrefs;
                        SharedPreferences.Editor scoreEditor = quizPrefs.preferences.edit();
                        scoreEditor.putInt("quiz_last_score", score);
                        scoreEditor.apply();

                        // Serializes the score with a default Gson setup
                        Gson gson = new Gson();
                        ScoreItem scoreItem = activity.scoreItem;
                        // The whole ScoreItem is stored as one JSON string under quiz_result.
                        String json = gson.toJson(scoreItem);
                        SharedPreferences.Editor resultEditor = quizPrefs.preferences.edit();
                        resultEditor.putString("quiz_result", json);
                        resultEditor.apply();

                        int bestScore = quizPrefs.getBestScore();

                        // A default of -1 means no low score is stored yet.
                        int worstScore = quizPrefs.preferences.getInt("quiz_score_low", -1);

                        // Only a strictly higher score replaces the best score and updates the
                        // analytics property; a tie writes nothing.
                        if (score > bestScore) {
                            SharedPreferences.Editor bestEditor = quizPrefs.preferences.edit();
                            bestEditor.putInt("quiz_score", score);
                            bestEditor.apply();
                            FirebaseAnalytics analytics = quizPrefs.analytics;
                            analytics.setUserProperty("BEST_SCORE", String.valueOf(score));
                        }
                        // On the first completion the low score is seeded with this score, and the
                        // next check cannot fire then, since no percentage is below -1.
                        if (worstScore == -1) {
                            SharedPreferences.Editor worstEditor = quizPrefs.preferences.edit();
                            worstEditor.putInt("quiz_score_low", score);
                            worstEditor.apply();
                        }
                        // Later runs replace the low score only when lower: a stored 60 becomes 40
                        // after a score of 40.
                        if (score < worstScore) {
                            SharedPreferences.Editor worstEditor = quizPrefs.preferences.edit();
                            worstEditor.putInt("quiz_score_low", score);
                            worstEditor.apply();
                        }

                        // 50 or more counts as a pass; anything lower adds one to quiz_fails,
                        // which is read with a default of 0.
                        if (score >= 50) {
                            SharedPreferences.Editor passesEditor = quizPrefs.preferences.edit();
                            passesEditor.putInt("quiz_passes", quizPrefs.getPasses() + 1);
                            passesEditor.apply();
                        } else {
                            SharedPreferences.Editor failsEditor = quizPrefs.preferences.edit();
                            failsEditor.putInt("quiz_fails", quizPrefs.preferences.getInt("quiz_fails", 0) + 1);
                            failsEditor.apply();
                        }

                        SharedPreferences.Editor attemptsEditor = quizPrefs.preferences.edit();
                        attemptsEditor.putInt("complete_attempts", quizPrefs.getAttempts() + 1);
                        attemptsEditor.apply();
                        FirebaseAnalytics analytics = quizPrefs.analytics;
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so a read of complete_attempts from them now sees the new count.
                        analytics.setUserProperty("QUIZ_ATTEMPTS", String.valueOf(quizPrefs.getAttempts()));

                        // The results screen starts before this activity finishes, which drops the
                        // quiz from the back stack.
                        activity.startActivity(new Intent(activity, QuizResultsActivity.class));
                        activity.finish();
                    }
                }
                return;
            default:
                // Every nonzero kind lands here; requireContext throws if the fragment is not
                // attached to a context.
                final HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Backstack backstack = Navigator.getBackstack(fragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(backstack, "Navigator.getBackstack(requireContext())");
                backstack.goTo((new StatsScreen(null, 1)));
        }
    }
}
