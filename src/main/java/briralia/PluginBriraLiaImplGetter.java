/*
 * Calls one of ten static createLazyValue factories on NewPluginBriraLiaImpl for the held
 * instance, chosen by the selector given at construction, and returns whatever it produces. Each
 * invoke calls the factory again; any caching is left to the factory or to the caller.
 */
package briralia;

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl;

import kotlin.jvm.functions.Function0;

public final class PluginBriraLiaImplGetter implements Function0 {
    public final int selector;
    public final NewPluginBriraLiaImpl impl;

    /**
     * Takes the instance first and the selector second; the selector is not range-checked.
     */
    public PluginBriraLiaImplGetter(NewPluginBriraLiaImpl i, int i2) {
        this.selector = i2;
        this.impl = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return NewPluginBriraLiaImpl.createLazyValue0(this.impl);
            case 1:
                return NewPluginBriraLiaImpl.createLazyValue1(this.impl);
            case 2:
                return NewPluginBriraLiaImpl.createLazyValue2(this.impl);
            case 3:
                return NewPluginBriraLiaImpl.createLazyValue3(this.impl);
            case 4:
                return NewPluginBriraLiaImpl.createLazyValue4(this.impl);
            case 5:
                return NewPluginBriraLiaImpl.createLazyValue5(this.impl);
            case 6:
                return NewPluginBriraLiaImpl.createLazyValue6(this.impl);
            case 7:
                return NewPluginBriraLiaImpl.createLazyValue7(this.impl);
            case 8:
                return NewPluginBriraLiaImpl.createLazyValue8(this.impl);
            // Taken for selector 9 and any value outside 0 to 8.
            default:
                return NewPluginBriraLiaImpl.createLazyValue9(this.impl);
        }
    }
}
