package briralia;

import android.content.Context;

/**
 * Preference entry whose enabled state comes from one of two sources, chosen by the app's mode.
 */
public final class BriraLiaPreference {
   public String serviceId;
   public String deviceId;
   public String agreement;
   public boolean agreed;
   public AgreementConfig agreementConfig;
   public Context context;

   public final boolean isEnabled() {
      // In mode 1 the agreement state decides, so agreementConfig must be non-null then; in any other mode
      // the local flag is used.
      return LogConstants.getSupportMode(this.context) == 1 ? this.agreementConfig.agreed : this.agreed;
   }
}
