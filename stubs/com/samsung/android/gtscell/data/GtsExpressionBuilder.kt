// A stand-in for the Samsung GTS cell library's expression builder: builds the GtsExpressionRaw
// that shows one item in the GTS settings app (title, value, icon, store packages it needs).
package com.samsung.android.gtscell.data

import android.graphics.Bitmap
import android.util.Base64
import briralia.ValueType
import java.io.ByteArrayOutputStream

class GtsExpressionBuilder(val key: String, val category: String) {
    var title: String = ""
    val valueBuilder = ValueBuilder()
    val themeParkProviders = StorePackagesBuilder()
    private val icons = ArrayList<GtsExpressionRaw.GtsExpressionData>()

    /** Adds the icon as a PNG in base64; a thumbnail goes first. */
    fun setAppIcon(icon: Bitmap, isThumbnail: Boolean) {
        val out = ByteArrayOutputStream()
        icon.compress(Bitmap.CompressFormat.PNG, 100, out)
        val data = GtsExpressionRaw.GtsExpressionData(
            ValueType.TYPE_ICON, mapOf("exp_icon" to Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
        )
        if (isThumbnail) icons.add(0, data) else icons.add(data)
    }

    fun build(): GtsExpressionRaw = GtsExpressionRaw(
        key, category, title, valueBuilder.build(), icons, themeParkProviders.build(), null, 1
    )

    class ValueBuilder {
        private var type: ValueType = ValueType.TYPE_NONE
        val values: LinkedHashMap<String, String> = LinkedHashMap()

        fun setType(type: ValueType) {
            this.type = type
        }

        fun build(): GtsExpressionRaw.GtsExpressionData = GtsExpressionRaw.GtsExpressionData(type, LinkedHashMap(values))
    }

    /** Store packages grouped by type in insertion order; a set drops exact duplicates. */
    class StorePackagesBuilder {
        private val packages = LinkedHashMap<StorePackageType, MutableSet<GtsStorePackage>>()

        fun add(type: StorePackageType, packageName: String, alternativePackage: String?) {
            packages.getOrPut(type) { mutableSetOf() }.add(GtsStorePackage(packageName, alternativePackage))
        }

        fun build(): List<GtsStoreContents>? =
            if (packages.isEmpty()) null else packages.map { (type, set) -> GtsStoreContents(type.name, set.toList()) }
    }
}

/** Where a needed package is got from. */
enum class StorePackageType {
    GALAXY_STORE_STICKER,
}
