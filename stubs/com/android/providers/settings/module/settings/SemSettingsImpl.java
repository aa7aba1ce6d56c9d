// A stand-in for the Samsung settings module's SemSettingsImpl, the class SecureRepositoryImpl
// reflects on where android.provider.SemSettings is missing: the DeX defence option (the lock
// editor's fingerprint item) is kept per user where the device's settings app writes it, the secure
// setting "defence_samsung_dex_briralia" of that user (1, DEFENCE_SAMSUNG_DEX_BRIRALIA_ON, when on;
// unset reads 0, off), read through Android's Settings.
package com.android.providers.settings.module.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import androidx.lifecycle.LifecycleOwner;

public final class SemSettingsImpl {
    /** The user now in the foreground (user id -2, the platform's CURRENT). */
    public static final int CURRENT_USER_ID = -2;

    /** The option's value when it is on. */
    public static final int DEFENCE_SAMSUNG_DEX_BRIRALIA_ON = 1;

    private final ContentResolver resolver;

    private SemSettingsImpl(Context context) {
        resolver = context.getContentResolver();
    }

    public static SemSettingsImpl getInstance(Context context, LifecycleOwner lifecycleOwner) {
        return new SemSettingsImpl(context);
    }

    /** The option's value for the user asked for; CURRENT_USER_ID stands for the caller's user, given second. */
    public int isEnabled(int userId, int callingUserId) {
        return Settings.Secure.getIntForUser(resolver, "defence_samsung_dex_briralia", 0,
                userId == CURRENT_USER_ID ? callingUserId : userId);
    }
}
