/*
 * Puts one BriraLia enabled check behind a zero-argument Kotlin function, so callers can hold it
 * and evaluate it later. The constructor fixes both the IsBriraLiaEnabled instance and an index.
 * invoke hands that instance to the static isBriraLiaEnabled helper of the modifier class that the
 * index selects.
 */
package briralia;

import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.helptext.NewHelpTextModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewLockIconImageModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewLockIconModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewUnlockIconImageModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.nio.NewNotificationIconOnlyModifier;

import kotlin.jvm.functions.Function0;

/**
 * Enabled check for one BriraLia modifier; indices above 3 select the unlock icon image modifier.
 */
public final class BriraLiaModifierCheck implements Function0 {
   public final int index;
   public final IsBriraLiaEnabled enabledCheck;

   public BriraLiaModifierCheck(IsBriraLiaEnabled enabledCheck, int index) {
      this.index = index;
      this.enabledCheck = enabledCheck;
   }

   @Override
   public final Object invoke() {
      IsBriraLiaEnabled enabledCheck = this.enabledCheck;
      boolean result;
      // The mapping is 0 help text, 1 lock icon image, 2 lock icon and 3 notification icon only;
      // negative indices also reach the default branch.
      switch(this.index) {
      case 0:
         result = NewHelpTextModifier.isBriraLiaEnabled(enabledCheck);
         break;
      case 1:
         result = NewLockIconImageModifier.isBriraLiaEnabled(enabledCheck);
         break;
      case 2:
         result = NewLockIconModifier.isBriraLiaEnabled(enabledCheck);
         break;
      case 3:
         result = NewNotificationIconOnlyModifier.isBriraLiaEnabled(enabledCheck);
         break;
      default:
         result = NewUnlockIconImageModifier.isBriraLiaEnabled(enabledCheck);
         break;
      }

      // The boolean is autoboxed to Boolean because Function0.invoke must return Object.
      return result;
   }
}
