package com.calnovo.sdk.base.di;

import bj.c_2;

/**
 * Supplies a qb.c_2 from the module.
 */
public final class ReaderModule_ProvideLanguageIdentifierFactory implements c_2<qb.c_2> {
  private final ReaderModule module;

  public ReaderModule_ProvideLanguageIdentifierFactory(ReaderModule module) {
    this.module = module;
  }

  public static ReaderModule_ProvideLanguageIdentifierFactory create(ReaderModule module) {
    return new ReaderModule_ProvideLanguageIdentifierFactory(module);
  }

  public static qb.c_2 provideLanguageIdentifier(ReaderModule instance) {
    // Unlike the other factories here, the module's result is returned directly, without passing
    // through e_2.e.
    return instance.provideLanguageIdentifier();
  }

  @Override
  public qb.c_2 get() {
    return provideLanguageIdentifier(module);
  }
}
