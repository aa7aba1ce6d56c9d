package briralia

class NotificationVisibleContinuation(val owner: MappingCollector2) {
    suspend fun invokeSuspend(arg: Any?) {
        // The argument is ignored; emit always receives null.
        owner.emit(null)
    }
}
