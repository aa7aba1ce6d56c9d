/*
 * End icon for a text field that switches between masked and plain password display. It tracks the
 * attached EditText and reports itself checked when the text is not masked. It calls
 * refreshTransformation when it is initialised or given a new edit text, and routes clicks through
 * a ClickDispatcher.
 */
package briralia;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.samsung.systemui.briralia.R;

public final class PasswordToggleEndIcon extends DimmableOverlay {
    public EditText editText;
    public int iconRes = R.drawable.design_password_eye;
    public final ClickDispatcher clickListener;

    public PasswordToggleEndIcon(EndIconHost view, int customIconRes) {
        super(view);
        this.clickListener = new ClickDispatcher(this, 6);
        // A zero resource id keeps the default icon.
        if (customIconRes != 0) {
            this.iconRes = customIconRes;
        }
    }

    @Override // briralia.DimmableOverlay
    public final void initialize() {
        refreshTransformation();
    }

    @Override // briralia.DimmableOverlay
    public final int getContentDescriptionId() {
        return R.string.password_toggle_content_description;
    }

    @Override // briralia.DimmableOverlay
    public final int getIconId() {
        return this.iconRes;
    }

    @Override // briralia.DimmableOverlay
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override // briralia.DimmableOverlay
    public final boolean isCheckable() {
        return true;
    }

    @Override // briralia.DimmableOverlay
    public final boolean isChecked() {
        TextView textView = this.editText;
        // With no edit text the icon reads as checked, since nothing is being masked.
        return !(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override // briralia.DimmableOverlay
    public final void setEditText(EditText editText) {
        this.editText = editText;
        refreshTransformation();
    }

    @Override // briralia.DimmableOverlay
    public final void applyPasswordTransformation() {
        TextView textView = this.editText;
        // The whole input type is compared, so masking applies only when it equals one of the four
        // listed values exactly. For example, 129 does not match 128 and is left unchanged.
        if (textView != null && (textView.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override // briralia.DimmableOverlay
    public final void hidePassword() {
        TextView textView = this.editText;
        if (textView != null) {
            // Unlike applyPasswordTransformation, this masks the text whatever its input type.
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
