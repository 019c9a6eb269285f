package usermanager

import javax.inject.Inject

/** TEMPORARY stand-in (reader branch only) for the core helper's class of this name, with only what the reader start calls; dropped when core lands on main. */
class UserManagerRepository @Inject constructor() {
    fun isUserLogged(): Boolean = false
    fun getNewsstandId(): Int = 0
}
