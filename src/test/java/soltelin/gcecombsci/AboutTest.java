/*
 * Drives the About screen under Robolectric, from a MainActivity started past its intro. openAbout
 * selects the About menu item, checks the title and returns the container fragment's view.
 * chooseTheme presses a theme picker button and returns the restart prompt. The tests cover the
 * version text, the stored theme choices and a dark restart, the Info text and the More apps list.
 */
package soltelin.gcecombsci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import soltelin.gcecombsci.activities.MainActivity;
import soltelin.gcecombsci.activities.MoreAppsActivity;

/** About from the options menu, the theme, Info and More apps. */
public class AboutTest extends AppTest {
    private View openAbout(MainActivity activity) {
        // clickMenuItem reports whether the activity handled the item; idle then runs any posted
        // main-looper work.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_about));
        idle();
        assertEquals("About us", activity.getSupportActionBar().getTitle());
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** Opens the theme picker and presses one of its buttons; returns the restart prompt. */
    private static AlertDialog chooseTheme(View about, int button) {
        click(about, R.id.themeBtn);
        // The latest dialog is the picker that the theme button just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("Set theme", text(picker.getWindow().getDecorView(), R.id.title));
        picker.findViewById(button).performClick();
        idle();
        // After the button, the latest dialog is the restart prompt, not the picker.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("Restart to Apply Theme"));
        return prompt;
    }

    private static String storedTheme(MainActivity activity) {
        // The null default makes a missing key read as null, so the asserts prove that a theme was
        // written.
        return activity.getSharedPreferences("share_pref", 0).getString("theme", null);
    }

    @Test
    public void aboutShowsVersionAndThemeChoicesAreStored() {
        MainActivity activity = startMain();
        View about = openAbout(activity);
        assertEquals("version 32 build 8.4.b", text(about, R.id.tv_app_ver));
        chooseTheme(about, R.id.btn_cancel).dismiss();
        assertEquals("light", storedTheme(activity));
        chooseTheme(about, R.id.btn_ok).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("dark", storedTheme(activity));
        // Accepting the restart prompt finishes this activity; next then builds the MainActivity
        // it started.
        assertTrue(activity.isFinishing());

        // The restart brings the app back in the dark theme.
        MainActivity restarted = next(activity, MainActivity.class);
        TypedValue isLight = new TypedValue();
        restarted.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, isLight, true);
        // isLightTheme resolves to 0, meaning false, under the dark theme that onCreate chose from
        // the stored value.
        assertEquals(0, isLight.data);
    }

    @Test
    public void infoShowsAboutAndLicenceTexts() {
        MainActivity activity = startMain();
        click(openAbout(activity), R.id.abtBtn);
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(info).contains("INFO"));
        // The Info dialog shows about_text and licenses_text in one TextView, joined by a blank
        // line.
        assertTrue(texts(info).contains(activity.getString(R.string.about_text) + "\n\n"
                + activity.getString(R.string.licenses_text)));
    }

    @Test
    public void moreAppsListsTheOtherApps() {
        MainActivity activity = startMain();
        click(openAbout(activity), R.id.moreBtn);
        MoreAppsActivity more = next(activity, MoreAppsActivity.class);
        ListView apps = more.findViewById(R.id.app_list);
        // Three rows, one per entry of the more_apps array.
        assertEquals(3, apps.getAdapter().getCount());
    }
}
