/*
 * A StringListener that ignores every string; only its log tag is set.
 */
package briralia

class DummyBriraLiaCallbackRepository: StringListener, Loggable {

    override val tag: String
        get() = "DummyPluginBriraLiaCallbackRepositoryImpl"

    override fun onString(componentName: String) {}
}
