/*
 * Exercises PrinterData's derived answers: color and duplex scores, release URLs from linked job
 * processing services, the ordered and localized job accounting inputs, and whether required
 * inputs remain. Most cases use the printer helper, which saves the parent first, then one
 * accounting entry and its inputs, and returns the stored printer. The input builders return
 * functions of the accounting entry because each child needs that entry, which exists only once it
 * is saved. One counter hands out keys so no two children share one and overwrite each other.
 */
package com.sollavik.mobile.database.printers

import com.sollavik.mobile.database.RealmHelper

import io.realm.RealmObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PrinterDataTest {

    /**
     * Captured at construction so restoreLocale can undo the German locale that one test sets.
     */
    private val locale = Locale.getDefault()
    private var key = 0L
    /**
     * Every child in a test draws from this counter, so keys never repeat; a repeated key would
     * replace an earlier object in the store.
     */
    private fun k() = ++key

    // Saves a printer, then (when inputs are given) one accounting entry and its inputs, the way
    // callers do: children after the parent. Returns the printer read back from the store.
    private fun printer(id: String, vararg inputs: (JobAccountingInputsData) -> RealmObject): PrinterData {
        val helper = RealmHelper()
        val p = PrinterData(id = id)
        helper.saveObject(p)
        if (inputs.isNotEmpty()) {
            val jai = JobAccountingInputsData(k(), "mode", p)
            helper.saveObject(jai)
            inputs.forEach { helper.saveObject(it(jai)) }
        }
        return helper.getPrinterById(id)!!
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun network(use: String) = { j: JobAccountingInputsData -> NetworkLoginInputData(k(), "", "Login", use, j) }
    private fun email(use: String) = { j: JobAccountingInputsData -> EmailAddressInputData(k(), "", "Mail", use, j) }
    private fun client(use: String) = { j: JobAccountingInputsData -> ClientUIDInputData(k(), "", "Client", false, use, j) }
    private fun session(use: String) = { j: JobAccountingInputsData -> SessionMetadataInputData(k(), use = use, jobAccountingInputsData = j) }
    private fun release(use: String, userEdit: Boolean?, pattern: String? = null) = { j: JobAccountingInputsData ->
        ReleaseCodeInputData(k(), use, "Code", pattern = pattern, desc = "digits", minLength = 4, maxLength = 8, userEdit = userEdit, jobAccountingInputsData = j)
    }

    @Test
    fun colorAndDuplexScales() {
        // The key is colorPermit and the value is the expected score with colorCapable 1. The two
        // color permits give 3 and 2, mono_only gives 0, and null or any other text gives 1. The
        // permit doubles as the assertion message, so a failing entry is named.
        val color = mapOf("color_default" to 3, "color_only" to 2, "mono_only" to 0, null to 1, "any" to 1)
        color.forEach { (permit, want) -> assertEquals(permit, want, PrinterData(colorCapable = 1, colorPermit = permit).isColorAvailable()) }
        // Capability overrides the permit: colorCapable 0, or leaving it out as on the next line,
        // gives 0 even with a color permit.
        assertEquals(0, PrinterData(colorCapable = 0, colorPermit = "color_default").isColorAvailable())
        assertEquals(0, PrinterData(colorPermit = "color_only").isColorAvailable())

        val duplex = mapOf("duplex_default" to 3, "duplex_only" to 2, "simplex_only" to 0, null to 1, "any" to 1)
        duplex.forEach { (permit, want) -> assertEquals(permit, want, PrinterData(duplex = 1, duplexPermit = permit).isDuplexAvailable()) }
        assertEquals(0, PrinterData(duplex = 0, duplexPermit = "duplex_default").isDuplexAvailable())
    }

    @Test
    fun releaseUrlsComeFromEnabledReleaseServices() {
        val p = PrinterData(id = "p")
        val helper = RealmHelper()
        helper.saveObject(p)
        // Service 1 is disabled and service 4 is not one of the two release types, so neither may
        // appear in the map.
        listOf(
                JobProcessingServiceData(1, false, "off", "RemoteReleaseAPI", "ui-off", "uri-off", null, p),
                JobProcessingServiceData(2, true, "api", "RemoteReleaseAPI", "ui-api", null, null, p),
                JobProcessingServiceData(3, true, "cmd", "RemoteCMDReleaseURL", "ui-cmd", "uri-cmd", null, p),
                JobProcessingServiceData(4, true, "other", "Other", "ui", "uri", null, p)
        ).forEach { helper.saveObject(it) }
        val read = helper.getPrinterById("p")!!
        // The API type maps to its ui value and the command type to its uri value, so service 2
        // gives ui-api and service 3 gives uri-cmd.
        assertEquals(mapOf("RemoteReleaseAPI" to "ui-api", "RemoteCMDReleaseURL" to "uri-cmd"), read.getReleaseUrls())
        assertTrue(read.hasRemoteRelease())

        // A later enabled service of a type overwrites the URL; one with no URI gives "".
        helper.saveObject(JobProcessingServiceData(5, true, "cmd2", "RemoteCMDReleaseURL", null, null, null, p))
        // The printer read before this save already sees service 5, whose null uri turns uri-cmd
        // into an empty string.
        assertEquals("", read.getReleaseUrls()["RemoteCMDReleaseURL"])

        // Only disabled release services: no remote release.
        val q = PrinterData(id = "q")
        helper.saveObject(q)
        helper.saveObject(JobProcessingServiceData(6, false, "off", "RemoteCMDReleaseURL", null, "uri", null, q))
        helper.saveObject(JobProcessingServiceData(7, true, "other", "Other", null, "uri", null, q))
        val readQ = helper.getPrinterById("q")!!
        assertFalse(readQ.hasRemoteRelease())
        assertEquals(emptyMap<String, String>(), readQ.getReleaseUrls())
    }

    @Test
    fun jobAccountingInputsInFixedOrderWithLocalizedLabels() {
        Locale.setDefault(Locale.GERMANY)
        val p = printer("p",
                { j -> EmailAddressInputData(k(), "", null, "optional", j) },
                { j -> NetworkLoginInputData(k(), "", "Netz", "required", j) },
                release("required", true, "[0-9]+"),
                { j -> ClientUIDInputData(k(), "", "Kunde", true, "optional", j) },
                { j -> SessionMetadataInputData(k(), label = null, use = "required", secure = true, minLength = 2, ricohLockedPrint = true, jobAccountingInputsData = j) },
                { j -> LanguageData(k(), "de", "alt", jobAccountingInputsData = j) },
                // The last language containing the device language wins; its null labels fall back
                // to the input's own label, then to the default.
                { j -> LanguageData(k(), "de_DE", "Freigabecode", null, null, null, null, j) },
                { j -> LanguageData(k(), "en_US", "EN", "EN", "EN", "EN", "EN", j) })

        val inputs = p.getJobAccountingData()
        // The inputs were saved as email, network, release, client and session, but they come back
        // in this fixed order.
        assertEquals(listOf("sessionMetaData", "clientUid", "releaseCode", "networkLogin", "emailAddress"), inputs.map { it.type })
        assertEquals(listOf("Password", "Kunde", "Freigabecode", "Netz", "Email Address"), inputs.map { it.label })
        // required is true exactly where use is required, and secure is true only for the session
        // and client inputs, which were built secure.
        assertEquals(listOf(true, false, true, true, false), inputs.map { it.required })
        assertEquals(listOf(true, true, false, false, false), inputs.map { it.secure })
        val (session, _, code) = inputs
        assertTrue(session.ricohLockedPrint && !session.xeroxSecurePrint)
        assertEquals(2, session.minLength)
        // The pattern string becomes a regex that must match the whole value, so 12a4 fails on its
        // letter.
        assertTrue(code.pattern!!.matches("1234") && !code.pattern!!.matches("12a4"))
        assertEquals(listOf("digits", 4, 8), listOf(code.desc, code.minLength, code.maxLength))
        // The session input's locked-print flag drives the two printer-level checks: the one it
        // sets is true and the other is false.
        assertTrue(p.isRicohLockPrintEnabled() && !p.isXeroxLockPrintEnabled())
        assertTrue(p.isJAIEmailPresent() && p.isJAINetworkLoginPresent())

        // Unused inputs and a release code the user cannot edit are left out.
        val q = printer("q", email("none"), release("required", false), client("optional"))
        // The email input with use none and the release code with userEdit false are dropped,
        // which leaves only the optional client input.
        assertEquals(listOf("clientUid"), q.getJobAccountingData().map { it.type })
        assertFalse(q.isJAIEmailPresent() || q.isJAINetworkLoginPresent())
    }

    @Test
    fun jobAccountingFailuresAreSwallowed() {
        ShadowLog.clear()
        // A stored printer with no accounting entry: get(0) fails on the empty results.
        assertEquals(emptyList<Any>(), printer("none").getJobAccountingData())
        // The failure shows up only in the log under the PrinterData tag; it is caught rather than
        // thrown.
        assertTrue(ShadowLog.getLogsForTag("PrinterData").any { it.msg == "No JobAccountingInputs Found" })

        // An invalid pattern ends the list with the inputs built before it.
        val bad = printer("bad", session("optional"), client("required"), release("required", true, "["), network("required"))
        // Inputs are built in the fixed order. Session and client come before the release code
        // whose bracket pattern fails to compile, and the network input after it is never reached.
        assertEquals(listOf("sessionMetaData", "clientUid"), bad.getJobAccountingData().map { it.type })
    }

    @Test
    fun requiredJobAccountingInputsWithoutFilledFlags() {
        assertFalse(PrinterData(id = "unsaved").hasRequiredJobAccountingInputs())
        assertFalse(printer("none").hasRequiredJobAccountingInputs())
        // Every input here is optional, and a required release code the user cannot edit does not
        // count.
        assertFalse(printer("optional", session("optional"), client("optional"), network("optional"), email("optional"),
                release("required", false)).hasRequiredJobAccountingInputs())
        // Each required input alone is enough; the index in the message names the one that failed.
        listOf(session("required"), client("required"), release("required", true), network("required"), email("required")).forEachIndexed { i, input ->
            assertTrue("input $i", printer("r$i", input).hasRequiredJobAccountingInputs())
        }

        // Only the first accounting entry counts.
        val p = printer("two", client("optional"))
        val helper = RealmHelper()
        val second = JobAccountingInputsData(k(), "mode", p)
        helper.saveObject(second)
        helper.saveObject(network("required")(second))
        // The required network input sits on the second entry, so the result stays false.
        assertFalse(helper.getPrinterById("two")!!.hasRequiredJobAccountingInputs())
    }

    @Test
    fun requiredJobAccountingInputsWithFilledFlags() {
        val p = printer("p", session("required"), network("required"))
        // The first flag governs only email, so here the other two decide. With both true, the
        // required session and network inputs count as filled; either one false leaves one still
        // required.
        assertFalse(p.hasRequiredJobAccountingInputs(false, true, true))
        assertTrue(p.hasRequiredJobAccountingInputs(true, false, true))
        assertTrue(p.hasRequiredJobAccountingInputs(true, true, false))

        // Client UID and release code have no filled flag; a required email holds only while unfilled.
        assertTrue(printer("c", client("required")).hasRequiredJobAccountingInputs(true, true, true))
        assertTrue(printer("r", release("required", true)).hasRequiredJobAccountingInputs(true, true, true))
        // A required email counts only while the first flag is false: false gives true, and true
        // gives false whatever the other two say.
        assertTrue(printer("e", email("required")).hasRequiredJobAccountingInputs(false, true, true))
        assertFalse(printer("f", email("required")).hasRequiredJobAccountingInputs(true, false, false))
        assertFalse(printer("o", session("optional"), client("optional"), release("optional", true), network("optional"), email("optional"))
                .hasRequiredJobAccountingInputs(false, false, false))
    }
}
