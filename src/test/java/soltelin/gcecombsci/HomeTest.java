/*
 * Checks MainActivity's Home screen and its buttons and cards. It covers the quiz card filled from
 * counters in the "quiz_prefs" preferences, the topic card and its list, and the buttons that swap
 * fragments in R.id.container and set the toolbar title. It also covers the quiz-size menu that
 * starts QuizActivity and the notes that open WebViewActivity. Counters are written before
 * startMain so Home reads them when it is built. Back pops the fragment history to Home and then
 * finishes the activity.
 */
package soltelin.gcecombsci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.quiz.QuestionsFragment;
import app.quiz.FlashcardFragment;
import app.quiz.StatsFragment;
import soltelin.gcecombsci.activities.MainActivity;
import soltelin.gcecombsci.activities.QuizActivity;
import soltelin.gcecombsci.activities.WebViewActivity;

/** Home, its buttons and cards, Statistics, the notes, back and recreation. */
public class HomeTest extends AppTest {
    /**
     * Writes a fixed set of counters synchronously with commit(); tests call it before startMain
     * so Home finds them when it starts.
     */
    private void storeQuizCounters() {
        RuntimeEnvironment.getApplication().getSharedPreferences("quiz_prefs", 0).edit()
                .putInt("complete_attempts", 5).putInt("quiz_passes", 3).putInt("quiz_fails", 2)
                .putInt("quiz_score", 85).putInt("quiz_score_low", 20).commit();
    }

    @Test
    public void homeShowsStoredCountersAndFlashCards() {
        storeQuizCounters();
        MainActivity activity = startMain();
        // No total-attempts key is written, yet both the total and the completed lines show 5, the
        // complete_attempts value.
        assertEquals("Total Attempts - 5", text(activity.getWindow().getDecorView(), R.id.qCard_attempts));
        assertEquals("Completed - 5", text(activity.getWindow().getDecorView(), R.id.qCard_complete));
        assertEquals("Passes - 3", text(activity.getWindow().getDecorView(), R.id.qCard_passes));
        assertEquals("Best Score - 85%", text(activity.getWindow().getDecorView(), R.id.qCard_best));
        // Nothing about topics is stored, so none of the 10 topics counts as covered.
        assertEquals("0 out of 10 Topics Covered", text(activity.getWindow().getDecorView(), R.id.pCard_detail));
        RecyclerView cards = activity.findViewById(R.id.recyclerview);
        assertEquals(10, cards.getAdapter().getItemCount());
        // Only checks that the first row was bound to some question text.
        assertFalse(text(cards.getChildAt(0), R.id.question).isEmpty());
    }

    @Test
    public void buttonsOpenScreensAndBackReturnsThroughThem() {
        MainActivity activity = startMain();
        click(activity.getWindow().getDecorView(), R.id.btn_cards);
        assertEquals("FlashCards", activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FlashcardFragment);

        // The history survives the activity being recreated.
        controller.recreate();
        // The recreated activity is a new object, so the old reference is replaced before reading
        // the title.
        activity = controller.get();
        assertEquals("FlashCards", activity.getSupportActionBar().getTitle());

        // idle() lets the fragment pop finish before the title is read.
        activity.onBackPressed();
        idle();
        assertEquals("Combined Science", activity.getSupportActionBar().getTitle());
        click(activity.getWindow().getDecorView(), R.id.btn_dict);
        assertEquals("Questions", activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof QuestionsFragment);
        // The first back pops Questions to Home; the second, with no history left, finishes the
        // activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quizMenuStartsEachQuizSize() {
        MainActivity activity = startMain();
        int[] buttons = {R.id.btn_quiz20, R.id.btn_quiz40, R.id.btn_quiz50};
        int[] sizes = {20, 40, 50};
        // The menu closes after each choice, so every round opens it again; getNextStartedActivity
        // hands out started intents one at a time, so each round reads its own.
        for (int i = 0; i < 3; i++) {
            click(activity.getWindow().getDecorView(), R.id.btn_quiz);
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu.isShowing());
            menu.findViewById(buttons[i]).performClick();
            idle();
            assertFalse(menu.isShowing());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
            // The size travels as an int extra under the R.string.quiz_number key; the default 0
            // would show it was absent.
            assertEquals(sizes[i], intent.getIntExtra(activity.getString(R.string.quiz_number), 0));
        }
    }

    @Test
    public void quizCardOpensStatistics() {
        storeQuizCounters();
        MainActivity activity = startMain();
        // Clicking the quiz card opens Statistics, which shows the raw counters without labels,
        // including fails and the low score that Home does not show.
        click(activity.getWindow().getDecorView(), R.id.quiz_details_linear_layout);
        assertEquals("Statistics", activity.getSupportActionBar().getTitle());
        View stats = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StatsFragment);
        assertEquals("5", text(stats, R.id.tv_attempts));
        assertEquals("5", text(stats, R.id.tv_attempts_complete));
        assertEquals("3", text(stats, R.id.tv_passes));
        assertEquals("2", text(stats, R.id.tv_fails));
        assertEquals("85", text(stats, R.id.tv_best));
        assertEquals("20", text(stats, R.id.tv_worst));
    }

    @Test
    public void notesButtonAndNotesCardOpenNotes() {
        MainActivity activity = startMain();
        click(activity.getWindow().getDecorView(), R.id.btn_notes);
        // The notes are the bundled asset page notes.html, loaded into the started
        // WebViewActivity's web view.
        WebView page = next(activity, WebViewActivity.class).findViewById(R.id.webview);
        assertEquals("file:///android_asset/notes.html", shadowOf(page).getLastLoadedUrl());
        // The notes card must start WebViewActivity as well; that second activity is not inspected
        // further.
        click(activity.getWindow().getDecorView(), R.id.notes_card_linear_layout);
        next(activity, WebViewActivity.class);
    }
}
