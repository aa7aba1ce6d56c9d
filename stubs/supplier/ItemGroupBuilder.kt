// A stand-in for the GTS cell library's item group builder: a titled group of item suppliers,
// built into the group (SupplierGroup of KeyHolder) that BaseGtsProvider answers with; the
// creators are handed the values the provider gives the group (with the builder's own).
package supplier

import briralia.ContentBuilder
import briralia.KeyHolder
import briralia.SupplierGroup
import briralia.ValueGetter
import com.samsung.android.gtscell.data.GtsExpressionBuilder

class ItemGroupBuilder(val title: String, private val values: Map<String, Any?> = emptyMap()) {
    private val suppliers = ArrayList<KeyHolder>()

    /** The item's value is what its creator gives for the item's attributes; its expression shows what the other creator gives. */
    fun add(supplier: ItemSupplier) {
        val item = object : ValueGetter {
            override fun get(item: Any?): Any? {
                val builder = item as ContentBuilder
                builder.text = supplier.itemCreator(values + builder.attributes).toString()
                return builder.build()
            }
        }
        val expression = object : ValueGetter {
            override fun get(item: Any?): Any? {
                val builder = item as GtsExpressionBuilder
                builder.title = title
                val shown = supplier.expressionCreator(values + builder.valueBuilder.values)
                (shown as? Map<*, *>)?.forEach { (k, v) -> builder.valueBuilder.values[k.toString()] = v.toString() }
                    ?: builder.valueBuilder.values.put("exp_value", shown.toString())
                return builder.build()
            }
        }
        suppliers.add(KeyHolder(supplier.key, expression, item))
    }

    fun build(): SupplierGroup = SupplierGroup(title, suppliers.toList())
}
