/*
 * Handles the support menu actions by routing each click to a navigator. FAQ and Contact Us first
 * fetch device metadata through runTask and then hand it to the chosen destination. Contact Us
 * picks Zendesk, a contact web page or an email, based on a resource flag and the interactor's
 * checks. On the Zendesk paths, a missing connection is reported through snackbarState, which the
 * screen passes to its Scaffold.
 */
package com.calnovo.app.profile.support.presentation

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.audiencemedia.app7115.R
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import analytics.ProfileAnalytics
import configuration.AppConfigurationRepository
import repository.ResourcesRepository
import interactor.ProfileInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val application: Application,
    private val configuration: AppConfigurationRepository,
    private val resources: ResourcesRepository,
    private val profileAnalytics: ProfileAnalytics,
    private val profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val zendeskNavigator: ZendeskNavigator,
    private val deviceMetadataMapper: DeviceMetadataMapper,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * There is one instance per view model, so a message posted here shows in the screen's
     * snackbar host across recompositions.
     */
    val snackbarState = SnackbarHostState()

    init {
        // This runs once per view model instance, and view models survive configuration changes,
        // so recomposition or rotation does not repeat the event.
        profileAnalytics.trackSupportScreen()
    }

    fun onHowToNavigateClick() = profileNavigator.navigateToHowToNavigate()

    fun hasExternalUrl() = configuration.isExternalUrlEnabled()

    fun onExternalUrlClick() {
        // Title and address are string resource ids, so they come from app resources, not from the
        // configuration that enables the row.
        webViewNavigator.navigateToExternalUrl(
            title = R.string.external_url_title,
            baseUrl = R.string.external_url
        )
    }

    /**
     * Metadata is fetched before a branch is chosen, so all three routes receive it.
     */
    fun onContactUsClick() = runTask(
        block = { profileInteractor.getDeviceMetadata() },
        onSuccess = { metadata ->
            if (resources.getBoolean(R.bool.zendesk_show_contact_us)) {
                // Connectivity is checked only on the Zendesk path. The web page and email routes
                // below go ahead without the check.
                if (profileInteractor.isConnectedToInternet()) {
                    zendeskNavigator.navigateToContactUs(
                        urlRes = R.string.zendesk_url,
                        appNameRes = com.calnovo.sdk.R.string.application_name,
                        appIdRes = R.string.zendesk_application_id,
                        oauthClientIdRes = R.string.zendesk_oauth_client_id,
                        metadata = metadata
                    )
                } else {
                    showNetworkError()
                }
            } else {
                // Without Zendesk, a contact page takes priority over email, and only this route
                // records the contact-us analytics event.
                if (profileInteractor.hasContactUsUrl()) {
                    profileAnalytics.trackContactUsClick()
                    webViewNavigator.navigateToContactUsUrl(
                        title = R.string.contact_us_item,
                        baseUrl = R.string.contact_us_url,
                        query = deviceMetadataMapper.mapDeviceMetadataToQueryParams(metadata)
                    )
                } else {
                    // This is the fallback when neither Zendesk nor a contact page applies: the
                    // metadata is mapped into the email content.
                    val content = deviceMetadataMapper.mapDeviceMetadataToEmailContent(metadata)
                    externalLinksNavigator.navigateToContactUsEmail(content)
                }
            }
        },
        coroutineDispatchers = coroutineDispatchers
    )

    /**
     * Unlike Contact Us, FAQ always goes to Zendesk and always needs a connection. The contact-us
     * flag is passed along as a resource id.
     */
    fun onFaqClick() = runTask(
        block = { profileInteractor.getDeviceMetadata() },
        onSuccess = { metadata ->
            if (profileInteractor.isConnectedToInternet()) {
                zendeskNavigator.navigateToHelp(
                    titleRes = R.string.zendesk_label,
                    urlRes = R.string.zendesk_url,
                    appNameRes = com.calnovo.sdk.R.string.application_name,
                    appIdRes = R.string.zendesk_application_id,
                    oauthClientIdRes = R.string.zendesk_oauth_client_id,
                    categoryListRes = R.array.zendesk_category_list,
                    showContactUsEntryRes = R.bool.zendesk_show_contact_us,
                    metadata = metadata
                )
            } else {
                showNetworkError()
            }
        },
        coroutineDispatchers = coroutineDispatchers
    )

    fun showNetworkError() {
        // showSnackbar suspends until the message is dismissed, so it runs in viewModelScope,
        // which is cancelled when the view model is cleared.
        viewModelScope.launch {
            snackbarState.showSnackbar(application.getString(R.string.network_error))
        }
    }
}
