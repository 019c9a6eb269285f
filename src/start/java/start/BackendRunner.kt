package start

/** Starts the backend stand-in of stubs/backend for the start runner. */
object BackendRunner {
    fun start() {
    }
}
