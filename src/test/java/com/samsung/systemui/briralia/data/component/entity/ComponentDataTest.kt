/*
 * Tests pure component entities without Android: the keys shared metadata is stored under, and how
 * ComponentData links an entity to that shared entry. It also checks how a notification card's
 * maximum card count follows the device variant and density, and when a notification shows as an
 * icon or as a card.
 */
package com.samsung.systemui.briralia.data.component.entity

import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.entity.VariantType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The component store's shared meta rules and the notification rules of the merged UIComponent.
 */
class ComponentDataTest {

    /**
     * sharedMeta defaults to null, which ComponentData replaces with the component's key on
     * creation.
     */
    private fun entity(type: ComponentType, screen: ScreenType, display: DisplayType, sharedMeta: String? = null) =
        ComponentEntity(screen = screen, component = type, display = display, sharedMeta = sharedMeta)

    @Test
    fun sharedMetaIsKeyedPerComponentAndLinkedOnCreation() {
        // Cards and icons share one entry; a sub screen gets its own, except on AOD.
        assertEquals("component_meta:notificationMeta:Sub",
            getSharedMetaKey(ComponentType.NotificationIconOnly, ScreenType.Sub, DisplayType.LOCKSCREEN_PORTRAIT))
        assertEquals("component_meta:notificationMeta",
            getSharedMetaKey(ComponentType.NotificationCard, ScreenType.Sub, DisplayType.AOD_PORTRAIT))

        // The trailing pair is initial shared metadata; creating ComponentData fills the empty
        // sharedMeta key on the entity and on the new shared entry.
        val data = ComponentData(entity(ComponentType.Clock, ScreenType.Main, DisplayType.LOCKSCREEN_PORTRAIT), "size" to 3)
        assertEquals("component_meta:Clock", data.componentEntity.sharedMeta)
        assertEquals("component_meta:Clock", data.sharedMetaEntity!!.key)
        // A double written with setSharedMeta reads back as the Int 4.
        data.setSharedMeta("size", 4.0)
        assertEquals(4, data.getSharedMetaAsInt("size"))

        // A key the component already holds stays; only the empty entity key is filled in.
        val kept = ComponentData(entity(ComponentType.Clock, ScreenType.Main, DisplayType.LOCKSCREEN_PORTRAIT, "mine"), "a" to 1)
        assertEquals("mine", kept.componentEntity.sharedMeta)
        assertEquals("component_meta:Clock", kept.sharedMetaEntity!!.key)
    }

    @Test
    fun notificationCardsAndIconsFollowVariantAndDensity() {
        val card = UIComponent.NotificationCard(
            UIComponent.NewId(), ScreenType.Main, DisplayType.LOCKSCREEN_LANDSCAPE, true, 0, 0,
            notificationCardNumbers = 0, notificationType = 1, isNotificationVisible = true,
            isHorizontalCenter = true, isMovableHorizontally = false, maxCardCount = 0,
        )
        // A new id is zero or negative, before any stored id is assigned.
        assertTrue(card.id.get() <= 0)
        // The expected counts are Tablet at density 2.0 gives 4, FolderMain at 2.4 gives 2, and
        // Phone at 2.0 gives 3; each call overwrites maxCardCount.
        card.updateMaxCard(VariantType.Tablet, 2.0f)
        assertEquals(4, card.maxCardCount)
        card.updateMaxCard(VariantType.FolderMain, 2.4f)
        assertEquals(2, card.maxCardCount)
        card.updateMaxCard(VariantType.Phone, 2.0f)
        assertEquals(3, card.maxCardCount)

        // In landscape a type-1 notification shows as an icon on a phone and as a card on a tablet.
        assertTrue(card.isNotificationIconVisible(card.display.isPortrait, VariantType.Phone))
        assertFalse(card.isNotificationIconVisible(card.display.isPortrait, VariantType.Tablet))
        assertTrue(card.isNotificationCardVisible(card.display.isPortrait, VariantType.Tablet))
    }
}
