/*
 * Keeps app state in the private shared-preferences file named preferences, with lists and the
 * user stored as Gson JSON strings. The file is fetched through AppController.mInstance on every
 * access, so any call made before the Application's onCreate throws.
 */
package com.garrilin.utils

import android.content.Context

import com.garrilin.application.AppController
import com.garrilin.dto.BottomNavItemDTO
import com.garrilin.models.User

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object PreferencesManager {
    private val gson = Gson()

    private val preferences
        get() = AppController.mInstance.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    fun saveBottomNavItems(items: List<BottomNavItemDTO>) {
        preferences.edit().putString("bottom_nav_items", gson.toJson(items)).apply()
    }

    fun getBottomNavItems(): List<BottomNavItemDTO>? {
        val json = preferences.getString("bottom_nav_items", null) ?: return null
        // The anonymous TypeToken keeps the element type, which erasure would drop from a plain
        // List.
        return gson.fromJson(json, object : TypeToken<List<BottomNavItemDTO>>() {}.type)
    }

    fun getCountryCode(): String? = preferences.getString("country_code", null)

    fun getUser(): User? = preferences.getString("user", null)?.let { gson.fromJson(it, User::class.java) }
}
