package com.seltadex.coinvaluecalculator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as Android would, under Robolectric: the launcher activity that the packaged
 * manifest names, then, after the splash's 3 s, the screen it opens. Not a test of its own: run it
 * with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("Started ${launcher.javaClass.simpleName}, showing: ${texts(launcher.window.decorView)}")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = open(shadowOf(launcher).nextStartedActivity)
        println("After 3 s the splash ${if (launcher.isFinishing) "has closed" else "is still open"}")
        println("Next screen: ${screen.javaClass.simpleName}, showing: ${texts(screen.window.decorView)}")
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
