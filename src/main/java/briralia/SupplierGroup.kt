/*
 * Pairs a name with an untyped supplier list. verify throws IllegalArgumentException, naming both
 * keys, when a KeyHolder's expectedKey differs.
 */
package briralia

class SupplierGroup(
    val name: String,
    val suppliers: List<*>
) {
    companion object {
        @JvmStatic
        fun KeyHolder.verify(key: String) {
            if (key != expectedKey) {
                throw IllegalArgumentException("expected key(" + expectedKey + ") but key(" + key + ")")
            }
        }
    }
}
