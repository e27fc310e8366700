/*
 * Runs a quiz. onCreate reads the requested question count from the intent extra keyed by the
 * quiz_number string, loads that many random questions and shows the first. The submit button's
 * DispatchingClickListener gets this activity, so it can reach currentIndex, questions and
 * scoreItem. showQuestion takes no argument and renders the question at currentIndex, so the index
 * must be set before each call. Back opens a confirmation dialog instead of leaving at once.
 */
package soltelin.gcecombsci.activities

import soltelin.gcecombsci.R
import soltelin.gcecombsci.database.QuizDB
import soltelin.gcecombsci.entities.ScoreItem
import soltelin.gcecombsci.preferences.QuizPreferences
import soltelin.gcecombsci.preferences.UserPrefs
import app.handlers.DispatchingClickListener
import app.handlers.QuizExitListener
import app.quiz.NoOpAdListener
import app.quiz.NoOpDialogListener

import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import model.QuizQuestion

/**
 * A quiz of quizSize random questions, one at a time with four options. DispatchingClickListener
 * checks each submitted answer and ends the quiz after the last.
 */
class QuizActivity : AppCompatActivity() {

    lateinit var quizPrefs : QuizPreferences
    lateinit var questions : List<QuizQuestion>
    lateinit var questionTv : TextView
    lateinit var progressTv : TextView
    lateinit var answerOptions : RadioGroup
    lateinit var answerOne : RadioButton
    lateinit var answerTwo : RadioButton
    lateinit var answerThree : RadioButton
    lateinit var answerFour : RadioButton
    /**
     * Zero-based position in questions; the user sees it as currentIndex + 1.
     */
    @JvmField var currentIndex = 0
    /**
     * The requested count, 0 when the extra is missing; it is the total shown in the progress
     * text.
     */
    @JvmField var quizSize = 0
    // The running score: every answer given so far.
    @JvmField val scoreItem = ScoreItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserPrefs(this).getTheme() == getString(R.string.theme_light)) setTheme(R.style.AppTheme) else setTheme(R.style.DarkTheme)
        setContentView(R.layout.activity_quiz)
        MobileAds.initialize(this, NoOpAdListener.INSTANCE)
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        quizPrefs = QuizPreferences(this)
        // Quiz50Listener puts 50 under this key, so that launch asks for 50 questions.
        quizSize = intent.getIntExtra(getString(R.string.quiz_number), 0)
        val db = Room.databaseBuilder(this, QuizDB::class.java, getString(R.string.database)).allowMainThreadQueries().build()
        // The list is loaded before close, so later reads need no open database.
        questions = db.getQuizDao().getRandomQuizQuestions(quizSize)
        db.close()
        questionTv = findViewById(R.id.question)
        progressTv = findViewById(R.id.progress_text)
        answerOptions = findViewById(R.id.answer_options)
        answerOne = findViewById(R.id.answer_one)
        answerTwo = findViewById(R.id.answer_two)
        answerThree = findViewById(R.id.answer_three)
        answerFour = findViewById(R.id.answer_four)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(DispatchingClickListener(this, 0))
        showQuestion()
    }

    /** Shows question currentIndex with no option chosen. */
    fun showQuestion() {
        // currentIndex must be below questions.size, or this lookup throws.
        val question = questions[currentIndex]
        // With currentIndex 0 and quizSize 50, this reads Question 1 of 50.
        progressTv.text = "Question ${currentIndex + 1} of $quizSize"
        questionTv.text = question.question
        answerOne.text = question.optionA
        answerTwo.text = question.optionB
        answerThree.text = question.optionC
        answerFour.text = question.optionD
        // Clearing the group keeps the previous question's choice from carrying over to this one.
        answerOptions.clearCheck()
    }

    /**
     * Returns the label of the button with the given id, so the result is the option text shown,
     * not a letter.
     */
    fun getAnswerText(checkedId: Int): String = findViewById<RadioButton>(checkedId).text.toString()

    override fun onBackPressed() {
        // Nothing leaves the quiz until the positive button's QuizExitListener runs.
        AlertDialog.Builder(this)
            .setTitle("Leave quiz")
            .setMessage("Your progress in this quiz will be lost.")
            .setPositiveButton("Leave", QuizExitListener(this))
            .setNegativeButton("Cancel", NoOpDialogListener.INSTANCE)
            .show()
    }
}
