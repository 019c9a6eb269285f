package usermanager

import android.app.Application
import android.preference.PreferenceManager
import com.audiencemedia.app7115.R
import java.util.Locale
import javax.inject.Inject
import userstore.UserRepository

/** The signed-in user's state as the features read it, kept in the app's preferences. */
class UserManagerRepository @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository
) {
    private val preferences
        get() = PreferenceManager.getDefaultSharedPreferences(application)

    fun isUserLogged(): Boolean = userRepository.getUser() != null

    /** The signed-in user's id, 0 when nobody is signed in. */
    fun getUserId(): Long = userRepository.getUser()?.id ?: 0L

    /** The newsstand the app belongs to (configuration). */
    fun getNewsstandId(): Int = application.resources.getInteger(R.integer.configuration_newsstand_id)

    /** The user's country (ISO code): the device's. */
    fun getUserCountry(): String = Locale.getDefault().country

    /** The country of the user's payment profile, empty when none is known. */
    fun getPaymentProfileCountry(): String = preferences.getString(KEY_PAYMENT_PROFILE_COUNTRY, null).orEmpty()

    fun setPaymentProfileCountry(country: String) {
        preferences.edit().putString(KEY_PAYMENT_PROFILE_COUNTRY, country).apply()
    }

    fun setLoginPending(isLoginPending: Boolean) {
        preferences.edit().putBoolean(KEY_LOGIN_PENDING, isLoginPending).apply()
    }

    companion object {
        private const val KEY_PAYMENT_PROFILE_COUNTRY = "payment_profile_country"
        private const val KEY_LOGIN_PENDING = "login_pending"
    }
}
