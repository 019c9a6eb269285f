/*
 * get() delegates to the static provideApiConfiguration helper, which calls the module each time
 * and throws NullPointerException if the module returns null.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoApiConfiguration;

/**
 * Supplies the CalnovoApiConfiguration straight from the module. It needs no other dependency.
 */
public final class ReaderModule_ProvideApiConfigurationFactory implements Factory<CalnovoApiConfiguration> {
  private final ReaderModule module;

  public ReaderModule_ProvideApiConfigurationFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CalnovoApiConfiguration get() {
    return provideApiConfiguration(module);
  }

  public static CalnovoApiConfiguration provideApiConfiguration(ReaderModule instance) {
    // Every call goes back to the module; whether the same configuration object comes back each
    // time depends on the module, not on this factory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApiConfiguration());
  }

  public static ReaderModule_ProvideApiConfigurationFactory create(ReaderModule module) {
    return new ReaderModule_ProvideApiConfigurationFactory(module);
  }
}
