package com.samsung.systemui.briralia.domain.entity

/**
 * Indicate which process the component is running on
 */
enum class ComponentProcess {
    /**
     * Reordering changes ordinals, which matters if they are persisted or compared.
     */
    SystemUI,
    Editor,
    BriraLia;

    val isEditor: Boolean get() = this === Editor
    val isBriraLia: Boolean get() = this === BriraLia
    val isSystemUI: Boolean get() = this === SystemUI
}
