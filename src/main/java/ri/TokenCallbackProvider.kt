package ri

/** Gives the callback the reader's TokenManager is set up with. */
fun interface TokenCallbackProvider<T> {
    fun get(): T
}
