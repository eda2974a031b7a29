/*
 * Contact-form body posted as JSON; Gson leaves out null fields.
 */
package com.garrilin.models

data class CustomerServiceRequest(
    val id: String?,
    val message: String,
    val subject: String?,
    val phone: String?,
    val email: String,
    val name: String
)
