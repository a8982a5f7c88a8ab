/*
 * Fragments whose host activity forwards back presses to them through onBackPressed.
 */
package com.sollavik.mobile.ui.fragments.base

import androidx.fragment.app.Fragment

/**
 * A fragment its host activity hands the back press to.
 */
abstract class BaseFragment : Fragment() {
    abstract fun onBackPressed()
}
