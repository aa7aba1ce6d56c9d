/*
 * Packs thirty different two-argument callbacks into one Function2 class. Each instance captures
 * two objects and an int when it is built, and invoke forwards them, with the Composer and boxed
 * int it receives, to the static method that kind selects. Kinds 0 to 28 each pick a listed
 * target, and any other kind falls to NavigationDrawerKt.s. The captured objects stay typed as
 * Object until invoke, so a wrong type for the chosen kind only shows up as a ClassCastException
 * when the callback runs. The fields are final, so one instance can be invoked repeatedly with the
 * same captured values.
 */
package briralia;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.ClickableButtonGroupItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.CustomButtonGroupItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride;
import androidx.compose.material3.DefaultHorizontalFloatingToolbarWithFabOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride;
import androidx.compose.material3.DefaultVerticalFloatingToolbarWithFabOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.HorizontalFloatingToolbarOverrideScope;
import androidx.compose.material3.HorizontalFloatingToolbarWithFabOverrideScope;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.VerticalFloatingToolbarOverrideScope;
import androidx.compose.material3.VerticalFloatingToolbarWithFabOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda2 implements Function2 {
    /**
     * Chooses the invoke branch; it is set as the last constructor parameter in both constructors
     * and never changes afterwards.
     */
    public final int kind;
    /**
     * Passed as the first argument on every branch; its required type depends on kind, for example
     * an Object[] for kind 4 or a DrawerState for any unlisted kind.
     */
    public final Object firstArg;
    /**
     * Forwarded unchanged in the third position, except for kinds 4 and 27, which pass it second.
     */
    public final int changedBits;
    /**
     * Its required type depends on kind; kinds 3 and 27 forward it without a cast, so any object
     * is accepted there, and the default branch expects a Function3 rather than a Function2.
     */
    public final Object secondArg;

    /**
     * Differs from the other constructor only in parameter order: here the captured int sits
     * between the two objects, and the final int is kind.
     */
    public ComposeSlotLambda2(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.changedBits = i;
        this.secondArg = obj2;
    }

    /**
     * Every branch casts both arguments: obj must be a Composer and obj2 a non-null Integer,
     * because unboxing null throws NullPointerException. The value returned is whatever the
     * selected target returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 needs an AnnotatedString as firstArg and a List as secondArg.
            case 0:
                return AnnotatedStringResolveInlineContentKt.a((AnnotatedString) this.firstArg, (List) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 1 and 10 both take an AppBarMenuState as secondArg, and kinds 2 and 11 a
            // ButtonGroupMenuState; within each pair they differ only in the item type held in
            // firstArg.
            case 1:
                return ClickableAppBarItem.b((ClickableAppBarItem) this.firstArg, (AppBarMenuState) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ClickableButtonGroupItem.c((ClickableButtonGroupItem) this.firstArg, (ButtonGroupMenuState) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // The ComposableLambdaImpl in firstArg is called with secondArg uncast, so the
            // captured object may be of any type.
            case 3:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.firstArg, this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Argument order differs here: the Object[] goes first, then the captured int, then
            // the ComposableLambdaNImpl held in secondArg.
            case 4:
                return ComposableLambdaNImpl.a((Object[]) this.firstArg, this.changedBits, (ComposableLambdaNImpl) this.secondArg, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 5 pairs a ComposeViewAdapter with a Function2.
            case 5:
                return ComposeViewAdapter.k((ComposeViewAdapter) this.firstArg, (Function2) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 6, 7 and 8 all call into CompositionLocalKt with a Function2 as secondArg.
            // They differ in firstArg, which is a single ProvidedValue, a ProvidedValue array or a
            // CompositionLocalContext, respectively.
            case 6:
                return CompositionLocalKt.a((ProvidedValue) this.firstArg, (Function2) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return CompositionLocalKt.d((ProvidedValue[]) this.firstArg, (Function2) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return CompositionLocalKt.c((CompositionLocalContext) this.firstArg, (Function2) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 9 needs a ContextMenuScope first and ContextMenuColors second.
            case 9:
                return ContextMenuScope.b((ContextMenuScope) this.firstArg, (ContextMenuColors) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return CustomAppBarItem.b((CustomAppBarItem) this.firstArg, (AppBarMenuState) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return CustomButtonGroupItem.a((CustomButtonGroupItem) this.firstArg, (ButtonGroupMenuState) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 12 needs DatePickerColors first and a CalendarModel second.
            case 12:
                return DatePickerKt.M((DatePickerColors) this.firstArg, (CalendarModel) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 13 through 25, except 21, each pass a Default...Override instance together
            // with its matching ...OverrideScope. The override class fixes both the first
            // argument's type and the method called.
            case 13:
                return DefaultBasicAlertDialogOverride.c((DefaultBasicAlertDialogOverride) this.firstArg, (BasicAlertDialogOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return DefaultHorizontalFloatingToolbarOverride.b((DefaultHorizontalFloatingToolbarOverride) this.firstArg, (HorizontalFloatingToolbarOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return DefaultHorizontalFloatingToolbarWithFabOverride.a((DefaultHorizontalFloatingToolbarWithFabOverride) this.firstArg, (HorizontalFloatingToolbarWithFabOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return DefaultModalWideNavigationRailOverride.c((DefaultModalWideNavigationRailOverride) this.firstArg, (ModalWideNavigationRailOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return DefaultNavigationBarOverride.a((DefaultNavigationBarOverride) this.firstArg, (NavigationBarOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return DefaultNavigationRailOverride.a((DefaultNavigationRailOverride) this.firstArg, (NavigationRailOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return DefaultShortNavigationBarOverride.a((DefaultShortNavigationBarOverride) this.firstArg, (ShortNavigationBarOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return DefaultSingleRowTopAppBarOverride.b((DefaultSingleRowTopAppBarOverride) this.firstArg, (SingleRowTopAppBarOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 21 needs a TextContextMenuSession first and TextContextMenuData second.
            case 21:
                return DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) this.firstArg, (TextContextMenuData) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return DefaultTwoRowsTopAppBarOverride.d((DefaultTwoRowsTopAppBarOverride) this.firstArg, (TwoRowsTopAppBarOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return DefaultVerticalFloatingToolbarOverride.e((DefaultVerticalFloatingToolbarOverride) this.firstArg, (VerticalFloatingToolbarOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return DefaultVerticalFloatingToolbarWithFabOverride.a((DefaultVerticalFloatingToolbarWithFabOverride) this.firstArg, (VerticalFloatingToolbarWithFabOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return DefaultWideNavigationRailOverride.a((DefaultWideNavigationRailOverride) this.firstArg, (WideNavigationRailOverrideScope) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 26 and 28 have the same shape as 5 to 8: a holder object first and a Function2
            // second.
            case 26:
                return InspectableKt.b((CompositionDataRecord) this.firstArg, (Function2) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Like kind 4, kind 27 passes the captured int before secondArg, and it forwards
            // secondArg without a cast.
            case 27:
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) this.firstArg, this.changedBits, this.secondArg, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return LocalRetainedValuesStoreKt.a((RetainedValuesStore) this.firstArg, (Function2) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            // Catches every kind outside 0 to 28, negatives included, so an unlisted kind runs
            // this target instead of failing; secondArg must then be a Function3.
            default:
                return NavigationDrawerKt.s((DrawerState) this.firstArg, (Function3) this.secondArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fills the same four fields as the other constructor but takes both objects before the two
     * ints; kind is the last parameter in both.
     */
    public ComposeSlotLambda2(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedBits = i;
    }
}
