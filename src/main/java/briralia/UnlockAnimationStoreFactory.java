/*
 * Creates one of three self-updating state flows for the unlock animation repository, each with
 * its own string key and default value. Every branch builds a DaoKeyMapper from the key, the
 * default, a StateChangeCallback bound to the repository and a conversion function. It then calls
 * observeAnyway2 and returns the flow. Each call builds a new flow, and nothing here caches it.
 */
package briralia;

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData;
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData;
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults;

import kotlin.jvm.functions.Function0;

public final class UnlockAnimationStoreFactory implements Function0 {
    public final int kind;
    public final UnlockAnimationRepository2 repository;

    public UnlockAnimationStoreFactory(UnlockAnimationRepository2 unlockAnimationRepository2, int i) {
        this.kind = i;
        this.repository = unlockAnimationRepository2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        UnlockAnimationRepository2 unlockAnimationRepository2 = this.repository;
        switch (i) {
            case 0:
                // Kind 0 seeds the flow with the default animation data and hands that same
                // default to its converter.
                UnlockAnimationData defaultData = UnlockAnimationDefaults.INSTANCE.defaultData();
                SelfUpdatingStateFlow stateFlow = new DaoKeyMapper("unlock_animation_data", defaultData, new StateChangeCallback(unlockAnimationRepository2, 2), new BranchingFunction(26, unlockAnimationRepository2, defaultData));
                stateFlow.observeAnyway2();
                return stateFlow;
            case 1:
                // Kind 1 derives its cache default from the same default animation data and hands
                // it to its converter.
                UnlockAnimationCacheData from = UnlockAnimationCacheData.Companion.from(UnlockAnimationDefaults.INSTANCE.defaultData());
                SelfUpdatingStateFlow stateFlow2 = new DaoKeyMapper("cache_unlock_animation_data", from, new StateChangeCallback(unlockAnimationRepository2, 0), new BranchingFunction(25, unlockAnimationRepository2, from));
                stateFlow2.observeAnyway2();
                return stateFlow2;
            default:
                // Any other kind stores a Boolean flag that starts as true, and its converter does
                // not capture the repository.
                SelfUpdatingStateFlow stateFlow3 = new DaoKeyMapper("init_unlock_animation_cache", Boolean.TRUE, new StateChangeCallback(unlockAnimationRepository2, 1), new ConverterDispatchFunction(13));
                stateFlow3.observeAnyway2();
                return stateFlow3;
        }
    }
}
