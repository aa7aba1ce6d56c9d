/*
 * Stores the ten arguments of DropdownMenuKt.animatedDropdownMenu so that Compose can re-run that
 * composable from a restart scope by calling invoke with a Composer. Each invoke passes the same
 * captured enabled flag, click callback, color, scroll state, popup properties, window insets,
 * padding, modifier and content lambda.
 */
package briralia;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ExposedPopupContent implements Function2 {
   public final boolean enabled;
   public final Function0 onClick;
   public final long color;
   public final ScrollState scrollState;
   public final PopupProperties popupProperties;
   public final WindowInsets windowInsets;
   public final PaddingValues contentPadding;
   public final Modifier modifier;
   public final Function4 content;
   public final int changedFlags;

   public ExposedPopupContent(boolean enabled, Function0 onClick, long color, ScrollState scrollState, PopupProperties popupProperties, WindowInsets windowInsets, PaddingValues contentPadding, Modifier modifier, Function4 content, int changedFlags) {
      this.enabled = enabled;
      this.onClick = onClick;
      this.color = color;
      this.scrollState = scrollState;
      this.popupProperties = popupProperties;
      this.windowInsets = windowInsets;
      this.contentPadding = contentPadding;
      this.modifier = modifier;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // changedArg is not read. Bit 0 is forced on in the captured flags, and the result of
      // updateChangedFlags is what the dropdown receives.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      DropdownMenuKt.animatedDropdownMenu(this.enabled, this.onClick, this.color, this.scrollState, this.popupProperties, this.windowInsets, this.contentPadding, this.modifier, this.content, composer, updatedFlags);
      // Unit is returned because the composable does its work through the composer, not through a
      // returned value.
      return Unit.INSTANCE;
   }
}
