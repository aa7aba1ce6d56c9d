/*
 * Writes state to the given writer. args may be null.
 */
package briralia

import java.io.PrintWriter

/** Something that writes its state into a dump; the plug-in answers the host's dump with it. */
interface Dumpable {
    fun dump(pw: PrintWriter, args: Array<String>?)
}
