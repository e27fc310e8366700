/*
 * Shows the last quiz score read from quiz_prefs, and opens the analysis through
 * NavigationClickListener on its button.
 */
package soltelin.gcecombsci.activities

import soltelin.gcecombsci.R
import soltelin.gcecombsci.preferences.QuizPreferences
import soltelin.gcecombsci.preferences.UserPrefs
import app.handlers.NavigationClickListener

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the score of the quiz just finished; its button opens the answer analysis.
 */
class QuizResultsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserPrefs(this).getTheme() == getString(R.string.theme_light)) setTheme(R.style.AppTheme) else setTheme(R.style.DarkTheme)
        setContentView(R.layout.activity_quiz_results)
        // The stored value is printed as it is, with a percent sign: 80 shows "Your score: 80%",
        // and with no quiz saved the default 0 shows 0%.
        val score = QuizPreferences(this).preferences.getInt("quiz_last_score", 0)
        findViewById<TextView>(R.id.tv_score).text = "Your score: $score%"
        findViewById<Button>(R.id.btn_analysis).setOnClickListener(NavigationClickListener(this, 0))
    }
}
