/*
 * Flow collector with two behaviours, chosen by variant. Variant 0 receives a (size, widget id)
 * pair, converts the size to pixels and a column/row span, and pushes new options to
 * AppWidgetManager only when the stored maximum size differs. Any other variant receives a pair of
 * ints and forwards them to the owner's setWidgetRoundRadius with their order swapped. Every
 * emission returns Unit, whether or not anything was updated.
 */
package briralia;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SizeF;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class ComponentCallback implements FlowCollector {
    public final int variant;
    public final TileWidgetController owner;

    public ComponentCallback(TileWidgetController tileWidgetController, int i) {
        this.variant = i;
        this.owner = tileWidgetController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only 0 selects the size path; every other variant value falls to the radius path in
        // default.
        switch (this.variant) {
            case 0:
                Pair pair = (Pair) obj;
                PowerManagerFactory powerManagerFactory = this.owner.getUpdateAppWidgetOptions();
                float width = ((SizeF) pair.getFirst()).getWidth();
                float height = ((SizeF) pair.getFirst()).getHeight();
                int intValue2 = ((Number) pair.getSecond()).intValue();
                TileListeningController tileListeningController = (TileListeningController) powerManagerFactory.getContextProvider().get();
                // Width and height are truncated to ints. A zero in either skips the whole update.
                int i = (int) width;
                int i2 = (int) height;
                AppWidgetDataProvider appWidgetDataProvider = tileListeningController.getTileFacade().getTilesDataController().getDataRequester();
                AppWidgetManager appWidgetManager = appWidgetDataProvider.appWidgetManager;
                if (i != 0 && i2 != 0) {
                    int dpToPixels = (int) appWidgetDataProvider.dpToPixels(i);
                    int dpToPixels2 = (int) appWidgetDataProvider.dpToPixels(i2);
                    Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(intValue2);
                    int i3 = appWidgetOptions.getInt("appWidgetMaxWidth");
                    int i4 = appWidgetOptions.getInt("appWidgetMaxHeight");
                    // Compares the new pixel size with the stored max width and height. When both
                    // already match, nothing is written, which avoids redundant option updates.
                    if (i3 != dpToPixels || i4 != dpToPixels2) {
                        // One cell is a fifth of the screen width in pixels. Columns are
                        // round(width / cell) and rows are floor(height / (0.8 × cell)), both
                        // clamped to 1..4. Example: a 1080px screen gives cell 216; width 400
                        // gives round(1.85) = 2 columns; height 300 gives 300 / 172.8 = 1.74, so 1
                        // row.
                        float f = appWidgetDataProvider.context.getResources().getDisplayMetrics().widthPixels / 5.0f;
                        int rint = (int) ((float) Math.rint((double) (i / f)));
                        int coerceIn = RangesKt.coerceIn((int) (i2 / (0.8f * f)), 1, Math.max(1, 4));
                        int coerceIn2 = RangesKt.coerceIn(rint, 1, Math.max(1, 4));
                        Log.i("AppWidgetDataProvider", "updateAppWidgetOption x:" + coerceIn2 + " , y:" + coerceIn + " ");
                        Bundle bundle = new Bundle();
                        // Min and max are set to the same value, so the widget is given one fixed
                        // size rather than a range.
                        bundle.putInt("appWidgetMinWidth", dpToPixels);
                        bundle.putInt("appWidgetMaxWidth", dpToPixels);
                        bundle.putInt("appWidgetMinHeight", dpToPixels2);
                        bundle.putInt("appWidgetMaxHeight", dpToPixels2);
                        // Holds columns × rows, e.g. 2 × 1 = 2 for the example above.
                        bundle.putInt("semWidgetSize", coerceIn2 * coerceIn);
                        bundle.putParcelableArrayList("appWidgetSizes", CollectionsKt.arrayListOf(new SizeF(dpToPixels, dpToPixels2)));
                        bundle.putInt("semAppWidgetColumnSpan", coerceIn2);
                        bundle.putInt("semAppWidgetRowSpan", coerceIn);
                        appWidgetManager.updateAppWidgetOptions(intValue2, bundle);
                    }
                }
                return Unit.INSTANCE;
            default:
                Pair pair2 = (Pair) obj;
                // component1 becomes the second argument and component2 the first argument of
                // setWidgetRoundRadius.
                int intValue3 = ((Number) pair2.component1()).intValue();
                int intValue4 = ((Number) pair2.component2()).intValue();
                this.owner.setWidgetRoundRadius(intValue4, intValue3);
                return Unit.INSTANCE;
        }
    }
}
