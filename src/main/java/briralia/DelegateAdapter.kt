package briralia

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.util.SeslFadingEdgeHelperImpl
import androidx.core.util.SeslFadingEdgeLegacyHelperImpl
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.SeslGoToTopController
import androidx.core.widget.SeslGoToTopImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.picker.eyeDropper.SeslEyeDropperActivity
import androidx.picker3.app.SeslColorPickerDialog
import androidx.recyclerview.widget.RecyclerView

import com.samsung.systemui.briralia.presentation.activity.IgnoringBatteryOptActivity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * One adapter class stands in for many single-method callbacks. Each override casts delegate to
 * the type its callback needs, so a delegate of the wrong type fails with ClassCastException only
 * when that callback fires. kind chooses between targets only where one interface serves several
 * owners.
 */
class DelegateAdapter(
    val delegate: Any,
    val kind: Int
) : AccessibilityViewCommand,
    ActivityResultCallback<Any>,
    InputConnectionCompat.OnCommitContentListener,
    ColorFilterSupplier,
    SeslGoToTopController.OnGoToTopClickListener,
    ValueSupplier,
    ReadOnlyProperty<Any?, Any?>,
    SeslEyeDropperActivity.ColorPickListener,
    OnApplyWindowInsetsListener,
    SeslGoToTopImageView.WindowLocationProvider,
    MiscCallback,
    Interpolator {

    /**
     * delegate must be a boxed Int colour. SRC_ATOP tints the drawn pixels while keeping their
     * alpha.
     */
    override fun getValue(): PorterDuffColorFilter =
        PorterDuffColorFilter(delegate as Int, PorterDuff.Mode.SRC_ATOP)

    override fun getInterpolation(f: Float): Float =
        Transition.d(delegate as String, f)

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat =
        when (kind) {
            9 -> SeslEyeDropperActivity.m(delegate as SeslEyeDropperActivity, view, compat)
            10 -> SeslFadingEdgeHelperImpl.a(delegate as SeslFadingEdgeHelperImpl, view, compat)
            else -> SeslFadingEdgeLegacyHelperImpl.a(
                delegate as SeslFadingEdgeLegacyHelperImpl, view, compat
            )
        }

    override fun provideWindowOffset(ints: IntArray) {
        SeslGoToTopController.c(delegate as SeslGoToTopController, ints)
    }

    override fun onCommitContent(
        inputContentInfoCompat: InputContentInfoCompat, i: Int,
        bundle: Bundle?
    ): Boolean = InputConnectionCompat.a(delegate as View, inputContentInfoCompat, i, bundle)

    override fun onGoToTopClick(): Boolean =
        when (kind) {
            4 -> NestedScrollView.d(delegate as NestedScrollView)
            else -> RecyclerView.e(delegate as RecyclerView)
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        SavedStateHandleSaverKt.e(delegate, thisRef, property)

    override fun onColorPicked(i: Int) {
        SeslColorPickerDialog.b(delegate as SeslColorPickerDialog, i)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        DrawerLayout.b(delegate as DrawerLayout, view, arguments)

    /**
     * Logs the result, then always finishes the activity, whether the exemption was granted or
     * not. A result that is not an ActivityResult throws before anything is logged.
     */
    override fun onActivityResult(any: Any?) {
        BriraLiaUtils.logInfoFor(
            delegate as IgnoringBatteryOptActivity,
            "requestIgnoringBatteryOptimization: result = ${(any as ActivityResult)}"
        )
        delegate.finish()
    }

}
