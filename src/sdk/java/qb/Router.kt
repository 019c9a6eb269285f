package qb

/** The reader's navigation, handed to CalnovoPro.initialize. */
class Router private constructor() {
    companion object {
        private val router = Router()

        @JvmStatic
        fun get(): Router = router
    }
}
