/*
 * Lazily builds one setting flow per kind. Each flow is a DaoKeyMapper keyed by a setting name,
 * with a default value, a lambda bound to the shared AvailabilityFlow and a dispatch function.
 * Kinds 0 to 2 also start observing when the AvailabilityFlow asks for it; the default branch
 * returns its mapper without that check.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.setting.Available;

import kotlin.jvm.functions.Function0;

public final class SettingSupplier implements Function0 {

    public final AvailabilityFlow setting;

    public final int kind;

    public SettingSupplier(AvailabilityFlow setting, int kind) {
        this.kind = kind;
        this.setting = setting;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AvailabilityFlow availabilityFlow = this.setting;
                // Each branch pairs its key with its own lambda index and dispatch index: 1 and 2
                // here, then 2 and 3, then 3 and 4, and 0 and 1 in the default branch. The default
                // value here is Available's unknown value.
                SelfUpdatingStateFlow daoKeyMapper = new DaoKeyMapper("is_available", Available.Companion.getUnknown(), new AvailabilityFlowLambda(availabilityFlow, 1), new BriraliaDispatchFunction1(2));
                // The mapper is returned in either case; shouldObserve only decides whether
                // observeAnyway2 is called first.
                if (availabilityFlow.shouldObserve()) {
                    daoKeyMapper.observeAnyway2();
                }
                return daoKeyMapper;
            case 1:
                AvailabilityFlow availabilityFlow2 = this.setting;
                SelfUpdatingStateFlow daoKeyMapper2 = new DaoKeyMapper("is_enabled", Boolean.TRUE, new AvailabilityFlowLambda(availabilityFlow2, 2), new BriraliaDispatchFunction1(3));
                if (availabilityFlow2.shouldObserve()) {
                    daoKeyMapper2.observeAnyway2();
                }
                return daoKeyMapper2;
            case 2:
                AvailabilityFlow availabilityFlow3 = this.setting;
                SelfUpdatingStateFlow daoKeyMapper3 = new DaoKeyMapper("lock_screen_timeout", 0, new AvailabilityFlowLambda(availabilityFlow3, 3), new BriraliaDispatchFunction1(4));
                if (availabilityFlow3.shouldObserve()) {
                    daoKeyMapper3.observeAnyway2();
                }
                return daoKeyMapper3;
            default:
                return new DaoKeyMapper("sys_ui_plugin_version", null, new AvailabilityFlowLambda(this.setting, 0), new BriraliaDispatchFunction1(1));
        }
    }
}
