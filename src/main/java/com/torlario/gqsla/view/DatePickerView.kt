package com.torlario.gqsla.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Year, month and day wheels limited to a range of dates ("yyyy-M-d", zero padding optional).
 * The listener hears the chosen [year, month, day] (month 1-12) when it is set and after every
 * change.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val yearPicker = wheel("%d年")
    private val monthPicker = wheel("%d月")
    private val dayPicker = wheel("%d日")
    private var min = intArrayOf(1940, 1, 1)
    private var max = intArrayOf(2100, 12, 31)
    private var listener: ((IntArray) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setDate("1940-01-01", "2100-12-31", "2000-01-01")
    }

    private fun wheel(format: String) = NumberPicker(context).apply {
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
        setFormatter { String.format(format, it) }
        setOnValueChangedListener { _, _, _ ->
            updateRanges()
            notifyDate()
        }
        this@DatePickerView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun parse(date: String, fallback: IntArray): IntArray {
        val parts = date.trim().split("-").mapNotNull { it.trim().toIntOrNull() }
        return if (parts.size == 3) parts.toIntArray() else fallback
    }

    private fun key(d: IntArray) = d[0] * 10000 + d[1] * 100 + d[2]

    fun setDate(minDate: String, maxDate: String, defaultDate: String) {
        min = parse(minDate, min)
        max = parse(maxDate, max)
        if (key(max) < key(min)) max = min
        var value = parse(defaultDate, max)
        if (key(value) < key(min)) value = min
        if (key(value) > key(max)) value = max
        yearPicker.minValue = min[0]
        yearPicker.maxValue = max[0]
        yearPicker.value = value[0]
        updateRanges()
        monthPicker.value = value[1]
        updateRanges()
        dayPicker.value = value[2]
        notifyDate()
    }

    fun setListener(listener: (IntArray) -> Unit) {
        this.listener = listener
        notifyDate()
    }

    /** Narrows the month and day wheels to the chosen year and month, within the range. */
    private fun updateRanges() {
        val year = yearPicker.value
        setRange(monthPicker, if (year == min[0]) min[1] else 1, if (year == max[0]) max[1] else 12)
        val month = monthPicker.value
        val days = Calendar.getInstance().run {
            clear()
            set(year, month - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val low = if (year == min[0] && month == min[1]) min[2] else 1
        val high = if (year == max[0] && month == max[1]) minOf(max[2], days) else days
        setRange(dayPicker, low, high)
    }

    private fun setRange(picker: NumberPicker, low: Int, high: Int) {
        val value = picker.value.coerceIn(low, maxOf(low, high))
        picker.minValue = low
        picker.maxValue = maxOf(low, high)
        picker.value = value
    }

    private fun notifyDate() {
        listener?.invoke(intArrayOf(yearPicker.value, monthPicker.value, dayPicker.value))
    }
}
