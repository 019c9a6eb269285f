/*
 * Exposes the module's provideDefaultHttpClient$readersdk_release method as a factory for an
 * OkHttpClient with no dependencies. Each get() invokes that module method again through the
 * static helper of the same name, which throws NullPointerException if the returned client is
 * null.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory implements Factory<OkHttpClient> {
  private final ReaderModule module;

  public ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultHttpClient$readersdk_release(module);
  }

  public static OkHttpClient provideDefaultHttpClient$readersdk_release(ReaderModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDefaultHttpClient$readersdk_release());
  }

  public static ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory create(
      ReaderModule module) {
    return new ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory(module);
  }
}
