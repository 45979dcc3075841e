/*
 * Runs once per process start: it sets up Koin with the application context and
 * KoinModules.modules, then initializes the Places SDK.
 */
package com.renravia.presentation

import android.app.Application
import com.renravia.platform.di.KoinModules
import com.google.android.libraries.places.api.Places
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class BaseApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin()
        startPlaces()
    }

    private fun startKoin() {
        startKoin {
            // Only errors from Koin are logged.
            androidLogger(Level.ERROR)
            // inject Android context
            androidContext(applicationContext)
            // use modules
            modules(KoinModules.modules)
        }
    }

    private fun startPlaces() {
        val googleApiKey = "YOUR_GOOGLE_API_KEY"
        Places.initialize(applicationContext, googleApiKey)
        // The client returned here is not kept.
        Places.createClient(this)
    }

}
