/*
 * Renders an interpolator graph in a box painted by an UnlockDialDrawer. When the type is CUSTOM
 * and isInteractive is true, the user can drag two control points, P1 and P2, on it. The four
 * coordinates are remembered MutableState floats, seeded from the initial arguments or
 * UnlockAnimationCalculator.customCubicBezier; the drawer, hit testing and drag updates all share
 * these same holders. A drag turns touch pixels into unit coordinates with Y flipped, moves the
 * chosen point and reports all four values through onParametersChanged. Bounciness, steps and line
 * thickness are copied into UnlockAnimationCalculator by effects, and a card shows both points
 * while dragging is enabled.
 */
package briralia

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import kotlin.math.sqrt

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.Quadruple
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator

/**
 * Unified interpolator graph.
 * Supports real-time parameter adjustment with interactive controls
 */
@Composable
fun UnifiedInterpolatorGraph(
    interpolatorType: AnimationInterpolator,
    onParametersChanged: (Float, Float, Float, Float) -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 380.dp,
    height: Dp = 380.dp,
    initialX1: Float? = null,
    initialY1: Float? = null,
    initialX2: Float? = null,
    initialY2: Float? = null,
    bounciness: Float,
    steps: Int,
    lineThickness: Float,
    isInteractive: Boolean
) {
    // Initialize Bezier control points with default values if not provided
    val x1State =
        if (initialX1 != null && initialY1 != null &&
            initialX2 != null && initialY2 != null) {
            // The initial values are used only when all four are non-null; if any one is null, all
            // four come from the shared default, so a partial set of initial values is ignored.
            Quadruple(initialX1, initialY1, initialX2, initialY2)
        } else {
            UnlockAnimationCalculator.customCubicBezier
        }

    // remember has no key, so these read x1State only on the first composition; later changes to
    // the initial arguments reach them solely through the effect below, and only when
    // isInteractive is true.
    val x1 = remember { mutableStateOf(x1State.first) }
    val y1 = remember { mutableStateOf(x1State.second) }
    val x2 = remember { mutableStateOf(x1State.third) }
    val y2 = remember { mutableStateOf(x1State.fourth) }

    // Keyed on the four initial values and the interactive flag, so it reruns when any of them
    // changes; its first run writes values equal to those just seeded. When not interactive, or
    // when any initial value is null, the points keep whatever a drag or an earlier run left in
    // them.
    LaunchedEffect(initialX1, initialY1, initialX2, initialY2, isInteractive) {
        if (
            isInteractive &&
                initialX1 != null &&
                initialY1 != null &&
                initialX2 != null &&
                initialY2 != null
        ) {
            x1.value = initialX1
            y1.value = initialY1
            x2.value = initialX2
            y2.value = initialY2
        }
    }

    // Writes into a shared property of UnlockAnimationCalculator, seen by every other reader of
    // it, and only after this composition is applied and the key has changed; the drawer also
    // receives bounciness directly.
    LaunchedEffect(bounciness) {
        UnlockAnimationCalculator.recoilDecay = bounciness
    }

    LaunchedEffect(steps) {
        // steps is stored as recoilSteps under the same timing, once per distinct value.
        UnlockAnimationCalculator.recoilSteps = steps
    }

    LaunchedEffect(lineThickness) {
        // The line thickness argument is stored under the name graphMagnitude.
        UnlockAnimationCalculator.graphMagnitude = lineThickness
    }

    // Canvas size for coordinate transformations
    val canvasSize = remember { mutableStateOf(Size.Zero) }

    // Fall back to 380px until the canvas has been measured
    val canvasWidthPx = if (canvasSize.value.width > 0f) canvasSize.value.width else 380f
    val canvasHeightPx = if (canvasSize.value.height > 0f) canvasSize.value.height else 380f

    // State for tracking which point is being dragged in custom mode

    val draggedPoint = remember { mutableStateOf(-1) }

    // Colors from resources
    val onSurface = colorResource(id = R.color.unlock_animation_text_primary)
    // onSurface and outline are remember keys for the drawer below, so a change in either resolved
    // colour builds a new drawer.
    val outline = colorResource(id = R.color.unlock_animation_text_secondary)
    // Both drag handling and the coordinate card depend on this; with any other interpolator type,
    // or with isInteractive false, the graph only displays.
    val isDragEnabled = interpolatorType == AnimationInterpolator.CUSTOM && isInteractive

    // Local mutable states to mirror control points for reliable recomposition after drags
    val localX1 = remember { mutableStateOf(x1.value) }
    val localY1 = remember { mutableStateOf(y1.value) }
    val localX2 = remember { mutableStateOf(x2.value) }
    val localY2 = remember { mutableStateOf(y2.value) }

    // pointerInput below is keyed only on isDragEnabled, so its gesture lambdas would otherwise
    // hold the callback from the composition that started them; reading .value inside onDrag
    // always calls the latest one without restarting gesture detection.
    val currentOnParametersChanged = rememberUpdatedState(onParametersChanged)

    // Derived values for display
    val displayP1 = remember(x1.value, y1.value) {
        "P1: (${"%.2f".format(x1.value)}, ${"%.2f".format(y1.value)})"
    }
    // Reading x2.value and y2.value here subscribes this composition to them, so each drag
    // recomposes and the text is rebuilt. format uses the default locale, so x2 = 0.5, y2 = 1
    // gives "P2: (0.50, 1.00)", or "P2: (0,50, 1,00)" where the decimal separator is a comma.
    val displayP2 = remember(x2.value, y2.value) {
        "P2: (${"%.2f".format(x2.value)}, ${"%.2f".format(y2.value)})"
    }

    val context = LocalContext.current

    // Background colors
    val cardBackground = colorResource(id = R.color.unlock_animation_card_background)

    // The caller's modifier is applied to this Column and again to the graph Box inside it. The
    // Box is 200dp tall, because 100.dp.coerceAtLeast(200.dp) evaluates to 200.dp.
    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Interactive canvas with drag handling
        Box(
                modifier =
                        modifier
                                .fillMaxWidth()
                                .height(100.dp.coerceAtLeast(200.dp))
                                .onSizeChanged { size -> canvasSize.value = size.toSize() }
                                .drawBehind(
                                    remember(interpolatorType, bounciness, steps, lineThickness, onSurface, outline) {
                                        // Rebuilt only when a remember key changes. The control
                                        // points and draggedPoint are passed as MutableState
                                        // holders, not as their current values, so a drag needs no
                                        // new drawer and none of the four coordinates has to be a
                                        // key.
                                        UnlockDialDrawer(
                                            interpolatorType = interpolatorType,
                                            currentBounciness = bounciness,
                                            currentSteps = steps,
                                            currentLineThickness = lineThickness,
                                            onSurface = onSurface,
                                            outline = outline,
                                            x1 = x1,
                                            y1 = y1,
                                            x2 = x2,
                                            y2 = y2,
                                            draggedPoint = draggedPoint,
                                        )
                                    }
                                )
                                .pointerInput(isDragEnabled) {
                                    // The block restarts whenever isDragEnabled changes; while the
                                    // flag is false it returns at once, and no drag is detected.
                                    if (!isDragEnabled) {
                                        return@pointerInput
                                    }

                                    // Hit testing runs in unit coordinates, so the 0.25 radius
                                    // spans different pixel distances on a non-square box. On 400
                                    // x 200 px it is 100 px across but 50 px up or down. A start
                                    // at (100, 50) px maps to (0.25, 0.75); a point at (0.25, 0.4)
                                    // is 0.35 away and is not picked.
                                    detectDragGestures(
                                            onDragStart = { offset ->
                                                val canvasWidth = if (canvasSize.value.width > 0f) canvasSize.value.width else 380f
                                                val canvasHeight = if (canvasSize.value.height > 0f) canvasSize.value.height else 380f

                                                // Convert touch position to normalized coordinates (0-1)
                                                val dragStartX =
                                                        offset.x.coerceIn(0f, canvasWidth) /
                                                                canvasWidth
                                                val dragStartY =
                                                        1f - offset.y.coerceIn(0f, canvasHeight) /
                                                                canvasHeight

                                                // Find closest control point (within threshold)
                                                val sensitivityThreshold = 0.25f

                                                val distToP1 =
                                                        sqrt(
                                                                (dragStartX - x1.value) *
                                                                        (dragStartX - x1.value) +
                                                                        (dragStartY - y1.value) *
                                                                                (dragStartY -
                                                                                        y1.value)
                                                        )
                                                val distToP2 =
                                                        sqrt(
                                                                (dragStartX - x2.value) *
                                                                        (dragStartX - x2.value) +
                                                                        (dragStartY - y2.value) *
                                                                                (dragStartY -
                                                                                        y2.value)
                                                        )

                                                // Set draggedPoint to closest point if within threshold
                                                when {
                                                    // P1 wins a tie. If both points lie within 0.25, P1
                                                    // is picked even when P2 is closer. Here the start Y
                                                    // is flipped, as in onDrag, so hit testing
                                                    // compares against the stored y.
                                                    distToP1 < sensitivityThreshold -> {
                                                        // Codes are 0 for P1, 1 for P2 and -1 for none;
                                                        // onDrag switches on the same codes.
                                                        draggedPoint.value = 0
                                                    }
                                                    distToP2 < sensitivityThreshold -> {
                                                        // P2 is tested only when P1 is outside the radius.
                                                        // Nothing resets draggedPoint when a gesture ends,
                                                        // so the last selection stays until the next
                                                        // onDragStart overwrites it.
                                                        draggedPoint.value = 1
                                                    }
                                                    else -> {
                                                        // A start farther than 0.25 from both points leaves
                                                        // -1, so every onDrag call of that gesture returns
                                                        // early and no point moves.
                                                        draggedPoint.value = -1
                                                    }
                                                }
                                            },
                                            onDrag = { change, dragAmount ->
                                                if (draggedPoint.value == -1) return@detectDragGestures

                                                val canvasWidth = if (canvasSize.value.width > 0f) canvasSize.value.width else 380f
                                                val canvasHeight = if (canvasSize.value.height > 0f) canvasSize.value.height else 380f

                                                // Calculate new normalized position
                                                val currentPos = change.position
                                                val newX =
                                                        (currentPos.x.coerceIn(0f, canvasWidth)) /
                                                                canvasWidth
                                                val newY =
                                                        (currentPos.y.coerceIn(0f, canvasHeight))
                                                                .let { y ->
                                                                    1f - (y / canvasHeight)
                                                                } // Flip Y axis
                                                val clampedY = newY.coerceIn(0f, 1f)

                                                // Update the dragged control point
                                                when (draggedPoint.value) {
                                                    0 -> {
                                                        // The absolute finger position is used, not
                                                        // dragAmount, so the point jumps to the finger
                                                        // rather than moving by the drag delta. On a 400 x
                                                        // 380 px box, a finger at (500, -20) coerces to
                                                        // (400, 0), giving newX 1.0 and clampedY 1.0.
                                                        x1.value = newX
                                                        y1.value = clampedY
                                                        // update local mirrors to robustly trigger recomposition
                                                        localX1.value = newX
                                                        localY1.value = clampedY
                                                    }
                                                    1 -> {
                                                        // Only the selected point changes, yet the callback
                                                        // after this when still receives all four
                                                        // coordinates, the unchanged point included.
                                                        x2.value = newX
                                                        y2.value = clampedY
                                                        // update local mirrors to robustly trigger recomposition
                                                        localX2.value = newX
                                                        localY2.value = clampedY
                                                    }
                                                }

                                                // Notify parent of parameter changes
                                                currentOnParametersChanged.value(
                                                        x1.value,
                                                        y1.value,
                                                        x2.value,
                                                        y2.value
                                                )

                                                change.consume()
                                            },
                                            onDragEnd = {
                                                // Keep the dragged point selected for visual
                                                // feedback
                                            }
                                    )
                                }
        )

        // Parameter display (only while dragging is enabled)
        if (isDragEnabled) {
            // ColumnScope.align centres this card horizontally. The first 12dp padding lies
            // outside the background and the second lies inside it. The background is the card
            // colour at 0.9 alpha.
            Box(
                    modifier =
                            Modifier.align(Alignment.CenterHorizontally)
                                    .padding(12.dp)
                                    .background(
                                            color = cardBackground.copy(alpha = 0.9f),
                                            shape = RoundedCornerShape(8.dp)
                                    )
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                    contentAlignment = Alignment.TopStart
            ) {
                // The two labels sit side by side, top-aligned, with 16dp between them.
                Row(
                        modifier = Modifier.padding(4.dp),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    // Both label colours are fixed ARGB literals, unlike the resource colours used
                    // elsewhere here, so they do not change with the resource configuration.
                    Text(
                            text = displayP1,
                            fontSize = 11.sp,
                            color = Color(0xFFE91E63),
                            fontWeight = FontWeight.Medium
                    )

                    Text(
                            text = displayP2,
                            fontSize = 11.sp,
                            color = Color(0xFF00BCD4),
                            fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
