/*
 * Dagger module that keeps the Context given at construction and supplies an EventBus through a
 * static provider, so the provider needs no module instance.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import ru.weltelor.android.utils.library.app.EventBus;

@dagger.Module
public class AppModule {
    
	/* VARS */
	
	final Context	context;
	
	/* CONSTRUCTORS */

	public AppModule(Context context) {
		// This field has package access so that the context factory in this package can read it
		// directly.
		this.context = context;
	}
	
	/* PROVIDERS */
	
	@Provides
	@Singleton
	public static EventBus provideEventBus() {
		return new EventBus();
	}
	
}
