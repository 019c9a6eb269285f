/*
 * get() forwards to the static provideConfiguration helper, which asks the module again on each
 * call and throws NullPointerException if the module returns null.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoConfiguration;

/**
 * Supplies the CalnovoConfiguration held by the module, with no further dependencies.
 */
public final class ReaderModule_ProvideConfigurationFactory implements Factory<CalnovoConfiguration> {
  private final ReaderModule module;

  public ReaderModule_ProvideConfigurationFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CalnovoConfiguration get() {
    return provideConfiguration(module);
  }

  public static CalnovoConfiguration provideConfiguration(ReaderModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfiguration());
  }

  public static ReaderModule_ProvideConfigurationFactory create(ReaderModule module) {
    // Does no work beyond wrapping the module, so it can be called before any configuration is
    // read from the module.
    return new ReaderModule_ProvideConfigurationFactory(module);
  }
}
