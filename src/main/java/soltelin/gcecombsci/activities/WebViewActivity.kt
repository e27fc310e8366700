/*
 * Shows the bundled notes page in a WebView beneath an ad banner, after setting the stored theme
 * before setContentView.
 */
package soltelin.gcecombsci.activities

import soltelin.gcecombsci.R
import soltelin.gcecombsci.preferences.UserPrefs
import app.quiz.NoOpAdListener

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

/**
 * The notes: the bundled page assets/notes.html.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserPrefs(this).getTheme() == getString(R.string.theme_light)) setTheme(R.style.AppTheme) else setTheme(R.style.DarkTheme)
        setContentView(R.layout.activity_webview)
        MobileAds.initialize(this, NoOpAdListener.INSTANCE)
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        // This asset URL reads notes.html from the assets folder inside the app package rather
        // than from the network.
        findViewById<WebView>(R.id.webview).loadUrl("file:///android_asset/notes.html")
    }
}
