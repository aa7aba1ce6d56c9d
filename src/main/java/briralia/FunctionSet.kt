package briralia

import android.content.Context
import javax.inject.Provider

class FunctionSet(
    contextProvider: Provider<Context>
) : ContentObserverRegistry(contextProvider) {
    /**
     * These four function values are what the ContentObserverRegistry base uses for its settings
     * lookups.
     */
    override val mainFunction: Function2<*, *, *> =
        SettingsMainFunction
    override val unaryFunction: Function1<*, *> =
        GlobalSettingsUriFunction

    override val triFunction: Function3<*, *, *, *> =
        SettingsTriFunction
    override val secondTriFunction: Function3<*, *, *, *> =
        SettingsSecondTriFunction
}
