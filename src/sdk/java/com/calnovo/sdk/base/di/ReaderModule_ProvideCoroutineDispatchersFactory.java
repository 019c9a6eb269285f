/*
 * Yields the CoroutineDispatchers bundle by calling the module's provideCoroutineDispatchers
 * method with no inputs. get() and the static helper share one path; the helper can be used
 * without a factory instance and throws NullPointerException on a null module result.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;

public final class ReaderModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final ReaderModule module;

  public ReaderModule_ProvideCoroutineDispatchersFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers(module);
  }

  public static CoroutineDispatchers provideCoroutineDispatchers(ReaderModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCoroutineDispatchers());
  }

  public static ReaderModule_ProvideCoroutineDispatchersFactory create(ReaderModule module) {
    return new ReaderModule_ProvideCoroutineDispatchersFactory(module);
  }
}
