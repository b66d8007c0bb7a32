package com.seltadex.coinvaluecalculator

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    private val splashTimeOut: Long = 3000 // Splash ekran süresi (milisaniye cinsinden)
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Belirtilen süre sonra ana aktiviteye geçiş yap
        handler.postDelayed({
            val intent = Intent(this, GridActivity::class.java)
            startActivity(intent)
            // Finishing removes the splash from the back stack, so pressing Back in the grid does
            // not return to this screen.
            finish()
        }, splashTimeOut)
    }

    override fun onDestroy() {
        // A splash left before its time opens no grid
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
