/*
 * Supplies a BookmarkService by resolving a RetrofitAdapter and a UserRepository and passing both
 * to the module's bookmarkRepository method. The module and both providers are fixed at
 * construction. Each get() fetches fresh values from the providers and makes a new call into the
 * module, since nothing here caches the result.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

public final class ReaderModule_BookmarkRepositoryFactory implements Factory<BookmarkService> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReaderModule_BookmarkRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BookmarkService get() {
    // The providers are queried left to right, adapter first, because Java evaluates arguments in
    // order; a provider that throws stops the call before the module is reached.
    return bookmarkRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get());
  }

  public static BookmarkService bookmarkRepository(ReaderModule instance,
      RetrofitAdapter retrofitAdapter, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.bookmarkRepository(retrofitAdapter, userRepository));
  }

  public static ReaderModule_BookmarkRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReaderModule_BookmarkRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider);
  }
}
