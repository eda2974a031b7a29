/*
 * Bottom navigation entry, as sent by the server and cached as JSON.
 */
package com.garrilin.dto

data class BottomNavItemDTO(val id: String, val title: String)
