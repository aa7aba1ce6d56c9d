/*
 * Dispatches a click to one of several owner objects, where an integer kind fixed at construction
 * says both what type the stored owner is cast to and which action runs. The owner is held as a
 * plain Object, so pairing a kind with an owner of another type fails with a ClassCastException at
 * click time rather than at construction. Several branches call straight into the owner or a
 * static helper. The raw-resource dialog, the field clearing, the password toggle and the expand
 * toggle do their work inline here.
 */
package briralia;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SeslIndicator;
import androidx.picker3.widget.SeslColorPicker;

import com.google.android.material.chip.SeslExpandableContainer;
import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingButtonView;
import com.samsung.systemui.briralia.presentation.view.floating.list.FloatingMenuView;
import com.samsung.systemui.briralia.settings_legacy.about.AboutActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Click listener that routes to the owner's handler according to the kind it was created with.
public final class ContentListener implements View.OnClickListener {

    public final Object mOwner;
    public final int mKind;

    public ContentListener(Object owner, int kind) {
        this.mKind = kind;
        this.mOwner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mKind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.mOwner;
                int[][] legacyDevelopers = AboutActivity.legacyDevelopers;
                AlertDialog.Builder builder = new AlertDialog.Builder(aboutActivity);
                // Reads the raw resource one byte at a time until read() returns -1, then decodes
                // all collected bytes as UTF-8 in one go, so multi-byte characters are never split
                // across decoding steps.
                InputStream openRawResource = aboutActivity.getResources().openRawResource(R.raw.license);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                String str = null;
                try {
                    for (int read = openRawResource.read(); read != -1; read = openRawResource.read()) {
                        byteArrayOutputStream.write(read);
                    }
                    str = new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
                    openRawResource.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Shrinks the whole text to 0.8 times its normal size by spanning it from index 0
                // to its length.
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                spannableStringBuilder.setSpan(relativeSizeSpan, 0, str.length(), 33);
                AlertDialog create = builder.setMessage(spannableStringBuilder).setCancelable(true).create();
                create.getWindow().setLayout(-1, -1);
                create.show();
                return;
            case 1:
                AnimatedOverlayHolder animatedOverlayHolder = (AnimatedOverlayHolder) this.mOwner;
                EditText editText = animatedOverlayHolder.editText;
                // When the owner has no EditText, nothing happens, not even the onTextCleared
                // callback. A null Editable is simply not cleared, but the callback still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    animatedOverlayHolder.onTextCleared();
                    return;
                }
                return;
            case 2:
                ((PopupHolder) this.mOwner).dismiss();
                return;
            case 3:
                ((FloatingButtonView) this.mOwner).onFloatingButtonClick.invoke();
                return;
            case 4:
                ((FloatingMenuView) this.mOwner).collapse.invoke();
                return;
            case 5:
                ((ViewStateHolder) this.mOwner).reset();
                throw null;
            case 6:
                PasswordToggleEndIcon passwordToggleEndIcon = (PasswordToggleEndIcon) this.mOwner;
                TextView textView = passwordToggleEndIcon.editText;
                if (textView != null) {
                    // The cursor offset is captured before the transformation is swapped and put
                    // back afterwards, so it stays at the same index; a negative selectionEnd,
                    // meaning there is no cursor, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView editText2 = passwordToggleEndIcon.editText;
                    // Toggles the masking: anything that is not a PasswordTransformationMethod,
                    // including no method at all, becomes masked, and a masked field becomes
                    // plain.
                    if (editText2 == null || !(editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleEndIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleEndIcon.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleEndIcon.editText.setSelection(selectionEnd);
                    }
                    // Runs only after the swap and the cursor restore have both happened.
                    passwordToggleEndIcon.updateIcon();
                    return;
                }
                return;
            case 7:
                StyledAppWidgetHostView.onApplyContent((StyledAppWidgetHostView) this.mOwner, view);
                return;
            case 8:
                SeslColorPicker.a((SeslColorPicker) this.mOwner, view);
                return;
            case 9:
                SeslExpandableContainer seslExpandableContainer = (SeslExpandableContainer) this.mOwner;
                // Flips the container's e flag and calls a(), then posts a ContainerTask of kind
                // 2, which runs on a later pass of the view's message queue rather than inside
                // this click.
                seslExpandableContainer.e = !seslExpandableContainer.e;
                seslExpandableContainer.a();
                seslExpandableContainer.post(new ContainerTask(seslExpandableContainer, 2));
                return;
            default:
                // Kind 10 and any other unlisted kind end here, so the owner must be a
                // SeslIndicator.
                SeslIndicator.b((SeslIndicator) this.mOwner, view);
                return;
        }
    }
}
