package com.calnovo.sdk.base.di;

import android.app.Application;

import bj.c_2;
import bj.e_2;

import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;

import javax.inject.Provider;

/**
 * Supplies EncryptedPreferences built by the module from the Application. The class and method
 * names keep the $readersdk_release suffix of the module method they call.
 */
public final class ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory implements c_2<EncryptedPreferences> {
  private final ReaderModule module;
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
    return e_2.e(instance.provideEncryptedPreferences$readersdk_release(application));
  }

  @Override
  public EncryptedPreferences get() {
    // Each call requests the Application and runs the module method again, so sharing one instance
    // must be arranged outside this factory.
    return provideEncryptedPreferences$readersdk_release(module, applicationProvider.get());
  }
}
