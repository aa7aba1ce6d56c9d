/*
 * Font-load callback whose kind picks both the handling and the type of target. With kind 0 the
 * target is a Chip: a successful load resets its text and asks for a new layout and a redraw, and
 * a failed load is ignored. With any other kind the target is a TextPaintHelper: the helper is
 * marked text-dirty and the view in viewRef, if there is one, is notified. That happens on every
 * failure, but on success only when no fallback was requested.
 */
package briralia;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallback extends FontLoadCallback {

    public final int kind;
    public final Object target;

    public FontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreCallback(int reason) {
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                TextPaintHelper paintHelper = (TextPaintHelper) target;
                paintHelper.textDirty = true;
                // viewRef can yield null, so the notification is skipped when no view is attached
                // while the dirty flag stays set.
                StatefulView statefulView = (StatefulView) paintHelper.viewRef.get();
                if (statefulView != null) {
                    statefulView.onTextStateChanged();
                }
                break;
        }
    }

    @Override
    public final void onFontLoaded(Typeface font, boolean fallbackRequested) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipTextSource actionHandler = chip.a;
                // With textEnabled set, the text comes from the chip's ChipTextSource; otherwise
                // the chip's current text is set back unchanged, and the layout and redraw
                // requests still follow.
                chip.setText(actionHandler.textEnabled ? actionHandler.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A success reported with fallbackRequested true leaves the helper untouched.
                if (!fallbackRequested) {
                    TextPaintHelper paintHelper = (TextPaintHelper) target;
                    paintHelper.textDirty = true;
                    StatefulView statefulView = (StatefulView) paintHelper.viewRef.get();
                    if (statefulView != null) {
                        statefulView.onTextStateChanged();
                    }
                }
        }
    }
}
