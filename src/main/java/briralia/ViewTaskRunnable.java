package briralia;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.widget.SearchView;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.util.Consumer;
import androidx.core.widget.NestedScrollView;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.picker.eyeDropper.SeslEyeDropperActivity;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView;
import com.samsung.systemui.briralia.presentation.view.item.customshortcut.CustomShortcutButton;
import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

/**
 * Shared runnable that sends work to many unrelated targets. $r8$classId decides how this$0 is
 * cast, so a mismatched id throws ClassCastException.
 */
public final class ViewTaskRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object this$0;

    public /* synthetic */ ViewTaskRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                AbstractComposeView.a((AbstractComposeView) this.this$0);
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) this.this$0);
                return;
            case 2:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.this$0);
                return;
            case 3:
                AnimationHandler.a((AnimationHandler) this.this$0);
                return;
            case 4:
                ActivityHolder activityHolder = (ActivityHolder) this.this$0;
                AppShortcutListActivity appShortcutListActivity = activityHolder.activity;
                // Skips the resume call while skipResume is set.
                if (appShortcutListActivity.skipResume) {
                    return;
                }
                appShortcutListActivity.onResume();
                return;
            case 5:
                AppWidgetDataProvider appWidgetDataProvider = (AppWidgetDataProvider) this.this$0;
                // Takes a one-second wake lock only when the device is not interactive.
                if (appWidgetDataProvider.powerManager.isInteractive()) {
                    return;
                }
                // The timeout argument makes the lock release itself after 1000 ms.
                appWidgetDataProvider.wakeLock.acquire(1000L);
                return;
            case 6:
                Carousel.a((Carousel) this.this$0);
                return;
            case 7:
                ((CarouselLayoutManager) this.this$0).requestLayout();
                return;
            case 8:
                ((AnimatedOverlayHolder) this.this$0).animate(true);
                return;
            case 9:
                ComponentActivity.c((ComponentActivity) this.this$0);
                return;
            case 10:
                ComponentDialog.a((ComponentDialog) this.this$0);
                return;
            case 11:
                ((CustomShortcutButton) this.this$0).setVisibility(8);
                return;
            case 12:
                ((DrawerLayout) this.this$0).closeDrawers();
                return;
            case 13:
                PopupHolder popupHolder = (PopupHolder) this.this$0;
                // Reports the new popup state before storing it, so the callback can still read
                // the old value from popupShowing.
                boolean popupShowing = popupHolder.autoCompleteTextView.isPopupShowing();
                popupHolder.onPopupShowingChanged(popupShowing);
                popupHolder.popupShowing = popupShowing;
                return;
            case 14:
                ExtensionWindowBackendApi0.a((Consumer) this.this$0);
                return;
            case 15:
                ((FloatingButtonIconView) this.this$0).setClickable(true);
                return;
            case 16:
                Fragment.a((Fragment) this.this$0);
                return;
            case 17:
                FragmentManager.c((FragmentManager) this.this$0);
                return;
            case 18:
                FullyDrawnReporter.a((FullyDrawnReporter) this.this$0);
                return;
            case 19:
                CommonUtils.removeFromParent(((FloatingButtonController) this.this$0).getZOrderView());
                return;
            case 20:
                MaterialButton.a((MaterialButton) this.this$0);
                return;
            case 21:
                ((NestedScrollView) this.this$0).invalidate();
                return;
            case 22:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.this$0);
                return;
            case 23:
                ((Dispatchable) this.this$0).dispatch();
                return;
            case 24:
                RippleHostView.a((RippleHostView) this.this$0);
                return;
            case 25:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.this$0);
                return;
            case 26:
                SearchView.b((SearchView) this.this$0);
                return;
            case 27:
                SeslEyeDropperActivity.n((SeslEyeDropperActivity) this.this$0);
                return;
            case 28:
                BottomSheetSettleTask bottomSheetSettleTask = (BottomSheetSettleTask) this.this$0;
                // Clears the flag first so that continueSettling can post this task again.
                bottomSheetSettleTask.settling = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) bottomSheetSettleTask.sideSheet;
                ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, the task is scheduled again for the
                // next frame.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    bottomSheetSettleTask.continueSettling(bottomSheetSettleTask.view);
                    return;
                }
                // Stops unless the state field h equals 2.
                if (sideSheetBehavior.h != 2) {
                    return;
                }
                sideSheetBehavior.a(bottomSheetSettleTask.view);
                return;
            default:
                ((TextInputLayout) this.this$0).e.requestLayout();
                return;
        }
    }
}
