package com.sollavik.mobile

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Launcher of the current version's screens.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
