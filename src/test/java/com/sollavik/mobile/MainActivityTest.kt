/*
 * Robolectric tests of MainActivity's service-entry screen. Typing a host shows a preview URL and
 * enables save, the test button checks the server and shows a result text, and saving stores a
 * ServiceData in Realm. The first test runs a local HTTPS PrintServer, points the JSSE trust store
 * at its folder before any connection, and polls the main looper while network work finishes. The
 * second takes a port nothing listens on, then covers blank input and the discard dialog on back.
 */
package com.sollavik.mobile

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import printserver.PrintServer
import printserver.ServiceCapabilities
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The !! makes a missing view fail the test at the lookup rather than later.
 */
private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so views are laid out and
     * listeners attached.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()

    /** Runs the main looper until the service test shows its outcome. */
    private fun awaitTestResult(result: TextView): String {
        // Gives up after 20 seconds and returns whatever is shown, so a hang surfaces as an
        // assertion failure on "Testing…" instead of a stuck test.
        val end = System.currentTimeMillis() + 20000
        while (result.text.toString() == "Testing…" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Each pass runs posted UI updates, and the 20 ms sleep gives the background check
            // time to finish.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result.text.toString()
    }

    @Test
    fun newServiceIsTestedAndSavedAsTheDefaultWithItsCapabilities() {
        val folder = File("target/printserver")
        // Port 0 lets the system pick a free port, which server.url() reports.
        val server = PrintServer(folder).start(0)
        // Set before the app's first TLS connection, because the default SSL context reads these
        // properties when it is first created.
        System.setProperty("javax.net.ssl.trustStore", PrintServer.trustStore(folder).absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PrintServer.PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        // These are the capabilities the server returns; the saved record later shows version
        // "2.1" as 21.
        server.endpoint(ServiceCapabilities::class.java).capabilities().putAll(mapOf("service_name" to "Stand-in", "version" to "2.1", "authType" to "basic"))
        try {
            val activity = launch()
            val save = activity.v<ImageView>(R.id.save_button)
            assertFalse(save.isEnabled)
            val host = server.url().removePrefix("https://").trimEnd('/')
            activity.v<EditText>(R.id.server_edit).setText(host)
            assertEquals("https://$host/cps", activity.v<TextView>(R.id.service_preview_url).text.toString())
            assertEquals(View.VISIBLE, activity.v<View>(R.id.fragment_service_detail_url_layout).visibility)
            assertTrue(save.isEnabled)

            activity.v<Button>(R.id.service_test_button).performClick()
            assertEquals("Success", awaitTestResult(activity.v(R.id.test_text)))

            activity.v<Switch>(R.id.default_service_toggle).isChecked = true
            save.performClick()
            assertTrue(activity.isFinishing)
            // The toggle made this record the default, so its id is read back from
            // SollaVikDefaults.
            val saved = RealmHelper().getObjectById(ServiceData::class.java, SollaVikDefaults.getDefaultService())!!
            assertEquals("https://$host/cps", saved.serviceUrl)
            val end = System.currentTimeMillis() + 20000
            // Capabilities arrive after the activity has finished, so the test polls the saved
            // object for up to 20 seconds.
            while (saved.serviceCapabilitiesData!!.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("Stand-in", saved.serviceCapabilitiesData!![0]!!.service_name)
            assertEquals(21, saved.version)
            assertEquals("basic", saved.authType)

            // The launcher now opens the default service.
            val again = launch()
            assertEquals(host, again.v<EditText>(R.id.server_edit).text.toString())
            assertTrue(again.v<Switch>(R.id.default_service_toggle).isChecked)
        } finally {
            server.stop()
        }
    }

    @Test
    fun closedPortFailsTheTestBlankServerKeepsSaveOffAndBackCanDiscard() {
        // Binding and then closing a loopback socket yields a port with no listener, so the
        // connection is refused.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val activity = launch()
        val serverEdit = activity.v<EditText>(R.id.server_edit)
        val save = activity.v<ImageView>(R.id.save_button)
        serverEdit.setText("127.0.0.1:$port")
        activity.v<Button>(R.id.service_test_button).performClick()
        assertTrue(awaitTestResult(activity.v(R.id.test_text)).startsWith("Failed: "))

        serverEdit.setText(" ")
        // A blank entry is cleared to empty, which disables save and hides the preview.
        assertEquals("", serverEdit.text.toString())
        assertFalse(save.isEnabled)
        assertEquals(View.GONE, activity.v<View>(R.id.fragment_service_detail_url_layout).visibility)

        // Leaving with an edit asks first; discarding stores nothing.
        serverEdit.setText("127.0.0.1:$port")
        activity.onBackPressed()
        // With an unsaved edit, back shows a dialog instead of finishing.
        assertFalse(activity.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling runs the negative button's handler, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Discarding saves no ServiceData.
        assertNull(RealmHelper().getObjectById(ServiceData::class.java, 1))
    }
}
