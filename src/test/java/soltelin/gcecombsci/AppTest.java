/*
 * Base class for the Robolectric screen tests. startMain stores intro_shown as yes before building
 * MainActivity, so onCreate skips the intro, and it keeps the controller. The other helpers drain
 * the main looper after clicks, read texts and build the activity that another one started.
 */
package soltelin.gcecombsci;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import soltelin.gcecombsci.activities.MainActivity;

/** Helpers of the screen tests: the app started past its notice, as a returning user sees it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;

    protected MainActivity startMain() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes at once, so the value is in place before setup runs onCreate.
        context.getSharedPreferences("share_pref", 0).edit().putString("intro_shown", "yes").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    protected static void idle() {
        // Runs every task queued on the main looper, which Robolectric holds until it is told to
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity that the given one started last, built and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends AppCompatActivity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue; a missing intent or a different
        // class fails the test.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // Building with the started intent passes its extras to the new activity's onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text shown under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A view's own text comes before its children's, so a dialog with a title above a message
        // yields the title first.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
