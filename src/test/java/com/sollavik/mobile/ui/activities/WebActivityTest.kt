/*
 * Starts the web screen as a plain-text share would and checks what its WebView loads, using the
 * shadow's record of the last load. Shared text that is a URL is loaded as a page, and text
 * holding HTML is shown as text/html data. A share without text loads nothing. share builds the
 * intent, runs the activity through setup and returns the view of the fragment tagged webPrint.
 */
package com.sollavik.mobile.ui.activities

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /** The WebView of the shared-text screen, started as the share sheet starts it. */
    private fun share(text: String?): WebView {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .setClass(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        // Leaving the extra out, rather than putting a null, is the case the third check covers.
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentByTag("webPrint")!!.view as WebView
    }

    @Test
    fun sharedUrlIsLoadedSharedHtmlIsShownAndNoTextLoadsNothing() {
        assertEquals("https://example.com/page", shadowOf(share("https://example.com/page")).lastLoadedUrl)

        val html = shadowOf(share("<html><body><p>Hello</p></body></html>"))
        assertNull(html.lastLoadedUrl)
        assertEquals("<html><body><p>Hello</p></body></html>", html.lastLoadDataWithBaseURL.data)
        assertEquals("text/html", html.lastLoadDataWithBaseURL.mimeType)

        val empty = shadowOf(share(null))
        assertNull(empty.lastLoadedUrl)
        assertNull(empty.lastLoadDataWithBaseURL)
    }
}
