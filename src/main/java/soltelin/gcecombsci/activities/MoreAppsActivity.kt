/*
 * Shows the string array more_apps as plain list rows under an ad banner. The stored theme is set
 * before setContentView, and the ads SDK is initialized before the banner's request is built and
 * loaded.
 */
package soltelin.gcecombsci.activities

import soltelin.gcecombsci.R
import soltelin.gcecombsci.preferences.UserPrefs
import app.quiz.NoOpAdListener

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

/**
 * The developer's other apps, listed from R.array.more_apps.
 */
class MoreAppsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserPrefs(this).getTheme() == getString(R.string.theme_light)) setTheme(R.style.AppTheme) else setTheme(R.style.DarkTheme)
        setContentView(R.layout.activity_more_apps)
        MobileAds.initialize(this, NoOpAdListener.INSTANCE)
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        // simple_list_item_1 gives one text row per array entry; no click listener is set on the
        // list.
        findViewById<ListView>(R.id.app_list).adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.more_apps))
    }
}
