package briralia;

/**
 * The module the process graph is built with. It holds no state: the legacy database serializer
 * it provides is built in DelegateFactory's branch 4 from the static feature version.
 */
public final class ProviderModule {
}
