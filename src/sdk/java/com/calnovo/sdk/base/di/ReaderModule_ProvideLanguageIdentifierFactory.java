package com.calnovo.sdk.base.di;

import dagger.internal.Factory;

import qb.LanguageIdentifier;

/**
 * Supplies a LanguageIdentifier from the module.
 */
public final class ReaderModule_ProvideLanguageIdentifierFactory implements Factory<LanguageIdentifier> {
  private final ReaderModule module;

  public ReaderModule_ProvideLanguageIdentifierFactory(ReaderModule module) {
    this.module = module;
  }

  public static ReaderModule_ProvideLanguageIdentifierFactory create(ReaderModule module) {
    return new ReaderModule_ProvideLanguageIdentifierFactory(module);
  }

  public static LanguageIdentifier provideLanguageIdentifier(ReaderModule instance) {
    // Unlike the other factories here, the module's result is returned directly, without passing
    // through Preconditions.checkNotNullFromProvides.
    return instance.provideLanguageIdentifier();
  }

  @Override
  public LanguageIdentifier get() {
    return provideLanguageIdentifier(module);
  }
}
