/*
 * Rebuilds one of many object types from a Parcel, with the type picked by the kind number passed
 * to the constructor, so one creator class serves many Parcelable types. Each branch reads fields
 * in a fixed order that must match the order the writer used, because a field read out of order
 * shifts every read after it. Nested objects are read inline by calling their own CREATORs on the
 * same parcel. Lists and maps are read as a count followed by that many entries, and optional
 * parts first read a presence int. newArray uses the same kind number to make an array of the
 * matching type.
 */
package briralia

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.gtscell.data.GtsCellProviderInfo
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsExpressionGroup
import com.samsung.android.gtscell.data.GtsExpressionRaw
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.GtsStoreContents
import com.samsung.android.gtscell.data.GtsStorePackage
import com.samsung.android.gtscell.data.cell.GtsExpressionCell
import com.samsung.android.gtscell.data.cell.GtsItemCell
import com.samsung.android.gtscell.data.cell.NotResettableUserConfigItem
import com.samsung.android.gtscell.data.cell.ResettableUserConfigItem
import com.samsung.android.gtscell.data.result.GtsItemResult
import com.samsung.android.gtscell.data.result.GtsResult
import java.util.Locale

/**
 * kind picks the type that createFromParcel builds and newArray allocates; any value other than 0
 * to 22 falls to the ResettableUserConfigItem branch.
 */
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * The return type is Any? because the branches build unrelated types, and kind 15 can return
     * null.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        // The values set before the first read are each replaced by a later read from the parcel
        // (alpha, number, maxCharacterCount, maxNumber and visible), so the finished object
        // reflects only the stream.
        0 -> ThemeConfigParcelable(0).apply {
            alpha = 255
            number = -2
            maxCharacterCount = -2
            maxNumber = -2
            visible = true
            id = parcel.readInt()
            // Nullable Int fields are read with readSerializable so that a written null comes back
            // as null, which readInt cannot carry; if another serializable type sits at this
            // position, the cast throws ClassCastException.
            backgroundColor = parcel.readSerializable() as Int?
            textColor = parcel.readSerializable() as Int?
            textAppearance = parcel.readSerializable() as Int?
            shapeAppearance = parcel.readSerializable() as Int?
            shapeAppearanceOverlay = parcel.readSerializable() as Int?
            textShapeAppearance = parcel.readSerializable() as Int?
            textShapeAppearanceOverlay = parcel.readSerializable() as Int?
            alpha = parcel.readInt()
            // readString returns null when a null string was written, so these String fields stay
            // nullable.
            text = parcel.readString()
            number = parcel.readInt()
            maxCharacterCount = parcel.readInt()
            maxNumber = parcel.readInt()
            textContentDescription = parcel.readString()
            contentDescription = parcel.readString()
            contentDescriptionPlurals = parcel.readInt()
            // The same serializable pattern continues to the end of the block, with Boolean? for
            // visible and autoAdjust and Locale? for numberLocale.
            gravity = parcel.readSerializable() as Int?
            horizontalPadding = parcel.readSerializable() as Int?
            verticalPadding = parcel.readSerializable() as Int?
            horizontalOffset = parcel.readSerializable() as Int?
            verticalOffset = parcel.readSerializable() as Int?
            horizontalTextOffset = parcel.readSerializable() as Int?
            verticalTextOffset = parcel.readSerializable() as Int?
            fontScaleOffset = parcel.readSerializable() as Int?
            additionalHorizontalOffset = parcel.readSerializable() as Int?
            additionalVerticalOffset = parcel.readSerializable() as Int?
            visible = parcel.readSerializable() as Boolean?
            numberLocale = parcel.readSerializable() as Locale?
            autoAdjust = parcel.readSerializable() as Boolean?
            fixedEdge = parcel.readSerializable() as Int?
        }
        1 -> {
            // Stream order is first, second, third, then the long.
            val first = parcel.readParcelable<BoundsParcelable>(BoundsParcelable::class.java.classLoader)
            val second = parcel.readParcelable<BoundsParcelable>(BoundsParcelable::class.java.classLoader)
            val third = parcel.readParcelable<BoundsParcelable>(BoundsParcelable::class.java.classLoader)
            val longValue = parcel.readParcelable<LongParcelable>(LongParcelable::class.java.classLoader)
            val value = parcel.readInt()
            // The constructor takes longValue before third, so its argument order differs from the
            // read order.
            CompositeParcelable(first, second, longValue, third, value)
        }
        2 -> LongParcelable(parcel.readLong())
        // The fields are one int, then three strings; each !! throws NullPointerException if that
        // string was written as null.
        3 -> GtsCellProviderInfo(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )
        // The layout is a string, a long, six strings, two ints, then a string map.
        4 -> GtsConfiguration(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            run {
                // The map is a count n followed by n key and value pairs, so size 2 reads k1, v1,
                // k2, v2. LinkedHashMap keeps the stream order, and a repeated key overwrites the
                // earlier value, leaving fewer entries than size.
                val size = parcel.readInt()
                val map = LinkedHashMap<String, String>(size)
                repeat(size) { map.put(parcel.readString()!!, parcel.readString()!!) }
                map
            },
        )
        // The configuration and provider info are read by their own CREATORs straight from this
        // parcel, so their bytes sit inline with no length prefix and must come exactly here.
        5 -> GtsExpressionCell(
            parcel.readString()!!,
            GtsConfiguration.CREATOR.createFromParcel(parcel) as GtsConfiguration,
            GtsCellProviderInfo.CREATOR.createFromParcel(parcel) as GtsCellProviderInfo,
            run {
                // The group list is a count followed by that many groups, each read through
                // GtsExpressionGroup.CREATOR.
                val size = parcel.readInt()
                val list = ArrayList<GtsExpressionGroup>(size)
                repeat(size) { list.add(GtsExpressionGroup.CREATOR.createFromParcel(parcel) as GtsExpressionGroup) }
                list
            },
            parcel.readString()!!,
            parcel.readInt(),
        )
        // The layout is a name string, a list of raw expressions, then an int.
        6 -> GtsExpressionGroup(
            parcel.readString()!!,
            run {
                val size = parcel.readInt()
                val list = ArrayList<GtsExpressionRaw>(size)
                repeat(size) { list.add(GtsExpressionRaw.CREATOR.createFromParcel(parcel) as GtsExpressionRaw) }
                list
            },
            parcel.readInt(),
        )
        // The layout is three strings, one expression data, a list of data, two optional
        // collections each behind a presence int, then a final int.
        7 -> GtsExpressionRaw(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            GtsExpressionRaw.GtsExpressionData.CREATOR.createFromParcel(parcel) as GtsExpressionRaw.GtsExpressionData,
            run {
                val size = parcel.readInt()
                val list = ArrayList<GtsExpressionRaw.GtsExpressionData>(size)
                repeat(size) {
                    list.add(
                        GtsExpressionRaw.GtsExpressionData.CREATOR.createFromParcel(parcel)
                            as GtsExpressionRaw.GtsExpressionData
                    )
                }
                list
            },
            if (parcel.readInt() != 0) run {
                val size = parcel.readInt()
                val list = ArrayList<GtsStoreContents>(size)
                repeat(size) { list.add(GtsStoreContents.CREATOR.createFromParcel(parcel) as GtsStoreContents) }
                list
            } else null,
            if (parcel.readInt() != 0) run {
                val size = parcel.readInt()
                val map = LinkedHashMap<String, String>(size)
                repeat(size) { map.put(parcel.readString()!!, parcel.readString()!!) }
                map
            } else null,
            parcel.readInt(),
        )
        // valueOf throws IllegalArgumentException if the written name matches no ValueType
        // constant.
        8 -> GtsExpressionRaw.GtsExpressionData(
            ValueType.valueOf(parcel.readString()!!),
            run {
                val size = parcel.readInt()
                val map = LinkedHashMap<String, String>(size)
                repeat(size) { map.put(parcel.readString()!!, parcel.readString()!!) }
                map
            },
        )
        // The layout is an int, a FormatType name, two strings, a string map, an optional item
        // map, an optional long, then two ints.
        9 -> GtsItem(
            parcel.readInt(),
            FormatType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            run {
                val size = parcel.readInt()
                val map = LinkedHashMap<String, String>(size)
                repeat(size) { map.put(parcel.readString()!!, parcel.readString()!!) }
                map
            },
            if (parcel.readInt() != 0) run {
                val size = parcel.readInt()
                val map = LinkedHashMap<String, GtsItem>(size)
                repeat(size) { map.put(parcel.readString()!!, GtsItem.CREATOR.createFromParcel(parcel) as GtsItem) }
                map
            } else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readInt(),
            parcel.readInt(),
        )
        // The layout is like the expression cell's, but with an item list and then an optional
        // list of raw expressions behind a presence int.
        10 -> GtsItemCell(
            parcel.readString()!!,
            GtsConfiguration.CREATOR.createFromParcel(parcel) as GtsConfiguration,
            GtsCellProviderInfo.CREATOR.createFromParcel(parcel) as GtsCellProviderInfo,
            run {
                val size = parcel.readInt()
                val list = ArrayList<GtsItem>(size)
                repeat(size) { list.add(GtsItem.CREATOR.createFromParcel(parcel) as GtsItem) }
                list
            },
            if (parcel.readInt() != 0) run {
                val size = parcel.readInt()
                val list = ArrayList<GtsExpressionRaw>(size)
                repeat(size) { list.add(GtsExpressionRaw.CREATOR.createFromParcel(parcel) as GtsExpressionRaw) }
                list
            } else null,
            parcel.readString()!!,
            parcel.readInt(),
        )
        11 -> GtsItemResult.Ignore(parcel.readString()!!, parcel.readString()!!)
        // The PendingIntent is optional: a nonzero int comes first, then PendingIntent.CREATOR
        // reads it.
        12 -> GtsItemResult.Info(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) PendingIntent.CREATOR.createFromParcel(parcel) else null,
        )
        13 -> GtsItemResult.Pass(parcel.readString()!!)
        // The error code is written by name; an unknown name throws IllegalArgumentException.
        14 -> GtsItemResult.ResetError(
            ErrorCode.valueOf(parcel.readString()!!),
            parcel.readString()!!,
        )
        // ResetPass is a single object, so only a presence int is read; 0 makes this the one
        // branch whose whole result is null.
        15 -> if (parcel.readInt() != 0) GtsItemResult.ResetPass else null
        // The status is read by name, then a count n and n entries, each read with readParcelable,
        // which may yield null for a written null; a negative count makes arrayOfNulls throw
        // NegativeArraySizeException.
        16 -> {
            val status = CellStatus.valueOf(parcel.readString()!!)
            val count = parcel.readInt()
            val entries = arrayOfNulls<ResultEntry>(count)
            for (i in 0 until count) {
                entries[i] = parcel.readParcelable(GtsResult::class.java.classLoader)
            }
            GtsResult(status, entries)
        }
        // The layout is a string, then a count and that many packages, each read through
        // GtsStorePackage.CREATOR.
        17 -> GtsStoreContents(
            parcel.readString()!!,
            run {
                val size = parcel.readInt()
                val list = ArrayList<GtsStorePackage>(size)
                repeat(size) { list.add(GtsStorePackage.CREATOR.createFromParcel(parcel) as GtsStorePackage) }
                list
            },
        )
        18 -> GtsStorePackage(parcel.readString()!!, parcel.readString()!!)
        // The parcel is also passed to the constructor; the apply block then reads six fields in
        // order after any reads the constructor makes.
        19 -> TextStyleParcelable(parcel).apply {
            fontFamily = parcel.readString()
            size = parcel.readFloat()
            // bold is stored as an int; only 1 gives true, and any other value gives false.
            bold = parcel.readInt() == 1
            color = parcel.readString()
            gravity = parcel.readInt()
            lines = parcel.readInt()
        }
        20 -> ValueParcelable(parcel).apply {
            // readValue writes a type tag ahead of the value, so a null Int survives the round
            // trip.
            value = parcel.readValue(ValueParcelable::class.java.classLoader) as Int?
        }
        // The two ints go to create in read order.
        21 -> BoundsParcelable.create(parcel.readInt(), parcel.readInt())
        22 -> NotResettableUserConfigItem(parcel.readString()!!, parcel.readString()!!)
        else -> ResettableUserConfigItem(parcel.readString()!!)
    }

    /**
     * Each branch makes an array whose runtime element type matches the kind, then casts it to
     * Array<Any?>. The cast is unchecked because the JVM array keeps its real type, so storing an
     * object of another type throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ThemeConfigParcelable>(size) as Array<Any?>
        1 -> arrayOfNulls<CompositeParcelable>(size) as Array<Any?>
        2 -> arrayOfNulls<LongParcelable>(size) as Array<Any?>
        3 -> arrayOfNulls<GtsCellProviderInfo>(size) as Array<Any?>
        4 -> arrayOfNulls<GtsConfiguration>(size) as Array<Any?>
        5 -> arrayOfNulls<GtsExpressionCell>(size) as Array<Any?>
        6 -> arrayOfNulls<GtsExpressionGroup>(size) as Array<Any?>
        7 -> arrayOfNulls<GtsExpressionRaw>(size) as Array<Any?>
        8 -> arrayOfNulls<GtsExpressionRaw.GtsExpressionData>(size) as Array<Any?>
        9 -> arrayOfNulls<GtsItem>(size) as Array<Any?>
        10 -> arrayOfNulls<GtsItemCell>(size) as Array<Any?>
        11 -> arrayOfNulls<GtsItemResult.Ignore>(size) as Array<Any?>
        12 -> arrayOfNulls<GtsItemResult.Info>(size) as Array<Any?>
        13 -> arrayOfNulls<GtsItemResult.Pass>(size) as Array<Any?>
        14 -> arrayOfNulls<GtsItemResult.ResetError>(size) as Array<Any?>
        15 -> arrayOfNulls<GtsItemResult.ResetPass>(size) as Array<Any?>
        16 -> arrayOfNulls<GtsResult>(size) as Array<Any?>
        17 -> arrayOfNulls<GtsStoreContents>(size) as Array<Any?>
        18 -> arrayOfNulls<GtsStorePackage>(size) as Array<Any?>
        19 -> arrayOfNulls<TextStyleParcelable>(size) as Array<Any?>
        20 -> arrayOfNulls<ValueParcelable>(size) as Array<Any?>
        21 -> arrayOfNulls<BoundsParcelable>(size) as Array<Any?>
        22 -> arrayOfNulls<NotResettableUserConfigItem>(size) as Array<Any?>
        else -> arrayOfNulls<ResettableUserConfigItem>(size) as Array<Any?>
    }
}
