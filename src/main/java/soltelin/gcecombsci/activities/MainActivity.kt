/*
 * Applies the stored theme and fills the question database on first start. Screen changes from the
 * backstack go to handleStateChange, which swaps the fragment in R.id.container and sets the
 * toolbar title. The history comes from saved state when the activity is recreated; otherwise it
 * starts with MainScreen alone. onSaveInstanceState writes the history back under HISTORY. Back
 * presses go to the backstack first, and the options menu pushes AboutScreen.
 */
package soltelin.gcecombsci.activities

import soltelin.gcecombsci.R
import soltelin.gcecombsci.database.QuizDB
import soltelin.gcecombsci.preferences.UserPrefs
import app.handlers.IntroDialogListener
import app.model.Question

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.room.Room

import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

import model.FlashCard
import model.QuizQuestion
import navigator.Navigator
import screen.AboutScreen
import screen.MainScreen
import screen.Screen
import stack.Backstack

/**
 * The start: applies the stored theme, loads the bundled question bank, and shows the screens of
 * the backstack, Home first, with each screen's title in the toolbar.
 */
class MainActivity : AppCompatActivity(), Backstack.StateChanger {

    lateinit var userPrefs : UserPrefs
    lateinit var backstack : Backstack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userPrefs = UserPrefs(this)
        // setTheme must run before setContentView to affect the inflated views; any stored value
        // other than the light theme name selects DarkTheme.
        if (userPrefs.getTheme() == getString(R.string.theme_light)) setTheme(R.style.AppTheme) else setTheme(R.style.DarkTheme)
        loadQuestionBank()
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The keys are Parcelable, so the restored list rebuilds the same screens after
        // recreation.
        val history = savedInstanceState?.getParcelableArrayList<Parcelable>(HISTORY) ?: arrayListOf<Parcelable>(MainScreen())
        backstack = Navigator.install(this, history, this)
        // A missing intro_shown key counts as "no", so the intro appears until the key holds
        // "yes".
        if (userPrefs.preferences.getString("intro_shown", "no") != "yes") showIntro()
    }

    /** Fills the database from assets/question_bank.json the first time the app starts. */
    private fun loadQuestionBank() {
        // Main-thread queries are allowed because the load runs synchronously inside onCreate,
        // before the layout is set.
        val db = Room.databaseBuilder(this, QuizDB::class.java, getString(R.string.database)).allowMainThreadQueries().build()
        val dao = db.getQuizDao()
        // An empty flash card table is taken as an empty bank, so the JSON is parsed only then.
        if (dao.countFlashCards() == 0) {
            val gson = Gson()
            // use closes the asset reader even when parsing throws.
            val bank = assets.open("question_bank.json").reader().use { gson.fromJson(it, JsonObject::class.java) }
            dao.insertBank(gson.fromJson(bank["flashCards"], Array<FlashCard>::class.java).toList(),
                gson.fromJson(bank["examQuestions"], Array<Question>::class.java).toList(),
                gson.fromJson(bank["quizQuestions"], Array<QuizQuestion>::class.java).toList())
        }
        // Closed here; QuizActivity builds its own instance from the same database name.
        db.close()
    }

    private fun showIntro() {
        val checkbox = Ref.ObjectRef<CheckBox>()
        checkbox.element = CheckBox(this).apply { text = getString(R.string.intro_check) }
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.intro_notice)
            .setView(checkbox.element)
            .setCancelable(false)
            .setPositiveButton("OK", null as DialogInterface.OnClickListener?)
            .show()
        // Set after show, so an unticked box leaves the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(IntroDialogListener(checkbox, this, dialog))
    }

    override fun handleStateChange(key: Parcelable) {
        val screen = key as Screen
        // commitNow attaches the new fragment before the title changes; each change builds a fresh
        // fragment from the key.
        supportFragmentManager.beginTransaction().replace(R.id.container, screen.createFragment()).commitNow()
        supportActionBar?.title = screen.title
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_about) return super.onOptionsItemSelected(item)
        backstack.goTo(AboutScreen())
        return true
    }

    override fun onBackPressed() {
        // When goBack returns false, the default back handling runs, which finishes this activity.
        if (!backstack.goBack()) super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(HISTORY, backstack.history)
    }

    companion object {
        const val HISTORY = "history"
    }
}
