package com.calnovo.app.base.presentation.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the io dispatcher in viewModelScope, then, back on the view model's scope,
 * [onSuccess] with its result or [onError] with what it threw. Cancelled with the view model.
 */
fun <T> ViewModel.runTask(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {},
    coroutineDispatchers: CoroutineDispatchers
): Job = viewModelScope.launch {
    val result = try {
        withContext(coroutineDispatchers.io()) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
        return@launch
    }
    onSuccess(result)
}
