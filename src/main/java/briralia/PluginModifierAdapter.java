package briralia;

import com.samsung.systemui.briralia.presentation.plugin.OldPluginBriraLiaImpl;
import com.samsung.systemui.splugins.briralia.PluginBriraLia;

public final class PluginModifierAdapter implements PluginBriraLia.Modifier {
    /**
     * Passes each value unchanged to OldPluginBriraLiaImpl.consumeModifier, with no type check
     * here.
     */
    @Override
    public final void accept(Object v) {
        OldPluginBriraLiaImpl.consumeModifier(v);
    }
}
