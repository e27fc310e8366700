/*
 * Shows the answers from the most recent quiz result in a vertical list. It first applies the
 * light or dark theme saved in UserPrefs, sets up a toolbar with a fixed title and loads a banner
 * ad. It then reads the stored result JSON and hands its answers to ResultsAdapter.
 */
package soltelin.gcecombsci.activities

import soltelin.gcecombsci.R
import soltelin.gcecombsci.adapters.ResultsAdapter
import soltelin.gcecombsci.entities.ScoreItem
import soltelin.gcecombsci.preferences.UserPrefs
import app.quiz.NoOpAdListener

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics

import com.google.gson.Gson

class ResultsAnalysisActivity : AppCompatActivity(){

    lateinit var userPrefs : UserPrefs


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userPrefs = UserPrefs(this)

        // setTheme must run before setContentView so the inflated views pick up the theme. Any
        // saved value other than the light theme name selects DarkTheme.
        if (userPrefs.getTheme() == getString(R.string.theme_light)) setTheme(R.style.AppTheme) else setTheme(R.style.DarkTheme)
        setContentView(R.layout.activity_recyclerview)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).apply {
            text = "Quiz Analysis"
            setTextColor(ContextCompat.getColor(this@ResultsAnalysisActivity, R.color.white))
        }
        // Setting displayOptions to this single flag clears the other flags, including the title
        // flag. The action bar's default title is therefore hidden, and the toolbar_title TextView
        // carries the heading.
        supportActionBar!!.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        MobileAds.initialize(this, NoOpAdListener.INSTANCE)
        val mAdView = findViewById<AdView>( R.id.adView )
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        val savedPrefs = getSharedPreferences("quiz_prefs", Context.MODE_PRIVATE)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance( this )
        // The last quiz result is stored as JSON under "quiz_result" in the "quiz_prefs" file and
        // rebuilt here as a ScoreItem. With none stored yet, the list is empty.
        val jsonResult = savedPrefs.getString("quiz_result", null)
        val ansGson = Gson()
        // When no result is stored, jsonResult is null and Gson returns null for null input, so an
        // empty ScoreItem is used instead.
        val scoreObj = ansGson.fromJson(jsonResult, ScoreItem::class.java) ?: ScoreItem()
        val answerList = scoreObj.answers
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            // ResultsAdapter gets the answer list straight from the parsed ScoreItem, and the list
            // is built once per activity creation.
            adapter = ResultsAdapter(this.context, answerList)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
