/*
 * Checks that Robolectric builds the manifest's Application as an AppController, and that its
 * onCreate stores itself in mInstance.
 */
package com.garrilin

import com.garrilin.application.AppController

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun hostCreatesAppControllerFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), AppController.mInstance)
    }
}
