/*
 * Hands Dagger an EncryptedPreferences instance that ReaderModule builds from the Application.
 * get() resolves the Application and passes it to the static provide method, which null-checks
 * what the module returns. Each get() calls the module again.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;

import javax.inject.Provider;

public final class ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory implements Factory<EncryptedPreferences> {
  private final ReaderModule module;
  /**
   * Resolved only when get() runs, not when the factory is constructed.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory create(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory(module, applicationProvider);
  }

  public static EncryptedPreferences provideEncryptedPreferences$readersdk_release(
      ReaderModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so callers
    // of get() never receive a null EncryptedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferences$readersdk_release(application));
  }

  @Override
  public EncryptedPreferences get() {
    return provideEncryptedPreferences$readersdk_release(module, applicationProvider.get());
  }
}
