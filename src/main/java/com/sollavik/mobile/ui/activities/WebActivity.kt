/*
 * Shows a WebFragment full screen with the action bar hidden. If the launching intent carries a
 * non-blank String in its android.intent.extra.TEXT extra, the fragment is created with that text;
 * otherwise it is created with no arguments.
 */
package com.sollavik.mobile.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollavik.mobile.R
import com.sollavik.mobile.ui.fragments.web.WebFragment

class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        supportActionBar?.hide()

        //Get url or HTML string to load
        val htmlString = if (this.intent != null && this.intent?.extras != null) {
            try {
                // A missing extra or one that is not a String makes this cast throw, and the catch
                // turns that into null.
                this.intent?.extras?.get("android.intent.extra.TEXT") as String
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // Null and blank text both fall through to the no-argument fragment.
        if(!htmlString.isNullOrBlank()){
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.web_activity_container,
                    WebFragment.newInstance(htmlString),
                    "webPrint"
                ).commit()
        }else{
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.web_activity_container,
                    WebFragment.newInstance(),
                    "webPrint"
                ).commit()
        }

    }
}
