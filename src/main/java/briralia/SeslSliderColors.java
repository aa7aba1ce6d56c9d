/*
 * Holds a slider's colors in enabled and disabled forms and exposes them to composition as State.
 * Each accessor picks one packed color from its flags, boxes it with Color.box_impl, and passes it
 * to rememberUpdatedState. The remembered State instance therefore stays the same across
 * recompositions while its value follows the latest flags. Trace start and end calls wrap each
 * accessor only while a trace is in progress.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class SeslSliderColors {
    /**
     * Colors are kept as the raw long values that Compose packs a Color into, so no Color objects
     * are allocated until an accessor boxes one.
     */
    public final long thumbFillDisabled;
    public final long thumbFillEnabled;
    public final long thumbStrokeDisabled;
    public final long thumbStrokeEnabled;
    public final long trackActiveDisabled;
    public final long trackActiveEnabled;
    public final long trackInactiveDisabled;
    public final long trackInactiveEnabled;

    /**
     * The parameter order differs from the field order: the four enabled colors (thumb fill, thumb
     * stroke, active track, inactive track) come first, then the four disabled ones in the same
     * sequence.
     */
    public SeslSliderColors(long thumbFillEnabled, long thumbStrokeEnabled, long trackActiveEnabled, long trackInactiveEnabled, long thumbFillDisabled, long thumbStrokeDisabled, long trackActiveDisabled, long trackInactiveDisabled) {
        this.thumbFillEnabled = thumbFillEnabled;
        this.thumbStrokeEnabled = thumbStrokeEnabled;
        this.trackActiveEnabled = trackActiveEnabled;
        this.trackInactiveEnabled = trackInactiveEnabled;
        this.thumbFillDisabled = thumbFillDisabled;
        this.thumbStrokeDisabled = thumbStrokeDisabled;
        this.trackActiveDisabled = trackActiveDisabled;
        this.trackInactiveDisabled = trackInactiveDisabled;
    }

    /**
     * The changed argument goes only to the trace event; rememberUpdatedState always receives 0.
     */
    public final State thumbFillColor(boolean enabled, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-939931195, changed, -1, "com.samsung.sesl.compose.component.SeslSliderColors.thumbFillColor (Slider.kt:689)");
        }
        State stateRememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(enabled ? this.thumbFillEnabled : this.thumbFillDisabled), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return stateRememberUpdatedState;
    }

    public final State thumbStrokeColor(boolean enabled, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(309699706, changed, -1, "com.samsung.sesl.compose.component.SeslSliderColors.thumbStrokeColor (Slider.kt:694)");
        }
        State stateRememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(enabled ? this.thumbStrokeEnabled : this.thumbStrokeDisabled), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return stateRememberUpdatedState;
    }

    public final State trackColor(boolean enabled, boolean active, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1710071365, changed, -1, "com.samsung.sesl.compose.component.SeslSliderColors.trackColor (Slider.kt:699)");
        }
        // The active flag is tested first and enabled second. For example, active false and
        // enabled true picks trackInactiveEnabled, while active true and enabled false picks
        // trackActiveDisabled.
        long color = active ? enabled ? this.trackActiveEnabled : this.trackActiveDisabled : enabled ? this.trackInactiveEnabled : this.trackInactiveDisabled;
        State state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(color), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return state;
    }
}
