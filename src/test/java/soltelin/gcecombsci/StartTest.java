/*
 * Checks the first-run notice of MainActivity. Its OK button will not close the dialog until the
 * checkbox is ticked; once ticked, it stores "yes" under intro_shown and leaves Home with zero
 * counters. The test builds the activity itself and idles the main looper directly, without shared
 * helpers.
 */
package soltelin.gcecombsci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import soltelin.gcecombsci.activities.MainActivity;

/** The start, from a fresh install. Also the README's start command: it prints Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsNoticeThenHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Pressing OK while unticked shows a toast and the dialog stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("please read the notice", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The checkbox is located by walking the dialog's view tree rather than by id.
        CheckBox box = find(dialog.getWindow().getDecorView());
        box.setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The flag is read back through the activity's userPrefs preferences.
        assertEquals("yes", activity.userPrefs.preferences.getString("intro_shown", null));

        // Prints the title and the quiz-card lines before asserting, so the output appears even if
        // an assertion fails.
        String title = String.valueOf(activity.getSupportActionBar().getTitle());
        System.out.println("Toolbar: " + title);
        for (int id : new int[] {R.id.qCard_attempts, R.id.qCard_complete, R.id.qCard_passes, R.id.qCard_best}) {
            System.out.println("Quiz card: " + ((TextView) activity.findViewById(id)).getText());
        }
        assertEquals("Combined Science", title);
        assertEquals("Total Attempts - 0", ((TextView) activity.findViewById(R.id.qCard_attempts)).getText().toString());
    }

    /**
     * Depth-first search that checks a view before its children and returns the first CheckBox
     * met; returns null when the tree holds none.
     */
    static CheckBox find(android.view.View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CheckBox found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
