/*
 * Application subclass whose startup only runs the base class setup.
 */
package com.seltadex.coinvaluecalculator

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
