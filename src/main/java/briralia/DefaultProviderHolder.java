package briralia;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds a replaceable provider that starts as IndexedSupplier(13) (in no file: here a provider
 * that does nothing; the z-order panel, ViewBindingFactory 0, replaces it with its dismiss).
 */
public final class DefaultProviderHolder extends CoroutineViewModel {
    public Function0 provider;

    @Inject
    public DefaultProviderHolder() {
        this.provider = () -> Unit.INSTANCE;
    }
}
