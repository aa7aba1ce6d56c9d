package briralia

// Single-argument function that dispatches on [tag] to one of several lambda bodies.
class TagDispatchFunction1(val tag: Int) : Function1<Any?, Any?> {
    /**
     * Each tag selects one body, and the cast on p1 throws ClassCastException when the argument
     * does not match that body.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Tag 3 hides the panel for its side effect and returns Unit.
        3 -> { val receiver = p1 as ClientRequestWrapper; receiver.hidePanel(); Unit }
        // True only for the Int 2. A null argument gives false instead of throwing, but a non-Int
        // value still throws.
        14 -> (p1 as Int?)?.let { v -> v == 2 } ?: false
        // The other tags were the UI libraries' own lambdas (and two floating button group
        // reads), which nothing in the project creates.
        else -> throw IllegalArgumentException("Unknown tag $tag")
    }
}
