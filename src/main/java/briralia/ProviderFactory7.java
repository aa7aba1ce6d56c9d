/*
 * Dagger factory whose get builds one of four objects, chosen by kind, from six stored Providers.
 * Kind 0 and the default branch share one shape: they resolve the first two Providers and pass the
 * last four on unresolved. Kind 1 resolves four Providers, and kind 2 resolves none.
 */
package briralia;

import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue;
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider;
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory7 implements Factory {

    public final int kind;
    public final Provider arg1;
    public final Provider arg2;
    public final Provider arg3;
    public final Provider arg4;
    public final Provider arg5;
    public final Provider arg6;

    public ProviderFactory7(Provider arg1, Provider arg2, Provider arg3, Provider arg4, Provider arg5, Provider arg6, int shift) {
        this.kind = shift;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The repository and the key provider are resolved at once; arg3 to arg6 stay
                // Providers, so BrightnessFlowProvider decides when to read them.
                BrightnessRepositoryImpl repository = (BrightnessRepositoryImpl) this.arg1.get();
                BrightnessKeyProvider keyProvider = (BrightnessKeyProvider) this.arg2.get();
                return new BrightnessFlowProvider(repository, keyProvider, this.arg3, this.arg4, this.arg5, this.arg6);
            case 1:
                // arg3 and arg6 are passed through as Providers in their original positions,
                // between and after the resolved values, so the argument order must stay as
                // written.
                LockItemViewInflater inflater = (LockItemViewInflater) this.arg1.get();
                GetColorValue getColorValue = (GetColorValue) this.arg2.get();
                IsFileFromBriraLiaFileProvider isFile = (IsFileFromBriraLiaFileProvider) this.arg4.get();
                RequestUriPermission requestPermission = (RequestUriPermission) this.arg5.get();
                return new LockIconContentFactory(inflater, getColorValue, this.arg3, isFile, requestPermission, this.arg6);
            case 2:
                // No Provider is queried here; each one is first read when PutExternalImageFactory
                // itself calls get.
                return new PutExternalImageFactory(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6);
            default:
                // Any kind from 3 up, or any negative kind, builds an AodBrightnessSettingsSaver
                // with the same argument shape as kind 0.
                BrightnessRepositoryImpl repository2 = (BrightnessRepositoryImpl) this.arg1.get();
                BrightnessKeyProvider keyProvider2 = (BrightnessKeyProvider) this.arg2.get();
                return new AodBrightnessSettingsSaver(repository2, keyProvider2, this.arg3, this.arg4, this.arg5, this.arg6);
        }
    }
}
