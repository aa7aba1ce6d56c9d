package briralia

class FingerPrintEffectAttributeFactory(
    @JvmField val inflater: LockItemViewInflater,
    @JvmField val fingerPrintResources: DependencyHolder,
    @JvmField val viewModel: DependencyHolder,
    @JvmField val isFingerPrintEffectEnabled: IsFingerPrintEffectEnabled
) : TagProvider {

    /**
     * Built on first access and reused afterwards, so later changes to the constructor arguments
     * are not picked up.
     */
    val attribute by lazy {
        FingerPrintEffectAttribute(inflater, fingerPrintResources, viewModel, isFingerPrintEffectEnabled)
    }

    override fun getTag(): String {
        return "FingerPrintEffectAttributeFactory"
    }
}
