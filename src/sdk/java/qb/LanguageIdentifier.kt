package qb

/** The language identifier that LanguageIdentifierManager uses (ReaderModule.provideLanguageIdentifier). */
class LanguageIdentifier
