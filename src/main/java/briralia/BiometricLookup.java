/*
 * Supplies, on each invoke, one biometric or lock-screen object chosen by kind. Kinds 0 to 2 read
 * a named static int through the SecureRepositoryImpl, kind 3 builds
 * com.android.internal.widget.LockPatternUtils by reflection, and kind 4 looks up
 * getBiometricState(int, int) on the class held in handleClass. Every other kind fetches the
 * KeyguardManager system service, and any throwable from these steps reaches the caller unchanged
 * through sneakyThrow.
 */
package briralia;

import android.app.KeyguardManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class BiometricLookup implements Function0 {
    public final int kind;
    public final SecureRepositoryImpl helper;

    public BiometricLookup(SecureRepositoryImpl secureRepositoryImpl, int kind) {
        this.kind = kind;
        this.helper = secureRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind is fixed at construction, so one instance always runs the same lookup; negative
        // values and values above 4 fall to the KeyguardManager branch.
        int selected = this.kind;
        SecureRepositoryImpl secureRepositoryImpl = this.helper;
        switch (selected) {
            case 0:
                try {
                    return secureRepositoryImpl.readStaticInt("BIOMETRIC_TYPE_FACE");
                } catch (Throwable e) {
                    // sneakyThrow never returns, so this throw keyword only satisfies the
                    // compiler's flow check; the original throwable, checked or not, is what
                    // propagates.
                    throw sneakyThrow(e);
                }
            case 1:
                try {
                    return secureRepositoryImpl.readStaticInt("BIOMETRIC_TYPE_FINGERPRINT");
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 2:
                try {
                    return secureRepositoryImpl.readStaticInt("BIOMETRIC_STATE_ON");
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 3:
                try {
                    // The constructor taking a single Context is found with
                    // getDeclaredConstructor, and contextProvider is read on each call rather than
                    // kept.
                    return Class.forName("com.android.internal.widget.LockPatternUtils").getDeclaredConstructor(Context.class).newInstance(secureRepositoryImpl.contextProvider.get());
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 4:
                try {
                    return ((Class) secureRepositoryImpl.handleClass.getValue()).getMethod("getBiometricState", Integer.TYPE, Integer.TYPE);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            default:
                try {
                    return (KeyguardManager) ((Context) secureRepositoryImpl.contextProvider.get()).getSystemService(KeyguardManager.class);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
