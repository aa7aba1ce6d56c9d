/*
 * Lists attachment places, with predicates that test for one value or for a group of values.
 */
package com.samsung.systemui.briralia.domain.entity

enum class AttachedType {
    SystemUiLockScreen,
    MainPreview,
    EditPreview,
    ComponentSlidingPanel,
    AttributeSlidingPanel,
    GtsPreview;

    fun isSystemUiLockScreen() = this == SystemUiLockScreen
    fun isMainPreview() = this == MainPreview
    fun isEditPreview() = this == EditPreview
    fun isComponentPanel() = this == ComponentSlidingPanel
    fun isAttributePanel() = this == AttributeSlidingPanel
    /**
     * Covers both sliding panels only.
     */
    fun isSlidingPanel() = isAttributePanel() || isComponentPanel()
    fun isGtsPreview() = this == GtsPreview
    /**
     * Covers MainPreview, EditPreview and GtsPreview, so no value is both a preview and a sliding
     * panel.
     */
    fun isPreview() = isMainPreview() || isEditPreview() || isGtsPreview()
}
