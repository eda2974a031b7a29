/*
 * Publishes the running Application in a static field set by onCreate; reading it earlier throws.
 */
package com.garrilin.application

import android.app.Application

class AppController : Application() {

    override fun onCreate() {
        super.onCreate()
        mInstance = this
    }

    companion object {
        lateinit var mInstance: AppController
    }
}
