package com.school.ride.teacher.data

import android.content.Context

/**
 * The app's stored session and settings (ACCESS_KEY, LOGGED_IN, DEVICE_TOKEN, NAME, ...), kept in
 * one SharedPreferences file.
 */
class PreferenceHelper(context: Context) {
    /**
     * All keys live in this one file; renaming it loses the stored session.
     */
    private val preferences = context.getSharedPreferences("teacher_preferences", Context.MODE_PRIVATE)

    /**
     * The elvis covers a null that getString can return, so the caller always gets a String.
     */
    fun get(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun get(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    /**
     * apply() writes to disk in the background; readers of these preferences see the value at
     * once.
     */
    fun put(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Removes every stored value, so the app starts logged out.
     */
    fun wipe() = preferences.edit().clear().apply()
}
