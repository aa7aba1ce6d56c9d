/*
 * Adapts a platform cancellation callback to one of three handlers, chosen by the kind passed at
 * construction. On cancel, the stored target is cast to the type that kind expects and handed to a
 * matching static helper: kind 0 expects a coroutine Job, kind 1 a TransformedTextFieldState, and
 * every other value a TextFieldSelectionManager.
 */
package briralia;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancelListener implements CancellationSignal.OnCancelListener {
  public final Object target;

  public final int kind;

  public CancelListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCancel() {
    switch (this.kind) {
      case 0:
        Job job = (Job) this.target;
        ComposeScrollCaptureCallback_androidKt.a(job);
        return;
      case 1:
        TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.target;
        HandwritingGestureApi34.c(transformedTextFieldState);
        return;
      // Any kind other than 0 or 1 reaches this branch, so the target must then be a
      // TextFieldSelectionManager or the cast throws ClassCastException.
      default:
        TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
        HandwritingGestureApi34.d(textFieldSelectionManager);
        return;
    }
  }
}
