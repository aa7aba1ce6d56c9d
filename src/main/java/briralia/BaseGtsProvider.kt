/*
 * Answers GTS cell requests through ContentProvider.call, choosing the work by method name and
 * treating a null arg as the empty category. Subclasses supply the category key, the supplier
 * groups and the work of applying an item. This class turns each group's suppliers into matching
 * lists of items and expressions, and it routes a set_item outcome back to the caller's binder.
 * The row methods of the provider do nothing, so call is the only way in.
 */
package briralia

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.samsung.android.gtscell.RemoteCallback
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsExpressionBuilder
import com.samsung.android.gtscell.data.GtsExpressionRaw
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.result.GtsResult
import briralia.SupplierGroup.Companion.verify

/**
 * The provider side of a GTS cell: the GTS settings app calls [call] with
 * "get_category_key" (the category key this provider answers, or none), "get_item_groups" (each
 * group's title with its items and their expressions, built by the suppliers' creators; the
 * calling package may read each embedded item's uri) and
 * "set_item" (applies one item; its result goes back through the IRemoteCallback binder given
 * under "gts_callback").
 */
abstract class BaseGtsProvider : ContentProvider() {

    /**
     * Its result goes into the reply under category_key unchanged, including null.
     */
    abstract fun getClockFaceCategory(category: String): String?

    abstract fun getGtsCategories(category: String): ArrayList<out Any>

    /**
     * Must report through resultCallback; each report is wrapped as a COMPLETE GtsResult holding
     * that single result.
     */
    abstract fun setGtsItem(
        fromCategory: String,
        fromItem: GtsItem,
        fromConfiguration: GtsConfiguration,
        resultCallback: ItemChangeListener
    )

    /**
     * Created once around this provider and reused for every item of every group.
     */
    private val grantUriPermission = GrantUriPermissionLambda(this)

    /**
     * Nothing is set up at creation; all the work happens per request in call.
     */
    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Because a null arg becomes the empty string, subclasses always receive a non-null
        // category.
        val category = arg ?: ""
        return when (method) {
            "get_category_key" -> Bundle().apply { putString("category_key", getClockFaceCategory(category)) }
            "get_item_groups" -> Bundle().apply {
                // Every entry from getGtsCategories must be a SupplierGroup; any other type fails
                // the cast and the whole call throws.
                putParcelableArrayList("gts_item_groups", ArrayList(getGtsCategories(category).map { buildGroup(category, it as SupplierGroup) }))
            }
            "set_item" -> {
                // Missing extras, item or configuration make requireNotNull throw
                // IllegalArgumentException, so a malformed set_item request fails before the
                // subclass is reached.
                val bundle = requireNotNull(extras)
                val item = requireNotNull(bundle.getParcelable<GtsItem>("gts_item"))
                val configuration = requireNotNull(bundle.getParcelable<GtsConfiguration>("gts_config"))
                // The lambda reads the callback binder from the bundle each time it runs, not now;
                // a missing binder makes sendToCaller return without sending.
                val listener: ResultListener = GenericHolder(RemoteCallback { sendToCaller(bundle.getBinder("gts_callback"), it) })
                setGtsItem(category, item, configuration, ItemChangeListener { result ->
                    listener.sendResult(GtsResult(CellStatus.COMPLETE, arrayOf(result)))
                })
                // The immediate reply is empty, because the outcome travels later through the
                // callback, so setGtsItem may finish asynchronously.
                Bundle()
            }
            else -> super.call(method, arg, extras)
        }
    }

    /** One group: its title, each supplier's item (key checked) and the expression showing it. */
    private fun buildGroup(category: String, group: SupplierGroup): Bundle {
        // Items and expressions are filled in step, so index i of each list belongs to the same
        // supplier.
        val items = ArrayList<GtsItem>()
        val expressions = ArrayList<GtsExpressionRaw>()
        group.suppliers.forEach { supplier ->
            supplier as KeyHolder
            // The supplier's image provider builds the item from a ContentBuilder keyed with the
            // supplier's expected key.
            val item = (supplier.imageProvider as ValueGetter).get(ContentBuilder(supplier.expectedKey)) as GtsItem
            supplier.verify(item.key)
            items.add(item)
            // Grants happen only when the calling package is known; a null callingPackage or no
            // embedded items grants nothing.
            callingPackage?.let { pkg -> item.embeddedItems?.values?.forEach { grantUriPermission(it, pkg) } }
            // Uses the same expected key as the item, plus the request's category.
            expressions.add((supplier.gtsItem as ValueGetter).get(GtsExpressionBuilder(supplier.expectedKey, category)) as GtsExpressionRaw)
        }
        return Bundle().apply {
            putString("title", group.name)
            putParcelableArrayList("gts_items", items)
            putParcelableArrayList("gts_expressions", expressions)
        }
    }

    /** Calls sendResult on the caller's IRemoteCallback: directly in this process, else by a one-way transaction. */
    private fun sendToCaller(binder: IBinder?, result: Bundle) {
        // Without a callback binder the result is dropped.
        binder ?: return
        // A binder living in this process returns its interface object here, so the result is
        // delivered by a direct call without parcelling.
        val local = binder.queryLocalInterface("com.samsung.android.gtscell.IRemoteCallback") as? IRemoteCallback
        if (local != null) {
            local.sendResult(result)
            return
        }
        val data = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.samsung.android.gtscell.IRemoteCallback")
            // The 1 marks a non-null Bundle ahead of its contents, the layout an AIDL stub reads
            // for a nullable parcelable argument.
            data.writeInt(1)
            result.writeToParcel(data, 0)
            // FLAG_ONEWAY returns without waiting for the receiver, which is why no reply parcel
            // is passed.
            binder.transact(RemoteCallbackStub.TRANSACTION_sendResult, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel goes back to the pool even if writing or transact throws.
            data.recycle()
        }
    }

    /**
     * Row access is not offered: queries return no cursor, and insert, delete and update report
     * nothing done.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
