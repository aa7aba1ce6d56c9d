/*
 * Records once, at class initialization, whether TextSource.read() returned non-empty text.
 */
package briralia;

import android.text.TextUtils;

public abstract class NonEmptyTextFlag {
    public static final boolean isNonEmpty = !TextUtils.isEmpty(TextSource.read());
}
