package briralia

/** Its item flow, helper and IO launches are BaseViewModel's (merged there). */
abstract class PluginItemViewModel : BaseViewModel(), TagProvider {

    override val tag: String = "PluginItemViewModel"
}
