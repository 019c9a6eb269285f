/*
 * Hands Dagger a PdfPasswordRepository that ReaderModule builds from a RetrofitAdapter, a
 * UserRepository and EncryptedPreferences. get() resolves the three Providers and passes the
 * values to the static providePdfPasswordRepository, which calls the module and rejects a null
 * result. This class stores no repository, so each get() calls the module again.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvidePdfPasswordRepositoryFactory implements Factory<PdfPasswordRepository> {
  private final ReaderModule module;
  /**
   * Supplies the RetrofitAdapter passed to the module; it is resolved first in get().
   */
  private final Provider<RetrofitAdapter> retrofitAdapterProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * Supplies the EncryptedPreferences instance; it is resolved last in get(), after the adapter
   * and the user repository.
   */
  private final Provider<EncryptedPreferences> encryptedPreferencesProvider;

  public ReaderModule_ProvidePdfPasswordRepositoryFactory(
      ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
  }

  public static ReaderModule_ProvidePdfPasswordRepositoryFactory create(
      ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    return new ReaderModule_ProvidePdfPasswordRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider, encryptedPreferencesProvider);
  }

  public static PdfPasswordRepository providePdfPasswordRepository(
      ReaderModule instance,
      RetrofitAdapter retrofitAdapter,
      UserRepository userRepository,
      EncryptedPreferences encryptedPreferences) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePdfPasswordRepository(retrofitAdapter, userRepository, encryptedPreferences));
  }

  @Override
  public PdfPasswordRepository get() {
    // If any Provider throws, the remaining Providers are not queried and the module is not
    // invoked.
    return providePdfPasswordRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get(), encryptedPreferencesProvider.get());
  }
}
