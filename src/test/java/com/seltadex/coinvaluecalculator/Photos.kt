package com.seltadex.coinvaluecalculator

import android.app.Activity
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.util.Base64

/** A one-pixel PNG that the content resolver serves at the returned address, as a picked photo. */
fun servePhoto(activity: Activity): Uri {
    val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4XmNgYGAAAAAEAAEP0q3kAAAAAElFTkSuQmCC")
    val photo = Uri.parse("content://gallery.example/photo/1")
    shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
    return photo
}
