package briralia;

import com.samsung.systemui.briralia.BriraLiaApp;

/**
 * Preference entry whose enabled state comes from one of two sources, chosen by the app's mode.
 */
public final class BriraLiaPreference {
   public String key;
   public String label;
   public String summary;
   public boolean enabled;
   public AgreementConfig state;
   public BriraLiaApp app;

   public final boolean isEnabled() {
      // In mode 1 the agreement state decides, so state must be non-null then; in any other mode
      // the local flag is used.
      return LogConstants.getMode(this.app) == 1 ? this.state.enabled : this.enabled;
   }
}
