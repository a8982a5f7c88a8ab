/*
 * Checks how ServiceData takes its jobs API flag, version number and auth type from only the first
 * of its linked capability records, and how it falls back when values are missing or there is no
 * record.
 */
package com.sollavik.mobile.database.serviceAccounts

import com.sollavik.mobile.database.RealmHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceDataTest {

    @Test
    fun jobsApiVersionAndAuthTypeComeFromTheFirstCapabilityRecord() {
        val helper = RealmHelper()
        val s1 = ServiceData(1, "https://one")
        val s2 = ServiceData(2, "https://two")
        // Service 1 has two capability records, service 2 has one, and service 3 has none.
        listOf(s1, s2, ServiceData(3, "https://three"),
                // Saved after their services, pointing back through servicedata.
                ServiceCapabilitiesData(1, version = "1.2.3", authType = "oauth", jobsApiEndpoint = "/jobs", servicedata = s1),
                ServiceCapabilitiesData(2, version = "9", authType = "basic", jobsApiEndpoint = null, servicedata = s1),
                ServiceCapabilitiesData(3, version = "v2", authType = null, jobsApiEndpoint = " ", servicedata = s2)
        ).forEach { helper.saveObject(it) }

        val one = helper.getObjectById(ServiceData::class.java, 1)!!
        assertTrue(one.hasJobsApi())
        // The values come from the first record: 1.2.3 becomes 123, and the second record's 9 and
        // basic are ignored.
        assertEquals(123, one.version)
        assertEquals("oauth", one.authType)

        // Service 2's record holds v2, a null auth type and a blank endpoint, and service 3 has no
        // record, yet both land on 0, noauth and no jobs API.
        for (id in 2L..3L) {
            val s = helper.getObjectById(ServiceData::class.java, id)!!
            assertFalse(s.hasJobsApi())
            assertEquals(0, s.version)
            assertEquals("noauth", s.authType)
        }
    }
}
