/*
 * Adapts two static callbacks to the Consumer interface, chosen by kind. Kind 0 passes a view, its
 * extra insets and the accepted touch target delegate to SeslTouchTargetDelegate.Builder.a. Any
 * other kind passes a SidecarCompat, an Activity and the accepted Configuration to
 * SidecarCompat.a.
 */
package briralia;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.core.view.SeslTouchTargetDelegate;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ConsumerAdapter(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        // Casts happen on each call, so receiver and argument must have the types that kind
        // expects, or accept throws ClassCastException.
        switch (kind) {
            case 0:
                SeslTouchTargetDelegate.Builder.a((View) this.receiver, (SeslTouchTargetDelegate.ExtraInsets) this.argument, (SeslTouchTargetDelegate) obj);
                break;
            default:
                SidecarCompat.a((SidecarCompat) this.receiver, (Activity) this.argument, (Configuration) obj);
                break;
        }
    }
}
