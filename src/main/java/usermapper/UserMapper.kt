package usermapper

import com.calnovo.services.model.response.RemoteUserDto
import usermodel.User

/** The backend's account as the app stores the signed-in user: id, e-mail and token. */
fun RemoteUserDto.toDomainModel(): User = User(
    id = userId.toLong(),
    email = email.orEmpty(),
    token = token
)
