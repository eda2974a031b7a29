/*
 * Reseller data holding a nullable logo URL.
 */
package com.garrilin.models.reseller

data class BasicReseller(val logo: String?)
