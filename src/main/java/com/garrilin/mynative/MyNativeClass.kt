/*
 * Returns a licence string from the JNI library my_native_lib, which the object's initializer
 * loads the first time the object is used. getLicence picks the native getter by
 * BuildConfig.RESELLER_ID and returns an empty string for any other id.
 */
package com.garrilin.mynative

import com.garrilin.BuildConfig

object MyNativeClass {

    init {
        System.loadLibrary("my_native_lib")
    }

    fun getLicence(): String {
        return when (BuildConfig.RESELLER_ID) {
            "611fd870e4b03ec37aae6e5e" -> getBethelLicence()
            "61f05370e4b0bafec810eb25" -> getHerflixLicence()
            "63588500e4b0a3efdffcd7ae" -> getEmmanuelLicence()
            else -> ""
        }
    }

    //implemented in the native library
    private external fun getBethelLicence(): String
    private external fun getHerflixLicence(): String
    private external fun getEmmanuelLicence(): String
}
