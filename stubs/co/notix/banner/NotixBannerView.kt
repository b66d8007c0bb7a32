// Stand-in for the Notix ad banner, an ad service that is not rebuilt here: a view that inflates
// from a layout and shows a plain placeholder where the ad would be.
package co.notix.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class NotixBannerView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.LTGRAY)
    }
}
