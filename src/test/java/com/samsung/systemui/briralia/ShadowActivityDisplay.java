/*
 * Shadows ContextImpl.getDisplay. It first calls the real method through the reflector and answers
 * with Robolectric's default display only when that method throws UnsupportedOperationException.
 * Every other ContextImpl call uses the inherited ShadowContextImpl.
 */
package com.samsung.systemui.briralia;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric gives an activity launched on the default display the application's base context,
 * which refuses getDisplay(); a real activity context answers with its display. This answers with
 * the default display there and leaves display contexts (another display) to the real method;
 * all else is Robolectric's own ContextImpl shadow (manifest receivers, broadcasts).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowActivityDisplay extends ShadowContextImpl {

    /**
     * The ContextImpl instance this shadow stands over, injected by Robolectric.
     */
    @RealObject
    private Object realContext;

    @Implementation
    protected Display getDisplay() {
        try {
            // @Direct makes the reflector call the real method and bypass this shadow, so the call
            // does not recurse into itself.
            return reflector(ContextImplReflector.class, realContext).getDisplay();
        } catch (UnsupportedOperationException notAssociated) {
            return ShadowDisplay.getDefaultDisplay();
        }
    }

    @ForType(className = "android.app.ContextImpl")
    interface ContextImplReflector {
        @Direct
        Display getDisplay();
    }
}
