/*
 * Builds one battery meter value, chosen by index, afresh on every invocation.
 */
package briralia

import com.samsung.systemui.briralia.model.resource.BatteryMeterView

/**
 * BatteryMeterView's lazy values by index: 0 the colour positions, 1 the level background paint,
 * 2 the lower (charge colour) and 3 the upper (dark) lightning bolt paint.
 */
class LazyBatteryMeterProvider<T>(val view: BatteryMeterView, val index: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Any index other than 0, 1 or 2 gives the dark bolt paint. The cast is unchecked, so a T
        // that does not match the index fails only where the caller uses the value.
        return when (index) {
            0 -> BatteryMeterView.createColorPositions(view)
            1 -> BatteryMeterView.createChargeOverlayPaint(view)
            2 -> BatteryMeterView.createChargePaint(view)
            else -> BatteryMeterView.createLightningBoltDarkPaint(view)
        } as T
    }
}
