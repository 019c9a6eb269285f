/*
 * Sets the three fields that every BaseReaderActivity receives by injection: the event manager,
 * the reader analytics and the user repository. injectMembers takes one value from each stored
 * provider, in that order, and writes it through a public static helper. Injectors for subclasses
 * call the same helpers, so this class is the only place in this document that assigns these
 * fields. The helpers assign the fields directly.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseReaderActivity_MembersInjector implements MembersInjector<BaseReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseReaderActivity> create(
      Provider<EventManager> eventManagerProvider, Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider);
  }

  /**
   * Used when the concrete type is BaseReaderActivity itself. Subclass injectors call the static
   * helpers below instead of this method.
   */
  @Override
  public void injectMembers(BaseReaderActivity instance) {
    injectEventManager(instance, eventManagerProvider.get());
    injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Each helper is a single assignment with no checks, so calling one again overwrites the earlier
   * value.
   */
  public static void injectEventManager(BaseReaderActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectReaderAnalytics(BaseReaderActivity instance,
      ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }

  public static void injectUserRepository(BaseReaderActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
