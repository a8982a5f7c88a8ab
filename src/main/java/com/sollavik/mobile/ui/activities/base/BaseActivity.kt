package com.sollavik.mobile.ui.activities.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the current version's settings screens.
 */
abstract class BaseActivity : AppCompatActivity()
