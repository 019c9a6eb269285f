/*
 * Hands Dagger a FileSystemRepository that ReaderModule builds from the Application. get()
 * resolves the Application and delegates to the static provideFileSystemRepository, which
 * null-checks the module's result. The module is called again on every get().
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideFileSystemRepositoryFactory implements Factory<FileSystemRepository> {
  private final ReaderModule module;
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideFileSystemRepositoryFactory(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ReaderModule_ProvideFileSystemRepositoryFactory create(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideFileSystemRepositoryFactory(module, applicationProvider);
  }

  public static FileSystemRepository provideFileSystemRepository(
      ReaderModule instance,
      Application application) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileSystemRepository(application));
  }

  @Override
  public FileSystemRepository get() {
    // The Application comes from the Provider on each call; no repository is kept in this class.
    return provideFileSystemRepository(module, applicationProvider.get());
  }
}
