package usermodel

/** The signed-in user; [token] is the backend's user token. */
data class User(
    val id: Long,
    val email: String,
    val token: String? = null
)
