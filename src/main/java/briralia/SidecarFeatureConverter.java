/*
 * Converts each value passed to invoke by casting it to SidecarDisplayFeature and returning
 * SidecarAdapter.b of it.
 */
package briralia;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureConverter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarAdapter.b((SidecarDisplayFeature) obj);
    }
}
