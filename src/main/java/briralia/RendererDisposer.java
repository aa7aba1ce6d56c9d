/*
 * Runs when a Compose disposable effect leaves composition. It releases the OpenGL effect renderer
 * held in a mutable state and then sets that state to null. All seven branches, cases 0 to 5 and
 * the default, run the same steps, so the outcome is the same for every kind. The state is shared
 * with the composable that stored the renderer, which reads null once dispose has run.
 */
package briralia;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer;

public final class RendererDisposer implements DisposableEffectResult {
    public final int kind;
    /**
     * Holds an OpenGLEffectRenderer or null.
     */
    public final MutableState state;

    public RendererDisposer(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                // The cast fails with ClassCastException if the state holds any other non-null
                // type.
                OpenGLEffectRenderer openGLEffectRenderer = (OpenGLEffectRenderer) mutableState.getValue();
                // A state already holding null is accepted. Release is skipped, but the state is
                // still set to null.
                if (openGLEffectRenderer != null) {
                    openGLEffectRenderer.release();
                }
                // Clearing after release means a second dispose finds null and does not release
                // the same renderer twice.
                mutableState.setValue(null);
                return;
            case 1:
                MutableState mutableState2 = this.state;
                OpenGLEffectRenderer openGLEffectRenderer2 = (OpenGLEffectRenderer) mutableState2.getValue();
                if (openGLEffectRenderer2 != null) {
                    openGLEffectRenderer2.release();
                }
                mutableState2.setValue(null);
                return;
            case 2:
                MutableState mutableState3 = this.state;
                OpenGLEffectRenderer openGLEffectRenderer3 = (OpenGLEffectRenderer) mutableState3.getValue();
                if (openGLEffectRenderer3 != null) {
                    openGLEffectRenderer3.release();
                }
                mutableState3.setValue(null);
                return;
            case 3:
                MutableState mutableState4 = this.state;
                OpenGLEffectRenderer openGLEffectRenderer4 = (OpenGLEffectRenderer) mutableState4.getValue();
                if (openGLEffectRenderer4 != null) {
                    openGLEffectRenderer4.release();
                }
                mutableState4.setValue(null);
                return;
            case 4:
                MutableState mutableState5 = this.state;
                OpenGLEffectRenderer openGLEffectRenderer5 = (OpenGLEffectRenderer) mutableState5.getValue();
                if (openGLEffectRenderer5 != null) {
                    openGLEffectRenderer5.release();
                }
                mutableState5.setValue(null);
                return;
            case 5:
                MutableState mutableState6 = this.state;
                OpenGLEffectRenderer openGLEffectRenderer6 = (OpenGLEffectRenderer) mutableState6.getValue();
                if (openGLEffectRenderer6 != null) {
                    openGLEffectRenderer6.release();
                }
                mutableState6.setValue(null);
                return;
            // Negative kinds and kinds above 5 end up here and behave exactly like cases 0 to 5.
            default:
                MutableState mutableState7 = this.state;
                OpenGLEffectRenderer openGLEffectRenderer7 = (OpenGLEffectRenderer) mutableState7.getValue();
                if (openGLEffectRenderer7 != null) {
                    openGLEffectRenderer7.release();
                }
                mutableState7.setValue(null);
                return;
        }
    }
}
