package tg

import configuration.AppConfigurationRepository

/** Where the reader's convert box leads a signed-in user, as the app configuration says. */
sealed class ConvertBoxResult {
    object MeteredPaywall : ConvertBoxResult()
    object Aycr : ConvertBoxResult()
}

class ConvertBoxResolver {
    fun resolve(configurationRepository: AppConfigurationRepository): ConvertBoxResult =
        if (configurationRepository.isAycrEnabled()) ConvertBoxResult.Aycr else ConvertBoxResult.MeteredPaywall
}
