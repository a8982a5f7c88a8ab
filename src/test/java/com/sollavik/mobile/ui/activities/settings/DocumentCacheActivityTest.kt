/*
 * Tests the document cache settings screen: a cache toggle, size radio buttons, the current cache
 * size, and a layout holding the size choices. The stored size is checked only after the
 * controller has paused, stopped and destroyed the activity. Turning the cache off stores 0 and
 * deletes cached files. A size set by managed configuration shows as chosen but disables the
 * controls and leaves the stored value alone.
 */
package com.sollavik.mobile.ui.activities.settings

import android.content.Intent
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sollavik.mobile.R
import com.sollavik.mobile.database.printJobs.PrintJobData
import com.sollavik.mobile.database.sharedPreferences.MDMSettings
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import com.sollavik.mobile.managers.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentCacheActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * AndroidViewModelFactory keeps the first Application it is given for the whole process; each
     * test has its own, so the model would see an earlier test's cache folder.
     */
    @Before
    fun forgetEarlierApplication() {
        // The static field is cleared through reflection, with a null receiver since it is static,
        // so the next factory request builds one with this test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Each call builds a new activity and runs it through setup to the resumed state.
     */
    private fun open() = Robolectric.buildActivity(DocumentCacheActivity::class.java, Intent(app, DocumentCacheActivity::class.java)).setup()

    /** A 1.5 MB document cached as a print job's. */
    private fun cacheDocument(): File {
        val source = File.createTempFile("doc", ".pdf")
        // 1536 × 1024 bytes is 1.5 × 1024 KB, which the screen shows as 1.5 MB.
        source.writeBytes(ByteArray(1536 * 1024))
        // CacheManager stores the document in the cache for job 1, and the returned job holds the
        // cached file's path.
        val job = CacheManager(app).createPrintJob(PrintJobData(1), ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY), "doc")
        return File(job.cachedLocation!!)
    }

    @Test
    fun choosing250AndLeavingStores250() {
        cacheDocument()
        val controller = open()
        val activity = controller.get()
        assertTrue(activity.findViewById<Switch>(R.id.cache_toggle)!!.isChecked)
        // With no size chosen yet, 100 MB is the preselected one.
        assertTrue(activity.findViewById<RadioButton>(R.id.r100_mb_radio)!!.isChecked)
        assertEquals("Up to 250 MB", activity.findViewById<RadioButton>(R.id.r250_mb_radio)!!.text.toString())
        // The size shown is that of the one cached document.
        assertEquals("1.5 MB", activity.findViewById<TextView>(R.id.cache_size_text)!!.text.toString())

        activity.findViewById<RadioButton>(R.id.r250_mb_radio)!!.performClick()
        // The choice is read from the defaults only after the activity has been taken down.
        controller.pause().stop().destroy()
        assertEquals(250, SollaVikDefaults.documentCacheSize)
    }

    @Test
    fun turningTheToggleOffStores0AndEmptiesTheCache() {
        val cached = cacheDocument()
        val controller = open()
        val activity = controller.get()
        activity.findViewById<Switch>(R.id.cache_toggle)!!.performClick()
        // Switching the cache off hides the size choices.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.max_size_layout)!!.visibility)
        controller.pause().stop().destroy()
        assertEquals(0, SollaVikDefaults.documentCacheSize)
        // The cached document's file is gone once the cache is off and the activity has closed.
        assertFalse(cached.exists())

        // Turned on again, the cache starts at 100 MB.
        val again = open().get()
        assertFalse(again.findViewById<Switch>(R.id.cache_toggle)!!.isChecked)
        again.findViewById<Switch>(R.id.cache_toggle)!!.performClick()
        assertTrue(again.findViewById<RadioButton>(R.id.r100_mb_radio)!!.isChecked)
    }

    @Test
    fun managedSizeDisablesTheControlsAndIsNotStored() {
        // A managed size of 50 MB is set before the screen opens.
        MDMSettings.documentCacheSize = 50
        val controller = open()
        val activity = controller.get()
        assertTrue(activity.findViewById<RadioButton>(R.id.r50_mb_radio)!!.isChecked)
        assertFalse(activity.findViewById<Switch>(R.id.cache_toggle)!!.isEnabled)
        assertFalse(activity.findViewById<RadioButton>(R.id.r500_mb_radio)!!.isEnabled)
        controller.pause().stop().destroy()
        // The stored value is still 100, the value the first test starts from.
        assertEquals(100, SollaVikDefaults.documentCacheSize)
    }
}
