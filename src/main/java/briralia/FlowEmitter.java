/*
 * Collects flow values and reacts to each one according to kind, using target as the object the
 * reaction works on. Depending on kind, it logs and forwards a fingerprint resource string,
 * recomputes a dim-layer alpha, passes an id list on, shows or hides a floating button, or stores
 * a number in a MutableState. Every branch returns Unit without suspending, and the continuation
 * is never used.
 */
package briralia;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.databinding.ObservableFloat;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;
import com.samsung.systemui.briralia.domain.entity.AODBrightnessState;
import com.samsung.systemui.briralia.domain.usecase.item.ApplyCustomFingerPrint;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitter implements FlowCollector {
    /**
     * Picks both the branch in emit and the type target is cast to. Values 0 to 3 have their own
     * case, and any other value stores into a MutableState.
     */
    public final int kind;
    public final Object target;

    public FlowEmitter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (i) {
            case 0:
                String str = (String) obj;
                ApplyCustomFingerPrint applyCustomFingerPrint = (ApplyCustomFingerPrint) target;
                StringBuilder sb = new StringBuilder("onChanged: ");
                String name;
                // A null string is logged as "null". Otherwise the result of StringsKt.W with "_"
                // and then StringsKt.c0 goes only into the log message, while the repository still
                // receives the full, unchanged string.
                if (str != null) {
                    String part = StringsKt.W(str, "_");
                    name = part != null ? StringsKt.c0(part) : null;
                } else {
                    name = null;
                }
                Logs.debug(applyCustomFingerPrint, sb.append(name).toString());
                ((FingerPrintRepository) applyCustomFingerPrint.fingerPrintRepository.get()).sendFingerPrintResource(str);
                return unit;
            case 1:
                Pair pair = (Pair) obj;
                AODBrightnessState aODBrightnessState = (AODBrightnessState) pair.component1();
                Display display = (Display) pair.component2();
                AlphaViewModel alphaViewModel = (AlphaViewModel) target;
                ObservableFloat observableFloat = alphaViewModel.dimAlpha;
                // The dim layer applies only when the current display state is AOD-only. Any other
                // state forces the alpha to 0.
                boolean isAodOnly = ((Display) alphaViewModel.displayRepository.getDisplayState().getValue()).getAodState().isAodOnly();
                if (isAodOnly) {
                    // Auto brightness also forces 0, so only the manual AOD-only case uses the
                    // brightness level.
                    if (aODBrightnessState.isAutoBrightnessEnabled()) {
                        observableFloat.set(0.0f);
                        Logs.log(alphaViewModel, "Dim layer alpha updated: 0f (auto brightness enabled)");
                    } else {
                        // Alpha falls linearly from 0.8 at level 0 to 0 at level 60 and is then
                        // clamped to that range. Level 30 gives 0.8 - 0.5 * 0.8 = 0.4. Level 90
                        // would give -0.4 and is clamped to 0, and a negative level would exceed
                        // 0.8 and is clamped to 0.8.
                        float coerceIn = RangesKt.coerceIn(0.8f - ((aODBrightnessState.getBrightnessLevel() / 60.0f) * 0.8f), 0.0f, 0.8f);
                        observableFloat.set(coerceIn);
                        Logs.log(alphaViewModel, "Dim layer alpha updated: " + coerceIn + " (brightness: " + aODBrightnessState.getBrightnessLevel() + "/60, isAod: " + isAodOnly + ", autoBrightness: " + aODBrightnessState.isAutoBrightnessEnabled() + ")");
                    }
                } else {
                    observableFloat.set(0.0f);
                    Logs.log(alphaViewModel, "Dim layer alpha updated: 0f (not in AOD state)");
                }
                return unit;
            case 2:
                List list = (List) obj;
                // Hands the whole list to the controller's static handler.
                ExtraContentsController.onIdListChanged((ExtraContentsController) target, list);
                return unit;
            case 3:
                FloatingButtonController floatingButtonController = (FloatingButtonController) target;
                // True shows the floating button and false hides it. A null value throws
                // NullPointerException when it is unboxed.
                if (((Boolean) obj).booleanValue()) {
                    floatingButtonController.showFloatingButton();
                } else {
                    floatingButtonController.hideFloatingButton();
                }
                return unit;
            default:
                SystemFontFamily fontFamily = FontFamilies.defaultFamily;
                ((MutableState) target).setValue(Float.valueOf(((Number) obj).floatValue()));
                return unit;
        }
    }
}
