/*
 * Runs a 20-question quiz in QuizActivity by checking options in its answer group and pressing
 * submit. It then checks the counters and the JSON result written to "quiz_prefs", the results
 * screen and the analysis list. startQuiz reaches the quiz through Home and its size menu, so
 * every test begins from a real start intent. The score is a percentage of 20: 13 right gives 65
 * and counts as a pass, and 7 right gives 35 and counts as a fail. Stored best and low scores are
 * replaced when the new score beats them and kept otherwise, a stored low of 0 included.
 */
package soltelin.gcecombsci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import soltelin.gcecombsci.activities.MainActivity;
import soltelin.gcecombsci.activities.QuizActivity;
import soltelin.gcecombsci.activities.QuizResultsActivity;
import soltelin.gcecombsci.activities.ResultsAnalysisActivity;

/** A quiz from the quiz menu, its results and their analysis. */
public class QuizTest extends AppTest {
    /**
     * Chooses the 20-question size; next then returns the QuizActivity that Home started.
     */
    private QuizActivity startQuiz() {
        MainActivity main = startMain();
        click(main.getWindow().getDecorView(), R.id.btn_quiz);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quiz20).performClick();
        idle();
        return next(main, QuizActivity.class);
    }

    /** Answers every question, right for the first `right` ones and wrong after. */
    private static void answer(QuizActivity quiz, int right) {
        // Option ids in the order a, b, c, d, matching the letters used by correctAnswer.
        int[] options = {R.id.answer_one, R.id.answer_two, R.id.answer_three, R.id.answer_four};
        for (int i = 0; i < 20; i++) {
            // Checking the progress before each submit proves every submit moved exactly one
            // question.
            assertEquals("Question " + (i + 1) + " of 20", text(quiz.getWindow().getDecorView(), R.id.progress_text));
            // Position of the right letter, e.g. "c" gives 2 and so answer_three.
            int correct = "abcd".indexOf(quiz.questions.get(quiz.currentIndex).correctAnswer);
            // A wrong pick is the next option round the four, e.g. "d" (3) picks answer_one (0),
            // so it never equals the right one.
            quiz.answerOptions.check(options[i < right ? correct : (correct + 1) % 4]);
            click(quiz.getWindow().getDecorView(), R.id.btn_submit);
        }
    }

    private static SharedPreferences quizPrefs(QuizActivity quiz) {
        return quiz.getSharedPreferences("quiz_prefs", 0);
    }

    @Test
    public void submitWithoutAnAnswerStays() {
        QuizActivity quiz = startQuiz();
        // Submitting with nothing checked shows a toast, keeps the first question and records no
        // answer.
        click(quiz.getWindow().getDecorView(), R.id.btn_submit);
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals(0, quiz.currentIndex);
        assertTrue(quiz.scoreItem.answers.isEmpty());
    }

    @Test
    public void wholeQuizStoresResultsAndOpensThem() throws Exception {
        QuizActivity quiz = startQuiz();
        // 13 of 20 right is 13 × 100 / 20 = 65 percent.
        answer(quiz, 13);
        SharedPreferences prefs = quizPrefs(quiz);
        assertEquals(65, prefs.getInt("quiz_last_score", -1));
        assertEquals(65, prefs.getInt("quiz_score", -1));
        // With no earlier results, the one score becomes last, best and low at once.
        assertEquals(65, prefs.getInt("quiz_score_low", -1));
        assertEquals(1, prefs.getInt("quiz_passes", -1));
        assertEquals(0, prefs.getInt("quiz_fails", 0));
        assertEquals(1, prefs.getInt("complete_attempts", -1));
        // The result keeps the raw count, 13, not the percentage, plus one entry per question: the
        // first 13 right and the last 7 wrong.
        JSONObject result = new JSONObject(prefs.getString("quiz_result", ""));
        assertEquals(13, result.getInt("score"));
        assertEquals(20, result.getJSONArray("answers").length());
        assertTrue(result.getJSONArray("answers").getJSONObject(0).getBoolean("correct"));
        assertFalse(result.getJSONArray("answers").getJSONObject(19).getBoolean("correct"));
        // The analytics user property holds the attempt count as a string.
        assertEquals("1", FirebaseAnalytics.getInstance(quiz).userProperties.get("QUIZ_ATTEMPTS"));
        assertTrue(quiz.isFinishing());

        QuizResultsActivity results = next(quiz, QuizResultsActivity.class);
        assertEquals("Your score: 65%", text(results.getWindow().getDecorView(), R.id.tv_score));
        // Opening the analysis finishes the results screen.
        click(results.getWindow().getDecorView(), R.id.btn_analysis);
        assertTrue(results.isFinishing());
        ResultsAnalysisActivity analysis = next(results, ResultsAnalysisActivity.class);
        RecyclerView rows = analysis.findViewById(R.id.recyclerview);
        // idle() lets the list bind its rows before they are counted.
        idle();
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("Correct", text(rows.getChildAt(0), R.id.result));
    }

    @Test
    public void analysisBeforeAnyResultShowsNoRows() {
        // Built directly with no quiz_result stored, the analysis list has no rows.
        ResultsAnalysisActivity analysis = Robolectric.buildActivity(ResultsAnalysisActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) analysis.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void failedQuizCountsAFailAndLowersTheLowScore() {
        QuizActivity quiz = startQuiz();
        // Stores a low of 40 and 2 earlier completions after the quiz has started but before any
        // answer.
        quizPrefs(quiz).edit().putInt("quiz_score_low", 40).putInt("complete_attempts", 2).commit();
        answer(quiz, 7);
        SharedPreferences prefs = quizPrefs(quiz);
        // 7 of 20 is 35 percent, a fail; 35 is below 40, so it becomes the new low, and
        // completions go from 2 to 3.
        assertEquals(35, prefs.getInt("quiz_last_score", -1));
        assertEquals(35, prefs.getInt("quiz_score_low", -1));
        assertEquals(1, prefs.getInt("quiz_fails", -1));
        assertEquals(0, prefs.getInt("quiz_passes", 0));
        assertEquals(3, prefs.getInt("complete_attempts", -1));
    }

    @Test
    public void lowerScoreKeepsTheBestAndAStoredLowOfZero() {
        QuizActivity quiz = startQuiz();
        // Stores best 80, low 0 and one fail; 35 does not beat 80, and 0 is still lower than 35,
        // so both stay, while fails go from 1 to 2.
        quizPrefs(quiz).edit().putInt("quiz_score", 80).putInt("quiz_score_low", 0).putInt("quiz_fails", 1).commit();
        answer(quiz, 7);
        SharedPreferences prefs = quizPrefs(quiz);
        assertEquals("Your score: 35%", text(next(quiz, QuizResultsActivity.class).getWindow().getDecorView(), R.id.tv_score));
        assertEquals(80, prefs.getInt("quiz_score", -1));
        assertEquals(0, prefs.getInt("quiz_score_low", -1));
        assertEquals(2, prefs.getInt("quiz_fails", -1));
        // A fresh Home shows the kept best of 80.
        assertEquals("Best Score - 80%", text(startMain().getWindow().getDecorView(), R.id.qCard_best));
    }

    @Test
    public void backAsksBeforeLeaving() {
        QuizActivity quiz = startQuiz();
        // One question is answered before leaving, so there is something to discard.
        quiz.answerOptions.check(R.id.answer_one);
        click(quiz.getWindow().getDecorView(), R.id.btn_submit);
        quiz.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the dialog leaves the quiz running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming finishes the quiz, and the answer already submitted is gone from
        // scoreItem.answers.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(quiz.isFinishing());
        assertTrue(quiz.scoreItem.answers.isEmpty());
    }
}
