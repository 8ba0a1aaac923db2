/*
 * Dagger member injector for NewsListLoader. create wraps a NewsManager provider, and
 * injectMembers sets the loader's newsManager field from it, rejecting a null target.
 */
package ru.weltelor.android.news.app.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListLoader_MembersInjector implements MembersInjector<NewsListLoader> {
  private final Provider<NewsManager> newsManagerProvider;

  private NewsListLoader_MembersInjector(Provider<NewsManager> newsManagerProvider) {
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
  }

  @Override
  public void injectMembers(NewsListLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; whether each loader gets the same NewsManager
    // depends on its binding.
    instance.newsManager = newsManagerProvider.get();
  }

  public static MembersInjector<NewsListLoader> create(Provider<NewsManager> newsManagerProvider) {
    return new NewsListLoader_MembersInjector(newsManagerProvider);
  }
}
