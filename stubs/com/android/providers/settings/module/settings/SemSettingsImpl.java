// A stand-in for the Samsung settings module's SemSettingsImpl, the class SecureRepositoryImpl
// reflects on where android.provider.SemSettings is missing: only its CURRENT_USER_ID constant, so
// the setting lookup itself fails and the reader's own fallback (disabled) answers.
package com.android.providers.settings.module.settings;

public final class SemSettingsImpl {
    /** The user now in the foreground (user id -2, the platform's CURRENT). */
    public static final int CURRENT_USER_ID = -2;
}
