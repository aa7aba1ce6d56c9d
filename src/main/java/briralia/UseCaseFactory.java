/*
 * Dagger factory holding one Provider, whose get builds a new object on each call, chosen by kind.
 * Most branches pass the Provider itself to the constructor, and only kind 15 resolves it first.
 * CompositeFactory casts the results of some kinds to NotifierRepository or PowerManagerFactory,
 * so the kind given here must match the type expected there.
 */
package briralia;

import com.samsung.systemui.briralia.domain.usecase.env.IsAodState;
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItemFlow;
import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout;
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled;
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseFactory implements Factory {

    public final int kind;
    public final Provider provider;

    public UseCaseFactory(Provider provider, int caseId) {
        this.kind = caseId;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call constructs a fresh instance; for example, new UseCaseFactory(p, 12).get()
        // returns a new NotifierRepository(p, 2) every time.
        switch (this.kind) {
            case 0:
                return new DeviceTypeProvider(this.provider);
            case 1:
                return new EnvironmentFlowProvider(this.provider);
            case 2:
                // NotifierRepository and PowerManagerFactory are each reused with different second
                // arguments, 1 to 7 and 2 to 6. The caseId and that argument do not line up, so
                // each pairing must be kept as written.
                return new NotifierRepository(this.provider, 1);
            case 3:
                return new GetFont(this.provider);
            case 4:
                return new LockScreenRemoteItemHolder(this.provider);
            case 6:
                return new GetLockScreenTimeout(this.provider);
            case 7:
                return new EnvironmentRepositoryHolder(this.provider);
            case 8:
                return new GetRootSize(this.provider);
            case 9:
                return new SettingProvider2(this.provider);
            case 10:
                // Kinds 10, 14, 22, 24 and 26 give PowerManagerFactory with arguments 2 to 6 in
                // that order, so caseId alone does not determine the argument.
                return new PowerManagerFactory(this.provider, 2);
            case 11:
                return new GetSingleTypeItemFlow(this.provider);
            case 12:
                return new NotifierRepository(this.provider, 2);
            case 13:
                return new FunctionSet(this.provider);
            case 14:
                return new PowerManagerFactory(this.provider, 3);
            case 15:
                // The only branch that calls get on the Provider: it must yield an
                // EnvironmentFlowProvider or this cast throws, and the Provider is read eagerly
                // here, not by HelpTextItem2.
                return new HelpTextItem2((EnvironmentFlowProvider) this.provider.get());
            case 16:
                return new IsAodState(this.provider);
            case 17:
                return new IsFileFromBriraLiaFileProvider(this.provider);
            case 18:
                return new SettingRepositoryHolder(this.provider);
            case 19:
                return new NotifierRepository(this.provider, 3);
            case 20:
                return new NotifierRepository(this.provider, 4);
            case 21:
                return new IsBriraLiaEnabled(this.provider);
            case 22:
                return new PowerManagerFactory(this.provider, 4);
            case 23:
                return new NotifierRepository(this.provider, 5);
            case 24:
                return new PowerManagerFactory(this.provider, 5);
            case 25:
                return new NotifierRepository(this.provider, 6);
            case 26:
                return new PowerManagerFactory(this.provider, 6);
            case 27:
                return new NotifierRepository(this.provider, 7);
            case 28:
                return new PlatformSettingsHolder(this.provider);
            default:
                // Any kind without a case label throws, with the number in the message, e.g.
                // "Unknown kind: 99".
                throw new IllegalStateException("Unknown kind: " + this.kind);
        }
    }
}
