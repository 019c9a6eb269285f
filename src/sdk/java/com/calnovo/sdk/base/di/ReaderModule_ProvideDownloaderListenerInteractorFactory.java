/*
 * Hands Dagger a DownloaderListenerInteractor from ReaderModule. The module method takes no
 * arguments, so the factory holds only the module, and get() simply calls the static
 * provideDownloaderListenerInteractor.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;

public final class ReaderModule_ProvideDownloaderListenerInteractorFactory implements Factory<DownloaderListenerInteractor> {
  private final ReaderModule module;

  public ReaderModule_ProvideDownloaderListenerInteractorFactory(ReaderModule module) {
    this.module = module;
  }

  public static ReaderModule_ProvideDownloaderListenerInteractorFactory create(ReaderModule module) {
    return new ReaderModule_ProvideDownloaderListenerInteractorFactory(module);
  }

  public static DownloaderListenerInteractor provideDownloaderListenerInteractor(
      ReaderModule instance) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderListenerInteractor());
  }

  @Override
  public DownloaderListenerInteractor get() {
    return provideDownloaderListenerInteractor(module);
  }
}
