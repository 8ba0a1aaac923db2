/*
 * Dagger factory for NewsStorage. get() builds a new instance from the Context, the base-name
 * String and the NewsStaticConfig providers, and only then runs the members injector on it. Member
 * injection therefore happens after the constructor has already set up the settings. The static
 * create method only wraps the constructor.
 */
package ru.weltelor.android.news.data.news;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsStaticConfig;

public final class NewsStorage_Factory implements Factory<NewsStorage> {

	private Provider<Context> contextProvider;
	private Provider<String> stringProvider;
	private Provider<NewsStaticConfig> staticConfigProvider;
	private MembersInjector<NewsStorage> membersInjector;

	public NewsStorage_Factory(
					MembersInjector<NewsStorage> membersInjector,
					Provider<Context> contextProvider,
					Provider<String> stringProvider,
					Provider<NewsStaticConfig> staticConfigProvider) {
		this.membersInjector = membersInjector;
		this.contextProvider = contextProvider;
		this.stringProvider = stringProvider;
		this.staticConfigProvider = staticConfigProvider;
	}

	public static Factory<NewsStorage> create(
					MembersInjector<NewsStorage> membersInjector,
					Provider<Context> contextProvider,
					Provider<String> stringProvider,
					Provider<NewsStaticConfig> staticConfigProvider) {
		return new NewsStorage_Factory(membersInjector, contextProvider, stringProvider, staticConfigProvider);
	}

	@Override
	public final NewsStorage get() {
		NewsStorage instance = new NewsStorage(
						this.contextProvider.get(),
						this.stringProvider.get(),
						this.staticConfigProvider.get());
		// Field or method injection can only run once the object exists, so it comes after
		// construction.
		this.membersInjector.injectMembers(instance);
		return instance;
	}
}
