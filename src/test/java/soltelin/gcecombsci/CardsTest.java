/*
 * Drives the flash-card screen and the questions screen of MainActivity through clicks, checking
 * what each step shows. Each test starts Home and opens a screen with one of its buttons. It then
 * reads the progress text and the visibility of the answer and its buttons after each click. On
 * the flash cards both judgement buttons move to the next card; on the questions screen btn_know
 * moves forward and btn_not_know moves back. Passing the last item opens a dialog whose RESTART
 * returns to the first. The position stored in the "share_pref" preferences and the rows of the
 * Room database decide where a screen opens and how many items it counts.
 */
package soltelin.gcecombsci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import soltelin.gcecombsci.activities.MainActivity;
import soltelin.gcecombsci.database.QuizDB;

/** The flash cards and the exam questions, opened from Home. */
public class CardsTest extends AppTest {
    /**
     * Clicks a Home button, then returns the view of whichever fragment now sits in
     * R.id.container, so the caller holds the new screen rather than Home.
     */
    private View open(MainActivity activity, int button) {
        click(activity.getWindow().getDecorView(), button);
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /**
     * Looks the id up under the given screen, so the id must exist there or the test ends with a
     * NullPointerException.
     */
    private static int visibility(View screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** Confirms the "last question" dialog is showing and presses RESTART. */
    private static void restartFromLastDialog() {
        // Takes the most recent dialog Robolectric saw, so it must be called right after the click
        // that passed the last item.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("You have reached the last question"));
        // The negative button is RESTART here; idle() then lets the reset reach the screen before
        // the caller reads the progress text.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }

    @Test
    public void flashCardsRevealWalkToTheEndAndRestart() {
        MainActivity activity = startMain();
        View screen = open(activity, R.id.btn_cards);
        assertEquals("FlashCard 1 of 15", text(screen, R.id.progress_text));
        assertEquals(View.GONE, visibility(screen, R.id.answer));
        // Revealing the answer swaps the single show button for the two judgement buttons.
        click(screen, R.id.btn_show_answer);
        assertEquals(View.VISIBLE, visibility(screen, R.id.answer));
        assertEquals(View.VISIBLE, visibility(screen, R.id.btn_know));
        assertEquals(View.VISIBLE, visibility(screen, R.id.btn_not_know));
        assertEquals(View.GONE, visibility(screen, R.id.btn_show_answer));

        // "Not known" still advances on the flash cards, and the next card starts with its answer
        // hidden again.
        click(screen, R.id.btn_not_know);
        assertEquals("FlashCard 2 of 15", text(screen, R.id.progress_text));
        assertEquals(View.GONE, visibility(screen, R.id.answer));
        // Thirteen rounds (card = 2 through 14), each advancing one card, so 2 + 13 leaves card 15
        // showing.
        for (int card = 2; card < 15; card++) {
            click(screen, R.id.btn_show_answer);
            click(screen, R.id.btn_know);
        }
        assertEquals("FlashCard 15 of 15", text(screen, R.id.progress_text));
        click(screen, R.id.btn_show_answer);
        click(screen, R.id.btn_know);
        // Judging card 15 opens the last-card dialog instead of moving to a 16th card.
        restartFromLastDialog();
        assertEquals("FlashCard 1 of 15", text(screen, R.id.progress_text));
    }

    @Test
    public void flashCardsResumeAtTheStoredCard() {
        MainActivity activity = startMain();
        View screen = open(activity, R.id.btn_cards);
        for (int card = 1; card <= 3; card++) {
            click(screen, R.id.btn_show_answer);
            click(screen, R.id.btn_know);
        }
        // Leaving and reopening builds the screen afresh, so card 4 can only come from the stored
        // position.
        activity.onBackPressed();
        idle();
        screen = open(activity, R.id.btn_cards);
        assertEquals("FlashCard 4 of 15", text(screen, R.id.progress_text));
    }

    @Test
    public void aStoredCardPastTheDeckOrAnEmptyDeckShowsNoCrash() {
        MainActivity activity = startMain();
        // Writes positions equal to each deck size, 15 cards and 30 questions, which the test
        // treats as past the end; both screens fall back to their first item. commit() writes
        // synchronously, so the screens see the values when they open.
        activity.getSharedPreferences("share_pref", 0).edit().putInt("curr_flashcard", 15).putInt("curr_exam_q", 30).commit();
        assertEquals("FlashCard 1 of 15", text(open(activity, R.id.btn_cards), R.id.progress_text));
        activity.onBackPressed();
        assertEquals("FlashCard 1 of 30", text(open(activity, R.id.btn_dict), R.id.progress_text));
        activity.onBackPressed();

        // Opens a second handle on the app's database under the same name, empties both tables and
        // closes it before the screens are opened again.
        QuizDB db = Room.databaseBuilder(activity, QuizDB.class, activity.getString(R.string.database)).build();
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM FlashCard");
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ExamQuestion");
        db.close();
        // On each emptied screen a single show-and-judge round already reaches the last-item
        // dialog, and after RESTART the show button is back.
        for (int button : new int[] {R.id.btn_cards, R.id.btn_dict}) {
            View screen = open(activity, button);
            click(screen, R.id.btn_show_answer);
            click(screen, R.id.btn_know);
            restartFromLastDialog();
            assertEquals(View.VISIBLE, visibility(screen, R.id.btn_show_answer));
            activity.onBackPressed();
        }
    }

    @Test
    public void questionsMoveBothWaysAndRestartFromTheLast() {
        MainActivity activity = startMain();
        View screen = open(activity, R.id.btn_dict);
        assertEquals("FlashCard 1 of 30", text(screen, R.id.progress_text));
        // previous on the first question is ignored
        click(screen, R.id.btn_show_answer);
        click(screen, R.id.btn_not_know);
        assertEquals("FlashCard 1 of 30", text(screen, R.id.progress_text));

        click(screen, R.id.btn_show_answer);
        assertEquals(View.VISIBLE, visibility(screen, R.id.answer));
        assertEquals(View.VISIBLE, visibility(screen, R.id.btn_know));
        assertEquals(View.VISIBLE, visibility(screen, R.id.btn_not_know));
        assertEquals(View.GONE, visibility(screen, R.id.btn_show_answer));
        // btn_know moves to question 2 and hides the answer again; btn_not_know then goes back to
        // question 1.
        click(screen, R.id.btn_know);
        assertEquals("FlashCard 2 of 30", text(screen, R.id.progress_text));
        assertEquals(View.GONE, visibility(screen, R.id.answer));
        click(screen, R.id.btn_show_answer);
        click(screen, R.id.btn_not_know);
        assertEquals("FlashCard 1 of 30", text(screen, R.id.progress_text));

        // Twenty-nine advances from question 1 reach question 30.
        for (int question = 1; question < 30; question++) {
            click(screen, R.id.btn_show_answer);
            click(screen, R.id.btn_know);
        }
        assertEquals("FlashCard 30 of 30", text(screen, R.id.progress_text));
        click(screen, R.id.btn_show_answer);
        click(screen, R.id.btn_know);
        restartFromLastDialog();
        assertEquals("FlashCard 1 of 30", text(screen, R.id.progress_text));
    }

    @Test
    public void questionWithAPictureShowsIt() {
        MainActivity activity = startMain();
        View screen = open(activity, R.id.btn_dict);
        assertEquals(View.GONE, visibility(screen, R.id.imageView));
        // Six advances move from question 1 to question 7, the first one this test expects to
        // carry a picture.
        for (int question = 1; question < 7; question++) {
            click(screen, R.id.btn_show_answer);
            click(screen, R.id.btn_know);
        }
        assertEquals("FlashCard 7 of 30", text(screen, R.id.progress_text));
        ImageView picture = screen.findViewById(R.id.imageView);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The picture must be a bitmap drawable 120 pixels wide.
        assertEquals(120, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        click(screen, R.id.btn_show_answer);
        click(screen, R.id.btn_know);
        // Question 8 has no picture, so the view hides again instead of keeping question 7's
        // image.
        assertEquals(View.GONE, visibility(screen, R.id.imageView));
    }
}
