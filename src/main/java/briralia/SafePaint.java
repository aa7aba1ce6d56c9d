/*
 * Paint subclass that ignores setTextLocales in compat mode 0 and forwards it to Paint otherwise.
 * One constructor also enables anti-aliasing and sets a Porter-Duff transfer mode.
 */
package briralia;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class SafePaint extends Paint {
    public final int compatMode;

    public SafePaint() {
        this.compatMode = 0;
    }

    public SafePaint(int flags, int mode) {
        super(flags);
        this.compatMode = mode;
    }

    public SafePaint(PorterDuff.Mode shader) {
        super(1);
        this.compatMode = 0;
        setXfermode(new PorterDuffXfermode(shader));
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList locales) {
        // The no-argument and Porter-Duff constructors both fix mode 0, so only the two-argument
        // constructor can enable forwarding.
        switch (this.compatMode) {
            case 0:
                break;
            default:
                super.setTextLocales(locales);
                break;
        }
    }
}
