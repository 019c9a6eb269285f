package com.calnovo.sdk.base.di;

import dagger.internal.Factory;

/**
 * Supplies a qb.c_2 from the module.
 */
public final class ReaderModule_ProvideLanguageIdentifierFactory implements Factory<qb.c_2> {
  private final ReaderModule module;

  public ReaderModule_ProvideLanguageIdentifierFactory(ReaderModule module) {
    this.module = module;
  }

  public static ReaderModule_ProvideLanguageIdentifierFactory create(ReaderModule module) {
    return new ReaderModule_ProvideLanguageIdentifierFactory(module);
  }

  public static qb.c_2 provideLanguageIdentifier(ReaderModule instance) {
    // Unlike the other factories here, the module's result is returned directly, without passing
    // through Preconditions.checkNotNullFromProvides.
    return instance.provideLanguageIdentifier();
  }

  @Override
  public qb.c_2 get() {
    return provideLanguageIdentifier(module);
  }
}
