/*
 * Hands Dagger a NotificationRepository that ReaderModule builds from the Application. get()
 * resolves the Application and delegates to the static provideNotificationRepository, which
 * null-checks the module's result. Nothing is cached between calls.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.notification.NotificationRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final ReaderModule module;
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideNotificationRepositoryFactory(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ReaderModule_ProvideNotificationRepositoryFactory create(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideNotificationRepositoryFactory(module, applicationProvider);
  }

  public static NotificationRepository provideNotificationRepository(ReaderModule instance,
      Application application) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(application));
  }

  @Override
  public NotificationRepository get() {
    // Each call fetches the Application from its Provider again and invokes the module again.
    return provideNotificationRepository(module, applicationProvider.get());
  }
}
