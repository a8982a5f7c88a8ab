/*
 * A shared view model that holds a service id and a user id and reads both afresh from Realm on
 * each access. saveUser writes the user and links it to the service. Both ids start at -2 until
 * setService and setUser are called.
 */
package com.sollavik.mobile.ui.activities.models

import androidx.lifecycle.ViewModel
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.userAccounts.UserData

/**
 * The service whose sign-in is renewed and the user being edited, shared by ReAuthActivity and
 * its fragments.
 */
class ReAuthModel : ViewModel() {
    private val realmHelper = RealmHelper()
    private var serviceId = -2L
    private var userId = -2L

    fun setService(id: Long) {
        serviceId = id
    }

    fun setUser(id: Long) {
        userId = id
    }

    val service: ServiceData?
        get() = realmHelper.getObjectById(ServiceData::class.java, serviceId)

    /**
     * The service's users: the account its sign-in is held under, if any.
     */
    val users: List<UserData>
        get() = listOfNotNull(service?.user)

    val currentUser: UserData?
        get() = realmHelper.getObjectById(UserData::class.java, userId)

    /**
     * Stores the name and password as the edited user (a new one when none is chosen) and makes
     * it the service's user.
     */
    fun saveUser(userName: String, password: String) {
        // With no current user, a new one gets the next free key; userId is then set to that key,
        // so a second save edits the same record.
        val user = currentUser ?: UserData(realmHelper.getNextKey(UserData::class.java))
        user.userName = userName
        user.password = password.toByteArray(Charsets.UTF_8)
        realmHelper.saveObject(user)
        userId = user.id
        // With no service found, the user is still saved but linked to nothing.
        service?.let {
            it.user = user
            realmHelper.saveObject(it)
        }
    }

    /**
     * The single RealmHelper lives as long as the model and is closed here.
     */
    override fun onCleared() {
        realmHelper.closeRealmInstance()
    }
}
