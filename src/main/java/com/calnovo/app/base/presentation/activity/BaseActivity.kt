/*
 * Base activity for the XML screens. It fills a given container with an inflated empty-state view
 * that has a title, an optional message, an optional image and a button running the caller's
 * action. The last container filled is remembered, so hideErrorView can clear and hide it without
 * being passed it again.
 */
package com.calnovo.app.base.presentation.activity

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.EmptyStateViewBinding
import com.audiencemedia.app7115.R
import extensions.hideView
import extensions.showView

/**
 * Base of the app's XML screens: shows a full error (or empty) view in a container of the screen
 * and hides it again.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The container from the latest showErrorViewWith call; null until the first call, and left
     * set by hideErrorView.
     */
    private var errorContainer: ViewGroup? = null

    fun showNetworkErrorView(container: ViewGroup, action: () -> Unit) =
        showErrorViewWith(R.string.network_error, R.string.network_activity_no_connectivity, R.string.retry, null, container, action)

    /**
     * No message is given, so the message line is hidden.
     */
    fun showUnexpectedErrorView(container: ViewGroup, action: () -> Unit) =
        showErrorViewWith(R.string.unexpected_error, null, R.string.retry, null, container, action)

    /** Replaces what [container] holds by an empty-state view; its button runs [action]. */
    fun showErrorViewWith(
        @StringRes title: Int,
        @StringRes message: Int?,
        @StringRes button: Int,
        @DrawableRes image: Int?,
        container: ViewGroup,
        action: () -> Unit
    ) {
        // Inflated against the container to get its layout params but not attached; it is added
        // only after the old views are removed.
        val errorView = EmptyStateViewBinding.bind(layoutInflater.inflate(R.layout.empty_state_view, container, false))
        errorView.title.setText(title)
        if (message != null) errorView.message.setText(message) else errorView.message.hideView()
        if (image != null) errorView.image.setImageResource(image) else errorView.image.hideView()
        errorView.retryButton.setText(button)
        errorView.retryButton.setOnClickListener { action() }
        // Removing the old views first keeps a single error view in the container across repeated
        // calls.
        container.removeAllViews()
        container.addView(errorView.root)
        container.showView()
        errorContainer = container
    }

    fun hideErrorView() {
        errorContainer?.removeAllViews()
        errorContainer?.hideView()
    }
}
