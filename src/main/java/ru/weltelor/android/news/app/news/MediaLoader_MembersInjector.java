/*
 * Dagger member injector for MediaLoader. create wraps a NewsManager provider, and injectMembers
 * sets the loader's newsManager field from it, rejecting a null target.
 */
package ru.weltelor.android.news.app.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaLoader_MembersInjector implements MembersInjector<MediaLoader> {
  private final Provider<NewsManager> newsManagerProvider;

  private MediaLoader_MembersInjector(Provider<NewsManager> newsManagerProvider) {
    assert newsManagerProvider != null;
    this.newsManagerProvider = newsManagerProvider;
  }

  @Override
  public void injectMembers(MediaLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection; whether it returns a shared instance depends on the
    // provider's binding.
    instance.newsManager = newsManagerProvider.get();
  }

  public static MembersInjector<MediaLoader> create(Provider<NewsManager> newsManagerProvider) {
    return new MediaLoader_MembersInjector(newsManagerProvider);
  }
}
