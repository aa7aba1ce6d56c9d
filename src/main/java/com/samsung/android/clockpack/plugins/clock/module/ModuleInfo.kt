/*
 * Mutable placement, size, type and uri of one module; id always reads as "[row,column]", so row 2
 * and column 3 give "[2,3]".
 */
package com.samsung.android.clockpack.plugins.clock.module

data class ModuleInfo(
    var row: Int = -1,
    var column: Int = -1,
    var width: Int = -1,
    var height: Int = -1,
    var type: Int = -1,
    var uri: String = ""
) {
    var id = ""
        get() = "[$row,$column]"
}
