/*
 * Image given either as an Android resource id or a URL.
 */
package com.garrilin.models

sealed class ImageSource

data class ResourceImage(val resId: Int) : ImageSource()

data class UrlImage(val url: String) : ImageSource()
