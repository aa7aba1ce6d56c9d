/*
 * Result callback for a LottieAnimationView: one type applies a loaded composition, and the other
 * handles a load failure.
 */
package briralia;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieResultListener implements ResultCallback {
    public final int type;

    public final LottieAnimationView view;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int type) {
        this.type = type;
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            // Type 0 expects a composition as the result and sets it on the view.
            case 0:
                wr0 composition = (wr0) obj;
                this.view.setComposition(composition);
                return;
            default:
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = this.view;
                // A nonzero resource is shown as the fallback image, while zero means no fallback
                // is set. The error then goes to the view's own listener if there is one,
                // otherwise to the shared static listener, so it is always passed on.
                int fallbackResource = lottieAnimationView.d;
                if (fallbackResource != 0) {
                    lottieAnimationView.setImageResource(fallbackResource);
                }
                ResultCallback resultCallback = lottieAnimationView.c;
                if (resultCallback == null) {
                    resultCallback = LottieAnimationView.t;
                }
                resultCallback.onResult(th);
                return;
        }
    }
}
