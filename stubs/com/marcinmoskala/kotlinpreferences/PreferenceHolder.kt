/*
 * Stand-in for the KotlinPreferences library's PreferenceHolder (com.marcinmoskala, not served):
 * an object extending it binds its properties to SharedPreferences. Each holder keeps its fields
 * in its own SharedPreferences file, named after the holder's class, each under the property's
 * name; values are read from and written to the file on every access. The application gives it
 * its context (PreferenceHolder.setContext) before any property is used.
 */
package com.marcinmoskala.kotlinpreferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceHolder {

    private val preferences: SharedPreferences
        get() = (appContext ?: throw IllegalStateException("PreferenceHolder.setContext was not called"))
            .getSharedPreferences(javaClass.simpleName, Context.MODE_PRIVATE)

    /**
     * Binds a Boolean, Int, Long, Float or String property; [default] is read back until a value
     * is stored.
     */
    protected fun <T : Any> bindToPreferenceField(default: T): ReadWriteProperty<PreferenceHolder, T> =
        object : ReadWriteProperty<PreferenceHolder, T> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T {
                val prefs = thisRef.preferences
                val key = property.name
                return when (default) {
                    is Boolean -> prefs.getBoolean(key, default)
                    is Int -> prefs.getInt(key, default)
                    is Long -> prefs.getLong(key, default)
                    is Float -> prefs.getFloat(key, default)
                    is String -> prefs.getString(key, default)
                    else -> throw IllegalArgumentException("Unsupported preference type: ${default.javaClass}")
                } as T
            }

            override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T) {
                val editor = thisRef.preferences.edit()
                val key = property.name
                when (value) {
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is String -> editor.putString(key, value)
                    else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
                }
                editor.apply()
            }
        }

    companion object {
        private var appContext: Context? = null

        @JvmStatic
        fun setContext(context: Context) {
            appContext = context.applicationContext ?: context
        }
    }
}
