/*
 * Hands Dagger an HtmlCleanerInteractor that ReaderModule builds from an HtmlRepository. get()
 * resolves the repository through htmlProvider and hands it to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideHtmlCleanerInteractorFactory implements Factory<HtmlCleanerInteractor> {
  private final ReaderModule module;
  /**
   * Yields the HtmlRepository that the interactor is built from; it is asked for a value on every
   * get().
   */
  private final Provider<HtmlRepository> htmlProvider;

  public ReaderModule_ProvideHtmlCleanerInteractorFactory(
      ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    this.module = module;
    this.htmlProvider = htmlProvider;
  }

  public static ReaderModule_ProvideHtmlCleanerInteractorFactory create(
      ReaderModule module,
      Provider<HtmlRepository> htmlProvider) {
    return new ReaderModule_ProvideHtmlCleanerInteractorFactory(module, htmlProvider);
  }

  public static HtmlCleanerInteractor provideHtmlCleanerInteractor(
      ReaderModule instance,
      HtmlRepository htmlRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlCleanerInteractor(htmlRepository));
  }

  @Override
  public HtmlCleanerInteractor get() {
    // A failure inside htmlProvider.get() propagates before the module is reached.
    return provideHtmlCleanerInteractor(module, htmlProvider.get());
  }
}
