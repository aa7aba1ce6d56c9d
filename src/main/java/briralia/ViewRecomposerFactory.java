/*
 * Creates a lifecycle-aware window Recomposer for a root view, passing an empty coroutine context
 * and null as the third argument of the library factory.
 */
package briralia;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewRecomposerFactory implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View rootView) {
        return WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(rootView, EmptyCoroutineContext.INSTANCE, null);
    }
}
