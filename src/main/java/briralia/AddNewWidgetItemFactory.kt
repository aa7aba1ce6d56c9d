package briralia

import javax.inject.Provider

public class AddNewWidgetItemFactory(
    @JvmField public val widgetRepository: Provider<*>,
    @JvmField public val cacheRepository: Provider<*>,
    @JvmField public val environmentRepository: Provider<*>,
    @JvmField public val trimmerRepository: Provider<*>,
    @JvmField public val tileRepository: Provider<*>
) : TagProvider {

    /**
     * Fixed tag string used for logging.
     */
    override val tag: String get() {
        return "AddNewWidgetItem"
    }
}
