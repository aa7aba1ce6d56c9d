/*
 * A clock face that, once inflated, fills its month and time children from a calendar captured
 * when the view is created.
 */
package com.samsung.systemui.briralia.util.clock

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextClock
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.samsung.systemui.briralia.R
import java.util.Calendar

@StabilityInferred(parameters = 0)
class DummyCalendarClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The calendar is read only once, at construction, so the shown time never advances.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Each access looks the view up again, so these resolve only after inflation has added the
     * children.
     */
    private val monthTextView: TextView get() = findViewById(R.id.month)
    private val timeTextView: TextClock get() = findViewById(R.id.time)

    /**
     * The getter formats the calendar instead of returning the stored field.
     */
    var monthText = "MAY"
        get() = DateFormat.format("MMM", calendar).toString()
        set(value) {
            field = value
        }

    var timeText = "12:45"
        get() = DateFormat.format("HH:mm", calendar).toString()
        set(value) {
            field = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        monthTextView?.text = monthText
        timeTextView?.text = timeText
    }
}
