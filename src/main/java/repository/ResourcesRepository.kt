package repository

import android.app.Application
import javax.inject.Inject

/** TEMPORARY stand-in (reader branch only) for the core helper's class of this name, with only what the reader start calls; dropped when core lands on main. */
class ResourcesRepository @Inject constructor(private val application: Application) {
    fun getString(id: Int): String = application.getString(id)
    fun getInt(id: Int): Int = application.resources.getInteger(id)
}
