/*
 * Describes a widget host where only the size-flag mask varies and all other properties are fixed.
 * Being a data class, its equality comes from that mask alone, while hashCode mixes in every
 * property.
 */
package briralia

data class HostInfo(
  private val widgetSizeFlags: Int,
) {

  private val hostType = 1

  private val widgetStyleFlags = 1

  private val hostId = 0

  private val gridInfo: GridSpanInfo = GridSpanInfo.INSTANCE

  private val supportsResizeMode = true

  private val supportsUnstandardizedWidgets = false

  // Hashes every property, not only the constructor one.
  override fun hashCode(): Int {
    var result = hostType.hashCode()
    result = 31 * result + widgetSizeFlags.hashCode()
    result = 31 * result + widgetStyleFlags.hashCode()
    result = 31 * result + supportsResizeMode.hashCode()
    result = 31 * result + supportsUnstandardizedWidgets.hashCode()
    result = 31 * result + hostId.hashCode()
    result = 31 * result + gridInfo.hashCode()
    return result
  }

  /**
   * Type and style are printed as fixed labels rather than their numbers. Only the size mask is
   * decoded, through FlagKey.flagsToString.
   */
  override fun toString(): String = "SeslAppWidgetHostInfo(" +
    "hostType=Home, " +
    "widgetSizeFlags=${FlagKey.flagsToString(widgetSizeFlags)}, " +
    "widgetStyleFlags=colorful, " +
    "supportsResizeMode=$supportsResizeMode, " +
    "supportsUnstandardizedWidgets=$supportsUnstandardizedWidgets, " +
    "hostId=$hostId, " +
    "gridInfo=$gridInfo)"

}
