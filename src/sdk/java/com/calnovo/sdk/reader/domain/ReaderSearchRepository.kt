package com.calnovo.sdk.reader.domain

/** Search over the downloaded issues' text (implemented by ReaderSearchRepositoryImpl). */
interface ReaderSearchRepository
