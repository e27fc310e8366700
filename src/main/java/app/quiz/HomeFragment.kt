/*
 * Builds the home screen: it inflates the main layout, starts the banner ad and opens a Room
 * database that supplies flash cards for a horizontal list. It then fills the quiz statistic cards
 * from QuizPreferences and attaches a click listener to each button and card, passing each one
 * this fragment. The notes card shows a progress bar against the total topic count held in a
 * string resource. The database is opened in onCreateView and closed in onDestroyView, so it lives
 * only as long as the view.
 */
package app.quiz

import soltelin.gcecombsci.R
import soltelin.gcecombsci.adapters.FlashCardAdapter
import soltelin.gcecombsci.database.QuizDB
import soltelin.gcecombsci.entities.TopicsItem
import soltelin.gcecombsci.preferences.QuizPreferences
import soltelin.gcecombsci.preferences.UserPrefs
import app.handlers.DispatchingClickListener
import app.handlers.NavigationClickListener
import app.handlers.Strings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import com.google.gson.Gson

class HomeFragment : BaseFragment() {


    lateinit var userPrefs : UserPrefs
    lateinit var quizPrefs : QuizPreferences
    lateinit var db : QuizDB
    lateinit var btnNotes : Button
    lateinit var btnFlashCards : Button
    lateinit var btnQuestions : Button
    lateinit var btnQuiz : Button
    lateinit var qCardAttempts : TextView
    lateinit var qCardComplete : TextView
    lateinit var qCardPasses : TextView
    lateinit var qCardBest : TextView
    lateinit var quizDetailsLinLayout : LinearLayout
    lateinit var notesLinLayout : LinearLayout

    /**
     * The fragment must be attached here, because each context?.let { ... }!! below throws
     * NullPointerException when context is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        val view : View = inflater.inflate(R.layout.fragment_main, container, false)
        MobileAds.initialize(context, NoOpAdListener.INSTANCE)
        val mAdView = view.findViewById<AdView>( R.id.adView )
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        userPrefs = context?.let { UserPrefs(it) }!!
        quizPrefs = context?.let { QuizPreferences(it) }!!
        // Main-thread queries are allowed because getRandomFlashCards runs synchronously right
        // here in onCreateView; a new database instance is built on each view creation and closed
        // with the view.
        db = context?.let { Room.databaseBuilder(it, QuizDB::class.java, getString(R.string.database)).allowMainThreadQueries().build() }!!
        val flashRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
        // The flash cards are read once, each time the view is created, and the list stays the
        // same until the view is rebuilt. If context is null the adapter is null and the list
        // shows nothing.
        val flashAdapter = context?.let { FlashCardAdapter(it, db.getQuizDao().getRandomFlashCards()) }
        flashRecyclerView.apply {
            // The horizontal layout manager makes the cards scroll sideways instead of stacking
            // down the screen.
            layoutManager = LinearLayoutManager(this@HomeFragment.context).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            itemAnimator = DefaultItemAnimator()
            adapter = flashAdapter
        }
        btnNotes = view.findViewById(R.id.btn_notes)
        btnFlashCards = view.findViewById(R.id.btn_cards)
        btnQuestions = view.findViewById(R.id.btn_dict)
        btnQuiz = view.findViewById(R.id.btn_quiz)
        qCardAttempts = view.findViewById(R.id.qCard_attempts)
        qCardComplete = view.findViewById(R.id.qCard_complete)
        qCardPasses = view.findViewById(R.id.qCard_passes)
        qCardBest = view.findViewById(R.id.qCard_best)
        // Each card shows a label followed by the stored number, so 5 attempts reads "Total
        // Attempts - 5".
        qCardAttempts.text = Strings.startBuilder("Total Attempts - ").append(quizPrefs.getAttempts()).toString()
        qCardComplete.text = Strings.startBuilder("Completed - ").append(quizPrefs.getCompletedAttempts()).toString()
        qCardPasses.text = Strings.startBuilder("Passes - ").append(quizPrefs.getPasses()).toString()
        // The best score gets a percent sign appended, so a stored 80 shows as "Best Score - 80%".
        qCardBest.text = Strings.startBuilder("Best Score - ").append(quizPrefs.getBestScore()).append('%').toString()
        quizDetailsLinLayout = view.findViewById(R.id.quiz_details_linear_layout)
        notesLinLayout = view.findViewById(R.id.notes_card_linear_layout)
        btnNotes.setOnClickListener(OpenWebListener(this))
        btnFlashCards.setOnClickListener(OpenFlashCardsListener(this))
        btnQuestions.setOnClickListener(OpenQuestionsListener(this))
        btnQuiz.setOnClickListener(QuizMenuListener(this))
        quizDetailsLinLayout.setOnClickListener(DispatchingClickListener(this , 1))
        notesLinLayout.setOnClickListener(NavigationClickListener(this ,1))

        // When the "read_topics" key is absent, the "No Topics" default is returned and the check
        // below skips parsing.
        val jsonString = userPrefs.getSharedPreferences().getString("read_topics", "No Topics").toString()

        if (!jsonString.equals("No Topics")){
            val gson = Gson()
            val readTopics = gson.fromJson(jsonString, TopicsItem::class.java)
        }
        // The covered count always starts at 0, so a total_topics value of "20" gives "0 out of 20
        // Topics Covered".
        view.findViewById<TextView>(R.id.pCard_detail).text = Strings.startBuilder( "0 out of ").append(getString(R.string.total_topics)).append(" Topics Covered" ).toString()
        view.findViewById<RoundCornerProgressBar>(R.id.notes_progress_bar).apply {
            // The total_topics string resource must hold a number, because toFloat throws
            // NumberFormatException on any other text.
            max = getString(R.string.total_topics).toFloat()
            progress = 0f
            progressColor = this@HomeFragment.context?.let { ContextCompat.getColor(it, R.color.colorAccent) }!!
            progressBackgroundColor = this@HomeFragment.context?.let { ContextCompat.getColor(it, R.color.blue_grey_50) }!!
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This closes the database built in onCreateView, which is rebuilt on the next view
        // creation.
        db.close()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
