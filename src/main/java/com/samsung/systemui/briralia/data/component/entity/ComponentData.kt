package com.samsung.systemui.briralia.data.component.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * The relation joins the component's sharedMeta column to the shared meta entity's
 * shared_meta_key, so both must hold the same key for the entity to load back.
 */
data class ComponentData(

    @Embedded
    val componentEntity: ComponentEntity,

    @Relation(
        parentColumn = "sharedMeta",
        entityColumn = "shared_meta_key"
    )
    val sharedMetaEntity: SharedMetaEntity? = null
) {

    /**
     * Builds a new shared meta entity from the given pairs. Its key is left for init to fill in
     * when empty.
     */
    constructor(
        componentEntity: ComponentEntity,
        vararg entry: Pair<String, Any?>
    ) : this(
        componentEntity,
        SharedMetaEntity(
            data = hashMapOf(*entry)
        )
    )

    /**
     * Runs for both constructors, so a supplied shared meta entity is always linked to its
     * component. Non-empty keys on either side are kept as they are.
     */
    init {
        val computedSharedMetaKey = getSharedMetaKey(
            componentEntity.component,
            componentEntity.screen,
            componentEntity.display
        )

        // If there should be a shared meta entity, enforce it is associated
        // to this component.
        if (sharedMetaEntity != null) {
            // If the component has an empty shared meta key, then link the
            // entity with the computed key.
            if (componentEntity.sharedMeta == null || componentEntity.sharedMeta!!.isEmpty()) {
                // Associate component entity to the shared meta entity.
                componentEntity.sharedMeta = computedSharedMetaKey
            }

            // The shared meta entity should have a valid key; fall back to
            // the computed key.
            if (sharedMetaEntity.key.isEmpty()) {
                // Associate shared meta entity wih the component.
                sharedMetaEntity.key = computedSharedMetaKey
            }
        }
    }

    /**
     * Generic erasure makes this cast unchecked, so a wrong T fails only where the result is used.
     */
    fun <T> getSharedMeta(key: String): T? {
        sharedMetaEntity?.let {
            it.data?.let { data ->
                return data[key] as T?
            }
        }
        return null
    }

    /**
     * Returns null when the key is missing. A stored value that is not a Number throws
     * ClassCastException.
     */
    fun getSharedMetaAsFloat(key: String): Float? {
        sharedMetaEntity?.let {
            it.data?.let { data ->
                return (data[key] as Number?)?.toFloat()
            }
        }
        return null
    }

    fun getSharedMetaAsInt(key: String): Int? {
        sharedMetaEntity?.let {
            it.data?.let { data ->
                return (data[key] as Number?)?.toInt()
            }
        }
        return null
    }

    fun getSharedMetaAsLong(key: String): Long? {
        sharedMetaEntity?.let {
            it.data?.let { data ->
                return (data[key] as Number?)?.toLong()
            }
        }

        return null
    }

    /**
     * This does nothing when there is no shared meta entity or its data is null.
     */
    fun setSharedMeta(key: String, value: Any?) {
        (sharedMetaEntity?.data as MutableMap<String, Any?>?)?.put(key, value)
    }
}
