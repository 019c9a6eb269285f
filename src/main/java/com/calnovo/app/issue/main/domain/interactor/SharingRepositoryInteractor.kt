package com.calnovo.app.issue.main.domain.interactor

import com.calnovo.sdk.article.domain.ShareStoryListener
import javax.inject.Inject

/** Gives the reader the app's ways of sharing an article. */
class SharingRepositoryInteractor @Inject constructor() {
    fun getSharingRepository() = SharingRepository
}

object SharingRepository {
    /** Shares a link to the story (the configured share story base URL). */
    object LinkShareListener : ShareStoryListener

    /** Shares the story without a link. */
    object DefaultShareListener : ShareStoryListener

    fun getLinkShareListener(): ShareStoryListener = LinkShareListener

    fun getDefaultShareListener(): ShareStoryListener = DefaultShareListener
}
