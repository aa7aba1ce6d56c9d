/*
 * Adapts one stored Function0 into a Function1 whose behaviour is fixed by an integer given at
 * construction. On each invoke, the argument is cast to the type the selected case expects and
 * passed, together with the stored function, to one of several static helpers in Compose, Room or
 * text selection code. Indices 0 to 14 pick explicit cases, and every other value takes the
 * default branch, so the one class stands in for sixteen different one-argument lambdas.
 */
package briralia;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.WavyProgressIndicatorKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 14 hit an explicit case; any other value,
     * negatives included, falls through to the default helper.
     */
    public final int index;
    /**
     * Passed unchanged to the selected helper, except in case 13, where it is called directly.
     */
    public final Function0 action;

    public ActionCallback(Function0 function0, int i) {
        this.index = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Function0 function0 = this.action;
        // Each case casts the argument before making its call. An index paired with a non-null
        // argument of the wrong type therefore fails here with ClassCastException, before any
        // helper runs.
        switch (i) {
            case 0:
                return AppBarKt.h(function0, (GraphicsLayerScope) obj);
            case 1:
                return AppBarKt.f(function0, (GraphicsLayerScope) obj);
            case 2:
                return DefaultTwoRowsTopAppBarOverride.k(function0, (DrawScope) obj);
            case 3:
                return DragGestureDetectorKt.i(function0, (PointerInputChange) obj);
            case 4:
                return LoadingIndicatorKt.g(function0, (SemanticsPropertyReceiver) obj);
            case 5:
                return ModalBottomSheetKt.g(function0, (Throwable) obj);
            case 6:
                return NavigationItemKt.q(function0, (GraphicsLayerScope) obj);
            case 7:
                return ProgressIndicatorKt.a(function0, (SemanticsPropertyReceiver) obj);
            case 8:
                return ProgressIndicatorKt.r(function0, (SemanticsPropertyReceiver) obj);
            case 9:
                return RoomDatabase.a(function0, (SQLiteConnection) obj);
            case 10:
                return SelectionManager_androidKt.e(function0, (Density) obj);
            case 11:
                return TextFieldDragAndDropNode_androidKt.a(function0, (DragAndDropEvent) obj);
            case 12:
                return TextFieldSelectionManager_androidKt.d(function0, (Density) obj);
            case 13:
                // The Offset is never read; the cast only checks the argument's type. The stored
                // action then runs, and Unit is returned as the Function1 result.
                Offset offset = (Offset) obj;
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                return WavyProgressIndicatorKt.g(function0, (SemanticsPropertyReceiver) obj);
            // Reached for index 15 and for any value outside 0 to 14.
            default:
                return WavyProgressIndicatorKt.h(function0, (SemanticsPropertyReceiver) obj);
        }
    }
}
