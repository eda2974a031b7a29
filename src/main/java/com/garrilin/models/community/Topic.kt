/*
 * Community topic, parsed from the server's topic list.
 */
package com.garrilin.models.community

data class Topic(val id: String, val title: String)
