/*
 * Wraps the real application start for tests, clearing any dependency container still running
 * before the normal startup registers its own.
 */
package com.zenreren.znbkxx

import org.koin.core.context.stopKoin

/** Robolectric's application for tests: each test starts the app anew, so the Koin of the last one is stopped first. */
class TestZnbkxxApplication : ZnbkxxApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
