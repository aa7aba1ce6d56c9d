/*
 * Collects a flow of SizeF values or of Display objects and, on each emission, asks the target
 * ViewModelState to update its position; the emitted value is cast but never read.
 */
package briralia;

import android.util.SizeF;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DisplayCollector implements FlowCollector {
    public final int variant;
    public final ViewModelState target;

    public DisplayCollector(ViewModelState viewModelState, int i) {
        this.variant = i;
        this.target = viewModelState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Variant 0 expects SizeF items and any other variant expects Display; an item of the
        // other type throws ClassCastException before updatePosition runs.
        switch (this.variant) {
            case 0:
                SizeF size = (SizeF) obj;
                this.target.updatePosition();
                return Unit.INSTANCE;
            default:
                Display display = (Display) obj;
                this.target.updatePosition();
                return Unit.INSTANCE;
        }
    }
}
