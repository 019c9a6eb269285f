/*
 * Creates ReaderAnalytics objects for Dagger by taking one Analytics object from the stored
 * provider on each get() call and passing it to newInstance.
 */
package com.calnovo.sdk.reader.domain.analytics;

import analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderAnalytics_Factory implements Factory<ReaderAnalytics> {
  private final Provider<Analytics> analyticsRepositoryProvider;

  public ReaderAnalytics_Factory(Provider<Analytics> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ReaderAnalytics get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ReaderAnalytics_Factory create(
      Provider<Analytics> analyticsRepositoryProvider) {
    return new ReaderAnalytics_Factory(analyticsRepositoryProvider);
  }

  /**
   * Calls the ReaderAnalytics constructor directly with the given Analytics object.
   */
  public static ReaderAnalytics newInstance(Analytics analyticsRepository) {
    return new ReaderAnalytics(analyticsRepository);
  }
}
