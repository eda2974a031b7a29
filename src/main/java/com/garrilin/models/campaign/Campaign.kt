/*
 * Active campaign, parsed from the server's JSON answer.
 */
package com.garrilin.models.campaign

data class Campaign(val id: String, val title: String)
