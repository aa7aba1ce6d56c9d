package briralia

import javax.inject.Provider

/** The custom shortcut's execute request, over the keyguard repository that dismisses the keyguard first. */
class RequestExecuteShortcut(val keyguardRepository: Provider<*>)
