/*
 * Places one ServiceDetailFragmentAlt straight into the window's content view. It opens on the
 * account whose id SollaVikDefaults stores as the default when Realm holds that account, and empty
 * otherwise. Back goes to that fragment first when it is a BaseFragment.
 */
package com.sollavik.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollavik.mobile.database.RealmHelper
import com.sollavik.mobile.database.serviceAccounts.ServiceData
import com.sollavik.mobile.database.sharedPreferences.SollaVikDefaults
import com.sollavik.mobile.ui.fragments.base.BackPressListener
import com.sollavik.mobile.ui.fragments.base.BaseFragment
import com.sollavik.mobile.ui.fragments.services.ServiceDetailFragmentAlt

/**
 * Launcher of the current version's screens: the default service account, or a new one when
 * there is none.
 */
class MainActivity : AppCompatActivity(), BackPressListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after a rotation the fragment manager restores the fragment
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val service = RealmHelper().getObjectById(ServiceData::class.java, SollaVikDefaults.getDefaultService())
            val fragment = if (service != null) ServiceDetailFragmentAlt.newInstance(service) else ServiceDetailFragmentAlt.newInstance()
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is BaseFragment) fragment.onBackPressed() else super.onBackPressed()
    }

    /**
     * Reaches the activity's own Back handling without passing through the onBackPressed override
     * above, so a fragment that calls it does not loop back to itself.
     */
    override fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
