/*
 * Shows the support menu as a Compose screen inside a Hilt fragment. onCreateView passes the
 * themed content a window size taken from the host activity. SupportScreen draws a column of rows,
 * and every click goes to SupportViewModel. The view model also owns the snackbar state given to
 * the Scaffold, so messages it posts appear in a host sized by that same window size.
 */
package com.calnovo.app.profile.support.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.audiencemedia.app7115.R
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SupportFragment : Hilt_SupportFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ThemeComposeEntryPoint(this) {
        // requireActivity throws if the fragment is detached, but onCreateView only runs while it
        // is attached.
        SupportScreen(rememberWindowSizeClass(requireActivity()))
    }
}

@Composable
private fun SupportScreen(windowSize: WindowSize) {
    // viewModel() returns the instance kept by the current owner, so recomposition reuses the same
    // view model and snackbar state.
    val viewModel = viewModel<SupportViewModel>()
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {
        Column {
            ProfileItemRow(
                title = stringResource(id = R.string.profile_support_howtonavigate),
                onClick = viewModel::onHowToNavigateClick
            )
            ProfileItemRow(
                title = stringResource(id = R.string.profile_support_faq),
                onClick = viewModel::onFaqClick
            )
            // The external link row appears only while the configuration enables it, and the check
            // is made again on each composition.
            if (viewModel.hasExternalUrl()) {
                ProfileItemRow(
                    title = stringResource(id = R.string.external_url_title),
                    onClick = viewModel::onExternalUrlClick
                )
            }
            ProfileItemRow(
                title = stringResource(id = R.string.profile_support_contactus),
                onClick = viewModel::onContactUsClick
            )
        }
    }
}
