package com.seltadex.coinvaluecalculator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.time.Duration
import java.util.Base64

/** Selects the entry [item] of the spinner [spinnerId]. */
fun select(activity: Activity, spinnerId: Int, item: String) {
    val spinner = activity.findViewById<Spinner>(spinnerId)
    spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == item })
}

/**
 * Enters [year], taps the estimate button and waits out the 4 s of loading, checking that the
 * loading image shows meanwhile and hides after.
 */
fun estimate(activity: Activity, yearId: Int, buttonId: Int, loadingId: Int, year: String) {
    activity.findViewById<EditText>(yearId).setText(year)
    activity.findViewById<View>(buttonId).performClick()
    assertEquals(View.VISIBLE, activity.findViewById<View>(loadingId).visibility)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    assertEquals(View.GONE, activity.findViewById<View>(loadingId).visibility)
}

/** A one-pixel PNG that the content resolver serves at the returned address, as a picked photo. */
private fun servePhoto(activity: Activity): Uri {
    val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4XmNgYGAAAAAEAAEP0q3kAAAAAElFTkSuQmCC")
    val photo = Uri.parse("content://gallery.example/photo/1")
    shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
    return photo
}

/**
 * Taps each upload button in turn, answers the request that it starts (of [pickAction]) with a
 * photo, and checks that the photo shows in that button's slot and in no other.
 */
fun assertEachPhotoButtonFillsItsOwnSlot(activity: Activity, pickAction: String, vararg buttonToSlot: Pair<Int, Int>) {
    val photo = servePhoto(activity)
    val slots = buttonToSlot.map { activity.findViewById<ImageView>(it.second) }
    buttonToSlot.forEachIndexed { tapped, (button, _) ->
        val before = slots.map { it.drawable }
        activity.findViewById<View>(button).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(pickAction, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo))
        slots.forEachIndexed { slot, view ->
            if (slot == tapped) assertNotSame(before[slot], view.drawable) else assertSame(before[slot], view.drawable)
        }
    }
}
