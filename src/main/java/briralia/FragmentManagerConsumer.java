/*
 * Forwards a value to one of four static FragmentManager methods together with the held manager,
 * chosen by the selector given at construction. Each case casts the value to the type its method
 * takes: Configuration, Integer, MultiWindowModeChangedInfo or PictureInPictureModeChangedInfo, so
 * a value of another type throws ClassCastException.
 */
package briralia;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int selector;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.selector = i;
        this.manager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.selector;
        FragmentManager fragmentManager = this.manager;
        switch (i) {
            case 0:
                FragmentManager.f(fragmentManager, (Configuration) obj);
                break;
            case 1:
                FragmentManager.a(fragmentManager, (Integer) obj);
                break;
            case 2:
                FragmentManager.e(fragmentManager, (MultiWindowModeChangedInfo) obj);
                break;
            // Taken for selector 3 and any value outside 0 to 2.
            default:
                FragmentManager.d(fragmentManager, (PictureInPictureModeChangedInfo) obj);
                break;
        }
    }
}
