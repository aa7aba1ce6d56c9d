/*
 * A trimmer that, for help text items only, rebuilds the item through a layout action run inside
 * the UI spec converter's box, given the device type and a 10 dp dimension converted by the box.
 * Any other item comes back unchanged.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import javax.inject.Provider

/**
 * Places the help text (the "contact_information" item) centred at the bottom of the lock screen,
 * above the now bar of the device type (HelpTextLayoutAction).
 */
class HelpTextTrimmer(
    val uiSpecConverter: Provider<UiSpecConverter>,
    val deviceTypeRepository: Provider<*>,
    val placeholderProvider: Provider<*>,
) : ItemCallback {

    override fun trim(item: LockScreenItem): LockScreenItem {
        val helpText = item as? HelpTextItem ?: return item
        // The device type is read on every trim, before the converter runs.
        val deviceType = (deviceTypeRepository.get() as DeviceTypeRepository).deviceType()
        return uiSpecConverter.get().withValue { box: ConvertBox ->
            helpText.copyHelpTextAs(HelpTextLayoutAction(this, deviceType, helpText, box, box.convertDimension(10.dp) ?: 0f) as HelpTextItem.Builder.() -> Unit)
        }
    }
}
