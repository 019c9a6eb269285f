package com.calnovo.app.profile.zendesk.navigator

import android.app.Application
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.calnovo.app.profile.support.domain.DeviceMetadata
import com.calnovo.app.profile.support.presentation.DeviceMetadataMapper
import com.calnovo.core.navigation.NavigationDispatcher
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity
import com.zendesk.sdk.network.impl.ZendeskConfig
import com.zendesk.sdk.support.SupportActivity
import javax.inject.Inject

/**
 * Opens the Zendesk Support SDK's screens over the activity in front, the SDK initialized first
 * with the account the resources name. Contact requests carry the app name as subject and the
 * device metadata as additional info.
 */
class ZendeskNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher,
    private val deviceMetadataMapper: DeviceMetadataMapper
) {
    /** The help centre with the categories of [categoryListRes] (ids as strings). [titleRes] has no place in the SDK's builder. */
    fun navigateToHelp(
        @StringRes titleRes: Int,
        @StringRes urlRes: Int,
        @StringRes appNameRes: Int,
        @StringRes appIdRes: Int,
        @StringRes oauthClientIdRes: Int,
        @ArrayRes categoryListRes: Int,
        @BoolRes showContactUsEntryRes: Int,
        metadata: DeviceMetadata
    ) {
        initialize(urlRes, appIdRes, oauthClientIdRes)
        val help = SupportActivity.Builder()
            .withArticlesForCategoryIds(application.resources.getStringArray(categoryListRes).map { it.toLong() })
            .showContactUsButton(application.resources.getBoolean(showContactUsEntryRes))
            .withContactConfiguration(contactConfiguration(appNameRes, metadata))
        dispatcher.navigate { activity -> help.show(activity) }
    }

    /** The contact-request form. */
    fun navigateToContactUs(
        @StringRes urlRes: Int,
        @StringRes appNameRes: Int,
        @StringRes appIdRes: Int,
        @StringRes oauthClientIdRes: Int,
        metadata: DeviceMetadata
    ) {
        initialize(urlRes, appIdRes, oauthClientIdRes)
        val configuration = contactConfiguration(appNameRes, metadata)
        dispatcher.navigate { activity -> ContactZendeskActivity.startActivity(activity, configuration) }
    }

    private fun initialize(@StringRes urlRes: Int, @StringRes appIdRes: Int, @StringRes oauthClientIdRes: Int) =
        ZendeskConfig.INSTANCE.init(
            application,
            application.getString(urlRes),
            application.getString(appIdRes),
            application.getString(oauthClientIdRes)
        )

    private fun contactConfiguration(@StringRes appNameRes: Int, metadata: DeviceMetadata) =
        object : BaseZendeskFeedbackConfiguration() {
            override fun getRequestSubject() = application.getString(appNameRes)
            override fun getAdditionalInfo() = deviceMetadataMapper.mapDeviceMetadataToEmailContent(metadata)
        }
}
