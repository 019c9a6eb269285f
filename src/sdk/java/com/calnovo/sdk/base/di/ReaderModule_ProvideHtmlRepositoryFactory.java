/*
 * Hands Dagger an HtmlRepository from ReaderModule. The module method needs no dependencies, so
 * get() only forwards the stored module to the static provideHtmlRepository.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.reader.domain.HtmlRepository;

public final class ReaderModule_ProvideHtmlRepositoryFactory implements Factory<HtmlRepository> {
  private final ReaderModule module;

  public ReaderModule_ProvideHtmlRepositoryFactory(ReaderModule module) {
    this.module = module;
  }

  public static ReaderModule_ProvideHtmlRepositoryFactory create(ReaderModule module) {
    return new ReaderModule_ProvideHtmlRepositoryFactory(module);
  }

  public static HtmlRepository provideHtmlRepository(ReaderModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlRepository());
  }

  @Override
  public HtmlRepository get() {
    return provideHtmlRepository(module);
  }
}
