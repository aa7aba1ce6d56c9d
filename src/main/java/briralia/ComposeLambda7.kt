/*
 * Handles a tap in a colour panel for one lock-screen item. The tapped colour value either opens
 * the client's colour picker, builds a random gradient or maps to a fixed colour, and that colour
 * is written back through the factory's item updater. The three constructors differ only in which
 * argument lands in which field. invoke reads first as the factory, second as the Context and
 * third as the ItemID, and takes the tapped position and colour value as its two arguments.
 */
package briralia

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast


import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.adaptiveColor
import com.samsung.android.sdk.aodservice.factory.color
import com.samsung.android.sdk.aodservice.factory.UndefinedColor
import com.samsung.systemui.briralia.domain.entity.item.GradientColor
import com.samsung.systemui.briralia.domain.entity.item.GradientStop

import kotlin.random.Random

/**
 * Several two-argument callbacks merged into one class; [kind] selects which one runs.
 */
class ComposeLambda7 : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(function2: Function2<*, *, *>, function22: Function2<*, *, *>, obj: Any?, i: Int) {
        // Here obj becomes first, while the two functions become second and third.
        this.kind = i
        this.second = function2
        this.third = function22
        this.first = obj
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (kind) {
            // Only kind 3, the colour panel's click handler (MultiLambda 0), has a creator; the
            // library kinds were dropped.
            else -> {
                // These casts throw ClassCastException if the fields or arguments hold other
                // types, so position and colorValue must arrive as Ints.
                val colorController = first as ColorAttributeFactory
                val context = second as Context
                val itemID = third as ItemID
                val position = obj as Int
                val colorValue = obj2 as Int
                // Two sentinel colour values: one hands the item to the client, the other picks a random gradient
                if (colorValue == 301989887) {
                    (colorController.clientRequesterHolder.get() as ClientRequesterProvider)
                            .runWithClient({ client ->
                                val responsiveFactory = colorController as ColorAttributeFactory
                                // The picker gets the current snapshot of the recent-colour list
                                // held in the repository's state flow, plus a callback built from
                                // the same factory and item ID.
                                client.showColorPicker(
                                    ((responsiveFactory.getRecentColor.recentColorRepository.get() as RemoteDataAccessor).source as MutableStateFlow<*>).asStateFlow().value as List<*>,
                                    ColorPickerCallbackImpl(responsiveFactory, itemID),
                                )
                                Unit
                            }, false)
                } else {
                    // The sentinel checks run before the position checks, so a sentinel value at
                    // position 0 or 1 shows no toast.
                    val updateItem = colorController.updateItem
                    if (colorValue == 587202559) {
                        // Start colour: any hue, saturation in 0.65 to 1.0 and value in 0.75 to
                        // 1.0.
                        val random = Random.Default
                        val startHsv = floatArrayOf(random.nextFloat() * 360.0f, random.nextFloat() * 0.35f + 0.65f,
                                random.nextFloat() * 0.25f + 0.75f)
                        val startHue = startHsv[0]
                        // The end hue lies 55 to 180 degrees from the start, in a random
                        // direction.
                        val hueShift = random.nextFloat() * 125.0f + 55.0f
                        // Kotlin's % keeps the dividend's sign, so a backward shift can go
                        // negative. Start 20 with shift -100 gives -80, wrapped below to 280.
                        // Start 300 with shift +100 gives 400 % 360 = 40.
                        val endHue = ((if (random.nextBoolean()) 1.0f else -1.0f) * hueShift + startHue) % 360.0f
                        val endHsv = floatArrayOf(if (endHue < 0.0f) endHue + 360.0f else endHue,
                                random.nextFloat() * 0.35f + 0.65f, random.nextFloat() * 0.25f + 0.75f)
                        // From 0 to 3 stops; 0 leaves the stop list empty.
                        val stopCount = random.nextInt(4)
                        val stops: List<GradientStop>
                        if (stopCount == 0) {
                            stops = emptyList()
                        } else {
                            // Up to stopCount positions, kept at least 0.1 apart, giving up after 50 tries
                            val positions = ArrayList<Float>()
                            var attempts = 0
                            // Candidates lie between 0.1 and 0.9. After 50 tries the list can
                            // still be shorter than stopCount.
                            outer@ while (positions.size < stopCount && attempts < 50) {
                                attempts++
                                val candidate = random.nextFloat() * 0.8f + 0.1f
                                for (existing in positions) {
                                    if (Math.abs(existing - candidate) < 0.1f) {
                                        continue@outer
                                    }
                                }
                                positions.add(candidate)
                            }
                            // Sorting keeps the stops in order of position from start to end.
                            stops = positions.sorted().map { stopPosition ->
                                val fromHue = startHsv[0]
                                // Interpolate the hue along the shorter way round the colour wheel
                                var hue = (((endHsv[0] - fromHue + 540.0f) % 360.0f - 180.0f) * stopPosition + fromHue) % 360.0f
                                // The hue difference is first mapped into -180..180. Start 350 and
                                // end 10 give (10 - 350 + 540) % 360 - 180 = 20, so at position
                                // 0.5 the hue is (10 + 350) % 360 = 0. A negative result is
                                // wrapped here.
                                if (hue < 0.0f) {
                                    hue += 360.0f
                                }
                                // Each stop's hue is nudged by up to 10 degrees either way, then
                                // wrapped back into 0..360.
                                var jitteredHue = ((random.nextFloat() - 0.5f) * 2.0f * 10.0f + hue) % 360.0f
                                if (jitteredHue < 0.0f) {
                                    jitteredHue += 360.0f
                                }
                                val startSaturation = startHsv[1]
                                // Saturation and value are blended between start and end by the
                                // stop position.
                                val saturation = lerp(startSaturation, endHsv[1], stopPosition)
                                val startValue = startHsv[2]
                                val value = lerp(startValue, endHsv[2], stopPosition)
                                GradientStop(Color.HSVToColor(floatArrayOf(jitteredHue, saturation, value)), stopPosition)
                            }
                        }
                        // The fourth argument is a whole number from 150 to 210, because nextInt's
                        // upper bound is exclusive.
                        val color = GradientColor(Color.HSVToColor(startHsv), Color.HSVToColor(endHsv), stops,
                                random.nextInt(150, 211).toFloat(), true)
                        updateItem.updateItem(itemID, ColorUpdateLambda(color, 0) as (LockScreenItem) -> LockScreenItem?)
                    } else {
                        val color: com.samsung.android.sdk.aodservice.entities.color.Color
                        // Position 0 selects the adaptive colour and position 1 an undefined
                        // colour, each with a toast. Any other position converts colorValue itself
                        // through the color extension.
                        if (position != 0) {
                            if (position != 1) {
                                color = colorValue.color
                            } else {
                                Toast.makeText(context,
                                        context.getString(com.samsung.systemui.briralia.R.string.notification_background_inverse_color),
                                        0).show()
                                color = UndefinedColor()
                            }
                        } else {
                            Toast.makeText(context,
                                    context.getString(com.samsung.systemui.briralia.R.string.notification_clock_color),
                                    0).show()
                            color = adaptiveColor
                        }
                        updateItem.updateItem(itemID, ColorUpdateLambda(color, 0) as (LockScreenItem) -> LockScreenItem?)
                    }
                }
                // Every path returns Unit.
                return Unit
            }
        }
    }

    constructor(obj: Any?, obj2: Any?, i: Int, obj3: Any?) {
        this.kind = i
        this.first = obj
        this.second = obj2
        this.third = obj3
    }

    constructor(obj: Any?, obj2: Any?, function2: Function2<*, *, *>, i: Int) {
        this.kind = i
        this.first = obj
        this.third = obj2
        this.second = function2
    }
}
