/*
 * Checks that RealmHelper keeps a printer and the objects linked to it across helper instances.
 * One helper saves a parent printer, then media, job processing and accounting children that point
 * back to it, and closes. A second helper reads them through the printer's lists. It also covers
 * replacement under a repeated key, the saved-printer filter, the next key after existing ones,
 * and a null result for an unknown id.
 */
package com.sollavik.mobile.database

import com.sollavik.mobile.database.printers.JobAccountingInputsData
import com.sollavik.mobile.database.printers.JobProcessingServiceData
import com.sollavik.mobile.database.printers.MediaData
import com.sollavik.mobile.database.printers.NetworkLoginInputData
import com.sollavik.mobile.database.printers.PrinterData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealmHelperTest {

    @Test
    fun savedPrinterIsReadBackWithItsLinkedLists() {
        val helper = RealmHelper()
        val printer = PrinterData(id = "p1", saved = true, organizationName = "Lab")
        helper.saveObject(printer)
        // p2 is stored with saved false, so getSavedPrinters below returns only p1.
        helper.saveObject(PrinterData(id = "p2", saved = false))
        // Children are saved after the parent, each pointing back through its printer field.
        helper.saveObject(MediaData(helper.getNextKey(MediaData::class.java), true, "A4", "210x297", 9, printer))
        // This media object must get key 2, because the later save under key 2 replaces it: Letter
        // drops out and Legal takes its place after A4.
        helper.saveObject(MediaData(helper.getNextKey(MediaData::class.java), false, "Letter", "8.5x11", 1, printer))
        helper.saveObject(JobProcessingServiceData(1, true, "release", "RemoteReleaseAPI", null, "https://r", "1", printer))
        val jai = JobAccountingInputsData(1, "mode", printer)
        helper.saveObject(jai)
        // The login input hangs off the accounting entry, not the printer, so the read below
        // reaches it through jobAccountingInputs.
        helper.saveObject(NetworkLoginInputData(1, "", "Login", "required", jai))
        // Saving under an existing key replaces the stored object.
        helper.saveObject(MediaData(2, false, "Legal", "8.5x14", 5, printer))
        helper.closeRealmInstance()

        val reader = RealmHelper()
        assertEquals(listOf("p1"), reader.getSavedPrinters()!!.map { it.id })
        val read = reader.getPrinterById("p1")!!
        assertEquals("Lab", read.organizationName)
        assertEquals(listOf("A4", "Legal"), read.mediaSupported!!.map { it.mediaSizeName })
        assertEquals(listOf("RemoteReleaseAPI"), read.jobProcessingService!!.map { it.serviceType })
        assertEquals("Login", read.jobAccountingInputs!![0].networkLoginInputData!![0].label)
        // With 2 as the highest media key in use, the next key expected is 3.
        assertEquals(3L, reader.getNextKey(MediaData::class.java))
        assertEquals("Legal", reader.getObjectById(MediaData::class.java, 2)!!.mediaSizeName)
        assertNull(reader.getPrinterById("p3"))
    }
}
