package briralia

/**
 * The custom shortcut view model's use case of the running services that need no unlock; the
 * view model (ShortcutViewModel) holds it and reads nothing from it.
 */
class GetRunningNoUnlockNeededServices

/** The name the custom shortcut view model uses for it. */
typealias RunningServicesProvider = GetRunningNoUnlockNeededServices
