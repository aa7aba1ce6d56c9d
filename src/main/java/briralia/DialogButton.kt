/*
 * Button label value: two buttons are equal exactly when their texts are equal, and the hash comes
 * from the text alone to match.
 */
package briralia

// flags is accepted but not used.
class DialogButton(val text: CharSequence, flags: Int) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is DialogButton) {
            return false
        }
        return text == obj.text
    }

    override fun hashCode(): Int {
        return text.hashCode() * 31
    }

    override fun toString(): String {
        // The listener part is fixed text, since no listener is stored.
        return "DialogButton(text=" + text + ", listener=null)"
    }
}
