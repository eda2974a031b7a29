/*
 * Stored user, parsed from preferences JSON, with an optional phone.
 */
package com.garrilin.models

data class User(val phone: String?)
