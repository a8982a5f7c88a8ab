/*
 * Tests the screen for entering a service's credentials again, against service 3 whose user has id
 * 7. Started without a user id, the screen lists the service's users, and picking one opens the
 * edit fragment. Started with a user id, the edit fragment opens directly. Saving writes the new
 * name or password into that same user and finishes the screen, while a blank name saves nothing.
 */
package com.sollavik.mobile.ui.activities.authentication

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import com.sollavik.mobile.R
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.userAccounts.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReAuthActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun serviceWithUser(): ServiceData {
        val helper = RealmHelper()
        // The password is held as bytes, so the test later reads it back with String(bytes).
        val user = UserData(7, userName = "ann", password = "old".toByteArray())
        helper.saveObject(user)
        // Service 3 is linked to user 7, the only user the list can show.
        val service = ServiceData(3, "https://127.0.0.1:1/cps", "Office", user = user)
        helper.saveObject(service)
        return service
    }

    @Test
    fun withoutUserIdTheListOpensTheChosenUserWhoseNewPasswordIsSaved() {
        serviceWithUser()
        // newInstance(3, app) builds the intent for service 3 with no user id.
        val activity = Robolectric.buildActivity(ReAuthActivity::class.java, ReAuthActivity.newInstance(3, app)).setup().get()
        val list = activity.findViewById<ListView>(R.id.reauth_user_list)!!
        assertEquals(1, list.adapter.count)
        assertEquals("ann", list.adapter.getItem(0))

        list.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The chosen row opens the editUser fragment, pre-filled with the user's name.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("editUser"))
        assertEquals("ann", activity.findViewById<EditText>(R.id.user_name_edit)!!.text.toString())
        activity.findViewById<EditText>(R.id.password_edit)!!.setText("secret")
        activity.findViewById<Button>(R.id.save_user_button)!!.performClick()

        // After saving, the activity finishes. The user read back keeps id 7, holds the new
        // password and still lists service 3.
        assertTrue(activity.isFinishing)
        val user = RealmHelper().getObjectById(UserData::class.java, 7)!!
        assertEquals("secret", String(user.password!!))
        assertEquals(listOf(3L), user.services!!.map { it.id })
    }

    @Test
    fun withUserIdTheEditScreenOpensAndANewNameBecomesTheServicesUser() {
        serviceWithUser()
        // newInstance(3, 7, app) also names the user, so the edit fragment is there as soon as
        // setup ends.
        val activity = Robolectric.buildActivity(ReAuthActivity::class.java, ReAuthActivity.newInstance(3, 7, app)).setup().get()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("editUser"))
        val name = activity.findViewById<EditText>(R.id.user_name_edit)!!
        assertEquals("ann", name.text.toString())

        // A blank name saves nothing.
        name.setText(" ")
        activity.findViewById<Button>(R.id.save_user_button)!!.performClick()
        // The screen staying open shows the blank name was refused.
        assertFalse(activity.isFinishing)

        name.setText("bob")
        activity.findViewById<EditText>(R.id.password_edit)!!.setText("pw")
        activity.findViewById<Button>(R.id.save_user_button)!!.performClick()
        // The renamed user is still id 7 and is the user service 3 points at.
        val service = RealmHelper().getObjectById(ServiceData::class.java, 3)!!
        assertEquals("bob", service.user!!.userName)
        assertEquals(7L, service.user!!.id)
    }
}
