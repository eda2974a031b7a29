/*
 * Plan answered for a vodId, parsed from JSON.
 */
package com.garrilin.models.subscription

data class PackagePlan(val id: String, val name: String, val price: Double)
