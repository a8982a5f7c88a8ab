/*
 * Screen for re-authenticating against a service. It copies the service id and an optional user id
 * from the intent extras into a ReAuthModel, then shows the user list when no user id was given,
 * or the add/edit user fragment when one was. The companion builds the launching intents. The
 * overload without a user id leaves that extra unset, so onCreate sees the -2 default and shows
 * the list.
 */
package com.sollavik.mobile.ui.activities.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sollavik.mobile.R
import com.sollavik.mobile.ui.activities.models.ReAuthModel
import com.sollavik.mobile.ui.fragments.authentication.ReAuthAddUserFragment
import com.sollavik.mobile.ui.fragments.authentication.ReAuthUserListFragment

class ReAuthActivity : AppCompatActivity() {

    /**
     * Nullable only until onCreate assigns it.
     */
    private var model : ReAuthModel ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reauthentication)
        // A ViewModel scoped to this activity survives configuration changes, so the values set
        // below persist without reading the intent again.
        model = ViewModelProvider(this).get(ReAuthModel::class.java)

        // On recreation the fragment manager restores the shown fragment itself, and the model
        // already holds its values, so this setup runs only on first creation.
        if (savedInstanceState == null) {
            // If the extra is absent, -2 is passed to the model as the service id.
            model?.setService(this.intent.getLongExtra(SERVICE_ID, -2))
            val userId = intent.getLongExtra(USER_ID, -2)
            model?.setUser(userId)

            // A caller that passes -2 explicitly as userId also gets the user list.
            if(userId == -2L) {
                //No user id passed in: show the user list
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.reauth_container,
                        ReAuthUserListFragment.newInstance(),
                        "userList"
                    ).commit()
            } else {
                //A user id was passed in: edit that user
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.reauth_container,
                        ReAuthAddUserFragment.newInstance(),
                        "editUser"
                    ).commit()
            }
        }
    }

    companion object {
        /**
         * These keys are private, so launching intents have to come from the newInstance builders
         * below.
         */
        private val SERVICE_ID = "serviceId"
        private val USER_ID = "userId"

        fun newInstance(
            serviceId : Long,
            context : Context
        ) : Intent {
            val intent = Intent(
                context,
                ReAuthActivity::class.java
            )
            intent.putExtra(SERVICE_ID, serviceId)
            return intent
        }

        /**
         * This overload adds the user id, which makes onCreate open the edit-user fragment.
         */
        fun newInstance(
            serviceId : Long,
            userId : Long,
            context : Context
        ) : Intent {
            val intent = Intent(
                context,
                ReAuthActivity::class.java
            )
            intent.putExtra(SERVICE_ID, serviceId)
            intent.putExtra(USER_ID, userId)
            return intent
        }
    }
}
