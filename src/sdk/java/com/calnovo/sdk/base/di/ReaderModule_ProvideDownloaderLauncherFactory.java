/*
 * Hands Dagger a DownloaderLauncher that ReaderModule builds from the Application. get() resolves
 * the Application through its Provider and delegates to the static provideDownloaderLauncher,
 * which null-checks the module's result.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderLauncherFactory implements Factory<DownloaderLauncher> {
  private final ReaderModule module;
  private final Provider<Application> appProvider;

  public ReaderModule_ProvideDownloaderLauncherFactory(
      ReaderModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ReaderModule_ProvideDownloaderLauncherFactory create(
      ReaderModule module,
      Provider<Application> appProvider) {
    return new ReaderModule_ProvideDownloaderLauncherFactory(module, appProvider);
  }

  public static DownloaderLauncher provideDownloaderLauncher(ReaderModule instance,
      Application application) {
    // A null launcher from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderLauncher(application));
  }

  @Override
  public DownloaderLauncher get() {
    // The Application is fetched anew on each call, and the module is invoked every time.
    return provideDownloaderLauncher(module, appProvider.get());
  }
}
