package com.calnovo.sdk.base.di;

import bj.c_2;
import bj.e_2;

import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;

/**
 * Supplies a DownloaderListenerInteractor. The module method takes no dependencies, so only the
 * module is held.
 */
public final class ReaderModule_ProvideDownloaderListenerInteractorFactory implements c_2<DownloaderListenerInteractor> {
  private final ReaderModule module;

  public ReaderModule_ProvideDownloaderListenerInteractorFactory(ReaderModule module) {
    this.module = module;
  }

  public static ReaderModule_ProvideDownloaderListenerInteractorFactory create(ReaderModule module) {
    return new ReaderModule_ProvideDownloaderListenerInteractorFactory(module);
  }

  public static DownloaderListenerInteractor provideDownloaderListenerInteractor(
      ReaderModule instance) {
    return e_2.e(instance.provideDownloaderListenerInteractor());
  }

  @Override
  public DownloaderListenerInteractor get() {
    // Calls the module on every get(), and repeated calls are not cached here.
    return provideDownloaderListenerInteractor(module);
  }
}
