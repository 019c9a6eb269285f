package com.calnovo.core.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs navigation on the activity in front. CalnovoApplication registers it for the activities'
 * lifecycle; a block sent while no activity is resumed runs on the next one that resumes.
 */
@Singleton
class NavigationDispatcher @Inject constructor() : Application.ActivityLifecycleCallbacks {

    private var currentActivity: WeakReference<Activity>? = null
    private val pending = ArrayDeque<(Activity) -> Unit>()

    fun navigate(block: (Activity) -> Unit) {
        val activity = currentActivity?.get()
        if (activity != null) block(activity) else pending.addLast(block)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        while (pending.isNotEmpty() && currentActivity?.get() === activity) {
            pending.removeFirst().invoke(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
