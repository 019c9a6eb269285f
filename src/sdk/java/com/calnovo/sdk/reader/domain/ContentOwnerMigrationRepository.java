package com.calnovo.sdk.reader.domain;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Anything related to Content Owner migration in Reader context.
 */
public interface ContentOwnerMigrationRepository {

    /**
     * Migrates all bookmarks.
     *
     * @param targetContentOwnerId a target content owner id.
     */
    Object updateBookmarks(long targetContentOwnerId, Continuation<? super Unit> completedCallback);

    /**
     * Migrates all issues.
     *
     * @param targetContentOwnerId a target content owner id.
     */
    Object updateIssues(long targetContentOwnerId, Continuation<? super Unit> completedCallback);
}
