/*
 * Hands out an SdkContentProvider that the module's getSdkContentProvider method assembles from a
 * DatabaseRepository and a FileSystemRepository. The factory keeps the module plus one provider
 * per dependency. get() resolves both dependencies at call time and routes through the static
 * helper, so the dependencies are looked up only when an instance is requested, not when the
 * factory is created.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import javax.inject.Provider;

public final class ReaderModule_GetSdkContentProviderFactory implements Factory<SdkContentProvider> {
  private final ReaderModule module;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_GetSdkContentProviderFactory(ReaderModule module,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public SdkContentProvider get() {
    // The database repository is resolved before the file-system repository, matching the
    // parameter order of the module method.
    return getSdkContentProvider(module, databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static SdkContentProvider getSdkContentProvider(ReaderModule instance,
      DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository) {
    // A null result from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.getSdkContentProvider(databaseRepository, fileSystemRepository));
  }

  public static ReaderModule_GetSdkContentProviderFactory create(ReaderModule module,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_GetSdkContentProviderFactory(module, databaseRepositoryProvider, fileSystemRepositoryProvider);
  }
}
