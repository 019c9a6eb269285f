/*
 * Looks up string, integer and boolean resources through the Application, so callers need only a
 * resource id. An id that does not exist throws from the Android resources lookup.
 */
package repository

import android.app.Application
import androidx.annotation.BoolRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import javax.inject.Inject

/** The app's resources, for classes that take no Context. */
class ResourcesRepository @Inject constructor(
    private val application: Application
) {
    fun getString(@StringRes id: Int): String = application.getString(id)

    fun getInt(@IntegerRes id: Int): Int = application.resources.getInteger(id)

    fun getBoolean(@BoolRes id: Int): Boolean = application.resources.getBoolean(id)
}
