package loginmodel

data class LoginRequest(
    val applicationId: Int,
    val email: String,
    val password: String,
    val device: DeviceRequest
)

/**
 * The device signing in; the backend counts an account's devices by deviceId.
 */
data class DeviceRequest(
    val deviceId: String,
    val name: String
)
