package briralia

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.samsung.android.sdk.aodservice.entities.item.LockDataBundle
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.store.serializer.LockDataBundleSerializer
import com.samsung.android.sdk.aodservice.store.serializer.LockScreenItemSerializer

/** Gson codec for lock screen data, with custom serializers for items and data bundles. */
class LockScreenDataCodec(
    itemSerializers: List<Pair<Type, Any>> = emptyList(),
) : TagProvider2 {

    override val tag: String = "LockScreenDataSerializer"

    val gson: Gson

    init {
        val builder = Gson().newBuilder()
        // Both adapters receive the same serializer list, so items nested in a data bundle are
        // encoded the same way as standalone items.
        builder.registerTypeAdapter(LockScreenItem::class.java, LockScreenItemSerializer(itemSerializers))
        builder.registerTypeAdapter(LockDataBundle::class.java, LockDataBundleSerializer(itemSerializers))
        gson = builder.create()
    }

    /**
     * Any parse error is logged and turned into null, so callers must handle null for malformed
     * input.
     */
    fun <T> fromJson(data: String, classOfT: Class<T>): T? {
        return try {
            gson.fromJson(data, classOfT)
        } catch (e: Exception) {
            logException(e)
            null
        }
    }

    /**
     * Unlike fromJson, serialization errors are not caught here.
     */
    fun toJson(data: Any): String = gson.toJson(data)

    /** Items go through the LockScreenItem adapter, which writes the type fromJson reads back. */
    fun toJson(item: LockScreenItem): String = gson.toJson(item, LockScreenItem::class.java)

    /** A list of items goes through the same adapter element by element, each with its type. */
    fun toJson(items: List<LockScreenItem>): String = gson.toJson(items, object : TypeToken<List<LockScreenItem>>() {}.type)
}
