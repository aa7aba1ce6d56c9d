// A stand-in for the GTS cell library's item supplier: the key of one item, the creator of its
// value and the creator of the expression that shows it, each handed the item's attributes.
package supplier

class ItemSupplier(
    val key: String,
    val itemCreator: (Map<String, Any?>) -> Any?,
    val expressionCreator: (Map<String, Any?>) -> Any?,
)
