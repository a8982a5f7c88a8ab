/*
 * Lets a fragment hand the back press back to its host activity's default handling.
 */
package com.sollavik.mobile.ui.fragments.base

/**
 * The host of a BaseFragment: superOnBackPressed does the activity's own back press, once the
 * fragment is done.
 */
interface BackPressListener {
    fun superOnBackPressed()
}
