/*
 * Gathers app-wide helpers in the companion of an abstract base class: a lock-guarded free list of
 * Segment objects, Compose drag and touch-down modifiers, diagnostic logging, cached package
 * lookups, and a colour resolver that maps token keys onto a DependencyProvider's colour groups.
 * The companion keeps process-wide mutable state. The diagnostic logger and session tag are set by
 * initialize and read by the four log functions. The version and package-info caches fill on first
 * use. The pool head and its size are the only state touched under a lock. Colour keys pass from
 * toColor through resolveColor and come back as a packed Long; subclasses supply the abstract
 * view, offset and reflection members.
 */
package briralia

import android.annotation.SuppressLint
import android.appwidget.AppWidgetHostView
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.draggable as draggableModifier
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.shape.MaterialShapeDrawable
import dagger.internal.Provider
import android.content.Context
import android.provider.Settings
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import briralia.TopAppBarColorToken.*
import briralia.DropdownPart.*
import briralia.ColorRole.*
import briralia.ContainerToken.*
import briralia.DividerToken.*
import briralia.ItemColorType.*
import briralia.ScrollbarToken.*
import briralia.SwitchColorRole2.*
import briralia.ColorRole2.*
import briralia.SwitchColorRole.*
import briralia.TabColorKey.*
import briralia.TextColorType.*

abstract class CommonUtils {

    // Everything here is static. Only the segment pool is guarded by a lock; the logger, session
    // tag and caches are plain static fields that any caller can overwrite.
    companion object {
        /**
         * Filled by initialize with the version string, then handed to the logger's setMessage
         * before each log call; it stays empty until then.
         */
        var diagSessionTag:String = ""
        /**
         * Stays null until initialize receives a non-empty version; while it is null, the log
         * functions write under the plain tag.
         */
        var diagLogger:ErrorMessageThrower? = null
        /**
         * Cache for getVersionName; holds "" once the package lookup has failed, so later calls
         * return "" without retrying.
         */
        var versionName:String? = null
        /**
         * Cache for getPackageInfo; it stays null after a failed lookup, so the next call tries
         * again.
         */
        var packageInfo: PackageInfo? = null


        /**
         * Created once when the companion initializes and shared by every caller.
         */
        val defaultHolder:DefaultHolder = DefaultHolder()
        /**
         * Each sizeN is a ProviderFactory4 built with the matching integer argument, created once
         * and shared.
         */
        val size0 = ProviderFactory4(0)
        val size4 = ProviderFactory4(4)
        val size8 = ProviderFactory4(8)
        val size13 = ProviderFactory4(13)
        val size17 = ProviderFactory4(17)
        val size20 = ProviderFactory4(20)
        val size24 = ProviderFactory4(24)
        val size28 = ProviderFactory4(28)

        // Each DoubleCheck.lazy over this provider builds and keeps its own launcher
        @JvmField
        val executorProvider: Provider<CoroutineLauncher> = Provider { CoroutineLauncher() }


        /**
         * Head of a singly linked free list threaded through Segment.next; null when the pool is
         * empty.
         */
        @JvmField
        var cachePool:Segment? = null

        /**
         * Counts 8192 for each pooled segment and is kept in step with the list under the class
         * lock; take subtracts what recycle added.
         */
        @JvmField
        var cachePoolSize:Long = 0

        /**
         * Each pooled segment counts 8192 toward this limit, so at most 8 segments are kept (8 ×
         * 8192 = 65536).
         */
        private const val MAX_POOL_SIZE:Long = 65536

        // Returns a segment to the shared pool unless it is shared or the pool is full
        fun recycle(quickSettingCpmponent:Segment) {
            // The segment must already be unlinked; a linked one throws before any pool state
            // changes.
            if (quickSettingCpmponent.next != null || quickSettingCpmponent.prev != null) throw IllegalArgumentException()
            // Shared segments are handed back without pooling, so they never enter the free list.
            if (quickSettingCpmponent.shared) return

            // Uses the same class-object lock as take, so the push and the size update appear as
            // one step to other threads.
            synchronized(CommonUtils::class.java) {
                // Example: with 7 segments pooled the size is 57344, and adding 8192 gives 65536,
                // which is still allowed; with 8 pooled the sum would be 73728, so the segment is
                // not kept.
                val poolSize = cachePoolSize + 8192L
                if(poolSize <= MAX_POOL_SIZE)
                {
                    cachePoolSize = poolSize
                    // Pushes onto the head of the list; prev is already known to be null from the
                    // check above.
                    quickSettingCpmponent.next = cachePool
                    // Resets pos and limit so the next taker receives an empty segment.
                    quickSettingCpmponent.pos = 0
                    quickSettingCpmponent.limit = 0
                    cachePool = quickSettingCpmponent
                }
            }

            return
        }

        // Takes a segment from the shared pool, or creates a new one when the pool is empty
        fun take(): Segment {
            // Shares the lock with recycle, so a pop cannot interleave with a push.
            synchronized(CommonUtils::class.java) {
                val segment = cachePool
                if (segment != null) {
                    cachePool = segment.next
                    // Unlinks the popped segment so the caller holds a detached one, which is what
                    // recycle requires when it comes back.
                    segment.next = null
                    cachePoolSize -= 8192L
                    return segment
                }
            }
            // Reached only when the pool is empty; the new segment is allocated outside the lock.
            return Segment()
        }


        /**
         * Does nothing when the view has no parent or its parent is not a ViewGroup.
         */
        fun View.removeFromParent() {
            (parent as? ViewGroup)?.removeView(this)
        }


        /**
         * True only for LayoutDirection.Rtl.
         */
        val LayoutDirection.isRtl : Boolean
            get() = this == LayoutDirection.Rtl


        /**
         * Turns drag deltas into values in valueRange. On drag start, the touch point is passed
         * through dragAxis to fix a start value. Each delta is added to a running total, and the
         * reported value is the start value plus that total, clamped.
         */
        @Composable
        @SuppressLint("ModifierFactoryExtensionFunction")
        fun Modifier.draggable(
            dragAxis: OffsetCalculator,
            layoutSize: MutableState<Float>,
            valueRange: ClosedFloatingPointRange<Float>,
            onValueChange: (value: Float) -> Unit,
            isEnabled: Boolean,
            interactionSource: MutableInteractionSource?,
            orientation: Orientation,
            layoutDirection: LayoutDirection,
            onDragStopped: () -> Unit,
        ): Modifier {
            // Running sum of the drag deltas since the current drag began; startDrag sets it to
            // zero.
            val currentPosition = remember { mutableFloatStateOf(.0f) }
            // Start point of the drag after dragAxis has mapped it; set by startDrag and read by
            // every delta.
            val initialPosition = remember { mutableFloatStateOf(.0f) }
            val isDragging = remember { mutableStateOf(false) }
            val isRtl = layoutDirection.isRtl

            // When the caller passes null, a remembered source is used, so the drag still reports
            // interactions.
            val _interactionSource = interactionSource ?: remember { MutableInteractionSource() }

            // Keyed on its inputs, so a new lambda is built whenever the axis, size, direction,
            // range or callback changes.
            val onDeltaState = remember(dragAxis, layoutSize, isRtl, valueRange, onValueChange) {
                { dt: Float ->
                    // Get the linear position where the drag started
                    val position = dragAxis(initialPosition.floatValue) { layoutSize.value }

                    // accumulate the drag distance taking into account RTL
                    currentPosition.floatValue += if (isRtl) -dt else dt

                    // Example: start value 80, accumulated +30 and valueRange 0..100 give 110,
                    // which is clamped to 100.
                    onValueChange(
                        (position + currentPosition.floatValue)
                            .coerceIn(valueRange)
                    )
                }
            }

            // Keyed on the values it reads; onDragStarted hands it the touch offset.
            val startDrag = remember<suspend CoroutineScope.(Offset) -> Unit>(dragAxis, layoutSize, isRtl) {
                { startPosition ->
                    isDragging.value = true
                    // Mirrors x in RTL. Example: layoutSize 300 and touch x 100 give 200.
                    val x = if (isRtl) layoutSize.value - startPosition.x else startPosition.x
                    // The accumulated delta resets here, so each drag starts from the touched
                    // point and not from where the last drag ended.
                    initialPosition.floatValue = dragAxis(x) { layoutSize.value }
                    currentPosition.floatValue = 0f
                }
            }

            // The velocity argument from onDragStopped is ignored; only the flag reset and the
            // callback happen.
            val stopDrag = remember<suspend CoroutineScope.(Float) -> Unit>(onDragStopped) {
                {
                    isDragging.value = false
                    onDragStopped()
                }
            }


            // rememberDraggableState calls onDeltaState with every drag delta along the given
            // orientation.
            return this.draggableModifier(
                state = rememberDraggableState(onDeltaState),
                orientation = orientation,
                enabled = isEnabled,
                interactionSource = _interactionSource,
                onDragStarted = startDrag,
                onDragStopped = stopDrag
            )
        }



        /**
         * Appends a TouchDownHandlerElement built from these arguments; the default onTouchDown
         * does nothing.
         */
        fun Modifier.withTouchDownHandler(
            interactionSource:MutableInteractionSource,
            isEnabled: Boolean,
            onTouchDown: () -> Unit = {}
        ): Modifier = then(TouchDownHandlerElement(isEnabled, interactionSource, onTouchDown))


        /**
         * Raw-pointer version of the drag. It reports a value on every move of the first pressed
         * pointer and calls onDragStopped when the gesture ends or another handler consumes an
         * event.
         */
        fun Modifier.pointerDraggable(
            dragAxis: OffsetCalculator,
            layoutDirection: LayoutDirection,
            layoutSize:() -> Float,
            valueRange: ClosedFloatingPointRange<Float>,
            onValueChange: (value: Float) -> Unit,
            onDragStopped:() -> Unit,
            isEnabled: Boolean
        ): Modifier {
            // A disabled modifier returns the receiver unchanged, so no pointer handling is
            // installed.
            if (!isEnabled)
                return this

            val isRtl = layoutDirection.isRtl
            // Keyed on the layoutSize lambda instance, so passing a new lambda restarts gesture
            // detection.
            return pointerInput(layoutSize) {
                // The node's width in pixels, read when the pointer block starts; RTL positions
                // are mirrored against it.
                val width = this.size.width
                forEachGesture {
                    awaitPointerEventScope {

                        // requireUnconsumed = false lets a gesture begin even when another handler
                        // already consumed the down event.
                        val down = awaitFirstDown(requireUnconsumed = false)
                        do {
                            val event = awaitPointerEvent()
                            // A consumed change anywhere in the event counts as a cancel for this
                            // gesture.
                            val canceled =
                                event.changes.fastAny { it.isConsumed }
                            if (!canceled) {
                                // Only the pointer that started the gesture moves the value; other
                                // pointers are ignored.
                                val pointer = event.changes.fastFirstOrNull { it.id == down.id }
                                if (pointer != null) {
                                    val dragValue = layoutSize()
                                    // dragAxis receives the current layoutSize() value and the
                                    // size lambda; its result is added to the pointer position.
                                    val change = dragAxis(dragValue, layoutSize)
                                    // Example in RTL: width 400 and pointer x 100 add 300 to the
                                    // change before clamping.
                                    val targetValue =
                                        change + if (isRtl) {
                                            width - pointer.position.x
                                        } else pointer.position.x
                                    val namedValue = targetValue.coerceIn(valueRange)
                                    onValueChange(namedValue)
                                }
                            }
                            // Fires once per gesture, on the same event that ends the do-while
                            // loop, whether the gesture was cancelled or released.
                            if (canceled || !event.changes.fastAny { it.pressed }) {
                                onDragStopped()
                            }
                        } while (!canceled && event.changes.fastAny { it.pressed })
                    }
                }
            }
        }


        /**
         * Throws IllegalArgumentException with no message when the expression is false.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        // Sums the elevation of all ancestor views and refreshes the shadow when it changed
        fun updateElevation(mainLayout:View, stateHolder: MaterialShapeDrawable)
        {
            // Nothing is computed unless the elevation overlay is enabled on the drawable.
            if(stateHolder.isElevationOverlayEnabled)
            {

                var parent = mainLayout.parent
                var elevation:Float = 0f
                // Walks up to the first parent that is not a View. Example: ancestors with
                // elevations 2 and 4 give 6.
                while(parent is View)
                {
                    elevation +=parent.elevation
                    parent = parent.parent
                }

                // Writes only when the sum changed, so an unchanged hierarchy leaves the drawable
                // untouched.
                if(stateHolder.parentAbsoluteElevation != elevation)
                {
                    stateHolder.parentAbsoluteElevation = elevation
                }


            }
        }


        /**
         * Only 1 selects StrategyImpl; 0 and every other value, for example 2 or -1, give
         * NullStrategy.
         */
        fun createStrategy(perms: Int): BindingAdapters {
            when (perms) {
                0 -> return NullStrategy()
                1 -> return StrategyImpl()
                else -> return NullStrategy()
            }

        }

        /**
         * The tag for every log line, or the prefix of it once a logger exists.
         */
        private const val DIAGLOG_TAG = "DIAGMON_SDK"


        /**
         * Only the first call with a non-empty version takes effect. After the logger exists,
         * later calls leave both fields alone. An empty version leaves the logger null. Any
         * exception is logged, not thrown.
         */
        @JvmStatic
        fun initialize(app: Context, version: String) {
            try {
                if (diagLogger == null) {
                    if (!TextUtils.isEmpty(version)) {
                        diagSessionTag = version

                        diagLogger = ErrorMessageThrower()
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e(DIAGLOG_TAG, e.message.toString())
            }
        }



        /**
         * With a logger, the tag becomes DIAGLOG_TAG followed by the logger's message after
         * setMessage receives the session tag. Without one, the plain tag is used.
         */
        @JvmStatic
        fun logError(logMsg: String) {
            val sessionTag: String
            if (diagLogger == null) {
                Log.e(DIAGLOG_TAG, logMsg)
            } else {
                sessionTag = diagSessionTag

                try {
                    diagLogger?.setMessage(sessionTag)
                    Log.e(
                        DIAGLOG_TAG + diagLogger?.message,
                        logMsg
                    )
                } catch (oe: java.lang.Exception) {
                    // If building the tag fails, only the exception is logged and logMsg is not
                    // written.
                    Log.e(DIAGLOG_TAG, oe.message.toString())
                }
            }
        }

        /**
         * Same flow as logError at info level; a failure while building the tag is still logged at
         * error level.
         */
        fun logInfo(logMsg: String) {
            val sessionTag: String
            if (diagLogger == null) {
                Log.i(DIAGLOG_TAG, logMsg)
            } else {
                sessionTag = diagSessionTag

                try {
                    diagLogger?.setMessage(sessionTag)
                    Log.i(
                        DIAGLOG_TAG + diagLogger?.message,
                        logMsg
                    )
                } catch (oe: java.lang.Exception) {
                    Log.e(DIAGLOG_TAG, oe.message.toString())
                }
            }
        }

        /**
         * Same flow as logError at debug level; the failure path still logs at error level.
         */
        @JvmStatic
        fun logDebug(logMsg: String) {
            val sessionTag: String
            if (diagLogger == null) {
                Log.d(DIAGLOG_TAG, logMsg)
            } else {
                sessionTag = diagSessionTag

                try {
                    diagLogger?.setMessage(sessionTag)
                    Log.d(
                        DIAGLOG_TAG + diagLogger?.message,
                        logMsg
                    )
                } catch (oe: java.lang.Exception) {
                    Log.e(DIAGLOG_TAG, oe.message.toString())
                }
            }
        }

        /**
         * Same flow as logError at warning level; the failure path still logs at error level.
         */
        @JvmStatic
        fun logWarning(logMsg: String) {
            val sessionTag: String
            if (diagLogger == null) {
                Log.w(DIAGLOG_TAG, logMsg)
            } else {
                sessionTag = diagSessionTag

                try {
                    diagLogger?.setMessage(sessionTag)
                    Log.w(
                        DIAGLOG_TAG + diagLogger?.message,
                        logMsg
                    )
                } catch (oe: java.lang.Exception) {
                    Log.e(DIAGLOG_TAG, oe.message.toString())
                }
            }
        }






        /**
         * If the package reports a null versionName, the cache stays null and the next call looks
         * again, though getPackageInfo then answers from its own cache.
         */
        fun getVersionName(briraLiaApp: Context): String? {
            if (versionName == null) {
                val pi = getPackageInfo(briraLiaApp)
                if (pi != null) {
                    versionName = pi.versionName
                } else {
                    versionName = ""
                }
            }

            return versionName
        }

        /**
         * The result is cached only on success, so a failed lookup is retried on every call.
         */
        fun getPackageInfo(ima: Context): PackageInfo? {
            val packageName: String
            val packageManager: PackageManager?

            if (packageInfo == null) {
                packageName = ima.getPackageName()
                packageManager = ima.getPackageManager()

                if (packageManager != null) {
                    try {
                        // GET_PERMISSIONS makes the returned info include the package's permission
                        // details.
                        packageInfo = packageManager.getPackageInfo(
                            packageName,
                            PackageManager.GET_PERMISSIONS
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Reports through logError, so the message gets the session prefix once a
                        // logger exists; the method then returns null.
                        logError("$packageName is not found")
                    }
                }
            }

            return packageInfo
        }

        // The device id of the diagnostic configuration: the secure Android id, empty when unset
        @JvmStatic
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        // The hidden setter is looked up by name; a missing method is ignored
        fun setContentAppliedListener(widget: AppWidgetHostView?, listener: Any?) {
            // When no declared method matches the name, first() on the empty result list throws
            // NoSuchElementException, which the catch absorbs, so the call does nothing.
            try {
                val whereGetLock: MutableList<Method> =
                    java.util.ArrayList<Method>()

                val methods = AppWidgetHostView::class.java.getDeclaredMethods()
                for (me in methods) {
                    me.setAccessible(true)
                    if (me.name.equals("hidden_semSetOnContentAppliedListener")) {
                        whereGetLock.add(me)
                    }
                }

                val results: MutableList<List<*>?> = java.util.ArrayList<List<*>?>(whereGetLock.size)

                for (m in whereGetLock) {
                    // Each matching method is invoked on the widget with the listener, and its
                    // return value is cast to a nullable List.
                    results.add(m.invoke(widget, listener) as List<*>?)
                }
                results.first()
            } catch (ex: NoSuchElementException) {
            }
            return
        }

        /**
         * GradientDrawable.cornerRadii holds 8 values as x/y pairs for the top-left, top-right,
         * bottom-right and bottom-left corners. This returns the x value of each pair. It returns
         * null when the background is not a GradientDrawable or has no per-corner array.
         */
        fun getCornerRadii(view: View) : FloatArray? = run {
            val cornerRadii = (view.background as? GradientDrawable)?.cornerRadii

            // Index 6 is the highest one read, so the array must have more than 6 entries.
            if(cornerRadii != null && cornerRadii.size > 6)
                floatArrayOf(cornerRadii[0],cornerRadii[2],cornerRadii[4],cornerRadii[6])
            else
                null
        }



        // The key's colour in the current token scheme; resolveColor gives its packed value
        @Composable
        @JvmStatic
        @JvmName("toColor")
        fun toColor(value: ColorTypeProvider) : Color =
            Color(resolveColor(CompositionLocalHolder.localValue.current as DependencyProvider, value).toULong())



        /**
         * Launches one coroutine on the dispatcher and returns at once. No Job is returned, so the
         * collection stops only when the scope is cancelled.
         */
        fun <T> Flow<T>.collectIn(scope: CoroutineScope, dispatcher: CoroutineDispatcher, block: suspend (T) -> Unit) {
            scope.launch(dispatcher) {
                collect { block(it) } // tied to the scope's lifetime
            }
        }

        /**
         * Picks a colour group by the key's type, then a field by the key's entry. Every branch
         * yields a Long, which toColor reinterprets as packed Color bits. A key of any other type
         * throws with the key in the message.
         */
        fun resolveColor(provider : DependencyProvider, value: ColorTypeProvider): Long = when (value) {
            is ColorRole -> {
                when (value) {
                    Primary -> provider.getBasicColors().primary
                    WindowBackground -> provider.getBasicColors().windowBackground
                    Ripple -> provider.getBasicColors().ripple
                    RoundedCorner -> provider.getBasicColors().roundedCorner
                    MainTextColor -> provider.getBasicColors().mainTextColor
                    SubTextColor -> provider.getBasicColors().subTextColor
                    PointTextColor -> provider.getBasicColors().pointTextColor
                }

            }
            is SwitchColorRole -> {
                when (value) {
                    TrackOnColor -> provider.getSwitchColors().trackOnColor
                    TrackOffColor -> provider.getSwitchColors().trackOffColor
                    ThumbOnColor -> provider.getSwitchColors().thumbOnColor
                    ThumbOffColor -> provider.getSwitchColors().thumbOffColor

                }
            }
            is TextColorType -> {
                when (value) {
                    TitleTextColor -> provider.getDialogColors().titleTextColor
                    MessageTextColor -> provider.getDialogColors().messageTextColor
                    ButtonTextColor -> provider.getDialogColors().buttonTextColor
                    ListTextColor-> provider.getDialogColors().listTextColor

                }
            }
            is ColorRole2 -> {
                when (value) {
                    BackgroundColor -> provider.getSurfaceColors().backgroundColor
                    BorderColor -> provider.getSurfaceColors().borderColor
                }
            }

            is SwitchColorRole2 -> {
                when (value) {
                    ThumbFillColor ->   provider.getSliderColors().thumbFillColor
                    ThumbStrokeColor -> provider.getSliderColors().thumbStrokeColor
                    DisabledThumbStrokeColor -> provider.getSliderColors().disabledThumbStrokeColor
                    ActivateTrackColor -> provider.getSliderColors().activateTrackColor
                    InactivateTrackColor -> provider.getSliderColors().inactivateTrackColor
                    DisabledActiveTrackColor -> provider.getSliderColors().disabledActiveTrackColor
                    DisabledInactiveTrackColor -> provider.getSliderColors().disabledInactiveTrackColor
                    OverlapActivateColor -> provider.getSliderColors().overlapActivateColor
                    OverlapInactiveColor -> provider.getSliderColors().overlapInactiveColor
                    LevelTackColor -> provider.getSliderColors().levelTrackColor
                    TickColor -> provider.getSliderColors().tickColor
                }
            }

            is DropdownPart -> {
                when (value) {

                    ArrowTop -> provider.getArrowColors().arrowTopColor
                    ArrowBottom -> provider.getArrowColors().arrowBottomColor
                    Background -> provider.getArrowColors().background

                }
            }

            is ItemColorType -> {
                when (value) {
                    ItemTextColorNormal -> provider.getItemColors().itemTextColorNormal
                    IconColorDefault-> provider.getItemColors().iconColorDefault

                }
            }

            is TopAppBarColorToken -> {
                when (value) {
                    // Fields in this group are read through value and converted with toLong,
                    // unlike the other groups.
                    TopAppBarBackgroundColor -> provider.getAppBarColors().topAppBarBackgroundColor.value.toLong()
                    TopAppBarTitleTextColor -> provider.getAppBarColors().topAppBarTitleTextColor.value.toLong()
                    TopAppBarSubTitleTextColor -> provider.getAppBarColors().topAppBarSubTitleTextColor.value.toLong()
                    TopAppBarMenuTextColor -> provider.getAppBarColors().topAppBarMenuTextColor.value.toLong()
                    TopExtendedAppBarSubTitleTextColor -> provider.getAppBarColors().topExtendedAppBarSubTitleColor.value.toLong()
                }
            }

            is TabColorKey -> {
                when (value) {
                    TextColor -> provider.getTabColors().textColor
                    SelectedTextColor -> provider.getTabColors().selectedTextColor
                    SubTabTextColor -> provider.getTabColors().subTabTextColor
                    SubTabSelectedTextColor -> provider.getTabColors().subTabSelectedTextColor
                    SubTabTwoLineTextColor -> provider.getTabColors().subTabTwoLineTextColor
                    SubTabTwoLineSelectedTextColor -> provider.getTabColors().subTabTwoLineSelectedTextColor
                    SubTabTwoLineSubTextColor -> provider.getTabColors().subTabTwoLineSubTextColor
                    SubTabTwoLineSubSelectedTextColor -> provider.getTabColors().subTabTwoLineSubSelectedTextColor
                    SubTabIndicatorBackgroundColor -> provider.getTabColors().subTabIndicatorBackgroundColor
                }
            }


            is ScrollbarToken -> {
                when (value) {
                    ScrollbarThumbActivate -> provider.getScrollbarColors().scrollbarThumbActivate
                    ScrollbarThumbInActivate -> provider.getScrollbarColors().scrollbarThumbInActivate
                }
            }

            is ContainerToken -> {
                when (value) {
                    ContainerColor -> provider.getContainerColors().containerColor
                    ContentColor -> provider.getContainerColors().contentColor
                }
            }

            is DividerToken -> {
                when (value) {
                    HorizontalDividerColor -> provider.getDividerColors().horizontalDividerColor
                    VerticalDividerColor -> provider.getDividerColors().verticalDividerColor
                }
            }

            else -> throw IllegalArgumentException("Unknown color key: $value")
        }


        /**
         * Joins the date pattern and the time pattern with a single space and formats in
         * Locale.US. Example: MEDIUM with SHORT gives "MMM d, yyyy h:mm a".
         */
        fun createDateFormat(dateStyle: Int, timeStyle: Int) : SimpleDateFormat {
            val pattern = StringBuilder()
            // The date style is checked first, so a bad date style throws even when the time style
            // is also bad.
            val dateString = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            pattern.append(dateString).append(" ")
            val timeString = when (timeStyle) {
                // FULL and LONG produce the same time pattern, both including the time zone.
                DateFormat.FULL -> "h:mm:ss a z"
                DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            pattern.append(timeString)
            return SimpleDateFormat(pattern.toString(), Locale.US)
        }

    }

    // Instance members each subclass must implement; no companion function above calls them.
    abstract fun isLaidOut(view: View): Boolean

    abstract fun isInRange(value: Float, max: Float): Boolean

    abstract fun shouldScroll(view: View, delta: Float): Boolean

    abstract fun setMargins(params: ViewGroup.MarginLayoutParams, mLeft: Int, mRight: Int)

    abstract fun getMarginStart(params: ViewGroup.MarginLayoutParams): Int

    abstract fun dpToPx(value: Int): Float

    // Takes a class and one of its reflected fields and returns a Method; which method counts is
    // up to the subclass.
    abstract fun getAccessorMethod(type: Class<*>, field: Field): Method

    // Returns a reflected constructor for the given class, chosen by the subclass.
    abstract fun getConstructor(serviceClass: Class<*>): Constructor<*>

    // The four offset getters take no view, so their values come entirely from subclass state.
    abstract fun getStartOffset(): Int

    abstract fun getEndOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getMinOffset(): Int

    // Returns an edge coordinate for a child view; getParentEdge gives the matching value for its
    // CoordinatorLayout.
    abstract fun getViewEdge(view: View): Int

    abstract fun getParentEdge(parent: CoordinatorLayout): Int

    // Returns an array of names for the given class, as the subclass defines them.
    abstract fun getNames(type: Class<*>): Array<String>

    abstract fun getEdgeOffset(): Int

    abstract fun isForward(value: Float): Boolean

    // A class-level check whose criteria are defined by the subclass.
    abstract fun isSupported(type: Class<*>): Boolean
}
