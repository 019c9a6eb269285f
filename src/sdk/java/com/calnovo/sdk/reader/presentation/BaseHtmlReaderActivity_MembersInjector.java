/*
 * Sets the injected fields of a BaseHtmlReaderActivity after the activity object already exists.
 * injectMembers first sets the three fields declared for BaseReaderActivity, using the static
 * helpers of BaseReaderActivity_MembersInjector. It then sets the article analytics field declared
 * at this level. The static injectArticleAnalytics helper is public, so injectors for subclasses
 * can reuse it, as HtmlReaderActivity_MembersInjector does. Each helper writes the field directly,
 * so those fields must stay visible to this package.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseHtmlReaderActivity_MembersInjector implements MembersInjector<BaseHtmlReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  public BaseHtmlReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
  }

  public static MembersInjector<BaseHtmlReaderActivity> create(
      Provider<EventManager> eventManagerProvider, Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider) {
    return new BaseHtmlReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider);
  }

  /**
   * Base-class fields come first and this level's field last, following the class hierarchy. Each
   * call takes a fresh value from every provider, so injecting the same activity twice replaces
   * all four fields.
   */
  @Override
  public void injectMembers(BaseHtmlReaderActivity instance) {
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectArticleAnalytics(instance, articleAnalyticsProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectArticleAnalytics(BaseHtmlReaderActivity instance,
      ArticleAnalytics articleAnalytics) {
    instance.articleAnalytics = articleAnalytics;
  }
}
