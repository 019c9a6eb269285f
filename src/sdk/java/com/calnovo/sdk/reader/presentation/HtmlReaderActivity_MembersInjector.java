/*
 * Sets every injected field of HtmlReaderActivity, covering its two superclasses and its own
 * presenter. injectMembers works up the hierarchy in order. It first sets the event manager,
 * reader analytics and user repository through BaseReaderActivity_MembersInjector, then the
 * article analytics through BaseHtmlReaderActivity_MembersInjector, and finally the main presenter
 * through this class's own helper. Each of the five providers is read once per injection. Reusing
 * the superclass helpers means the fields of each level are assigned in one place only.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HtmlReaderActivity_MembersInjector implements MembersInjector<HtmlReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  /**
   * Supplies the HtmlReaderContract.Presenter that injectMainPresenter stores. Whether the
   * activity gets a shared or a new presenter depends on how this provider is bound.
   */
  private final Provider<HtmlReaderContract.Presenter> mainPresenterProvider;

  public HtmlReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<HtmlReaderActivity> create(
      Provider<EventManager> eventManagerProvider, Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    return new HtmlReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider, mainPresenterProvider);
  }

  /**
   * The presenter is set last, after all base-class fields. Any code that reads the fields waits
   * until the whole method returns, so nothing depends on this order. Calling it again replaces
   * all five fields with new provider values.
   */
  @Override
  public void injectMembers(HtmlReaderActivity instance) {
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, articleAnalyticsProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  /**
   * A direct field write with no checks. A null presenter from the provider is stored as it is.
   */
  public static void injectMainPresenter(HtmlReaderActivity instance,
      HtmlReaderContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
