/*
 * Keeps a theme resource id and a CompositeParcelable of constraints across recreation. It reads
 * them in onCreate and writes them back under the same keys in onSaveInstanceState.
 */
package briralia;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DatePickerDialogFragment<S> extends BaseFragment {
    public int themeResId;
    public CompositeParcelable constraints;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle == null) {
            // With no saved state the fragment's arguments are used, so arguments must be set or
            // the reads below throw NullPointerException.
            bundle = getArguments();
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        // Any non-null date selector ends creation with ClassCastException. onSaveInstanceState
        // always stores null under this key, so state saved here passes the check.
        if (bundle.getParcelable("DATE_SELECTOR_KEY") != null) {
            throw new ClassCastException();
        }
        this.constraints = (CompositeParcelable) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), this.themeResId));
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", null);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.constraints);
    }
}
