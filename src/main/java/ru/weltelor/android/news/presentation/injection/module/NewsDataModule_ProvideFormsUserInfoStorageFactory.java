/*
 * Supplies FormsUserInfoStorage by taking a Context from its provider and calling the module's
 * static provideFormsUserInfoStorage, which fixes the forms_prefs name. The forms manager binding
 * takes FormsUserInfoStorage as a dependency, so a failure here also blocks that manager.
 */
package ru.weltelor.android.news.presentation.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.forms.FormsUserInfoStorage;

/**
 * A factory that creates {@link FormsUserInfoStorage} objects for specified module.
 */
public final class NewsDataModule_ProvideFormsUserInfoStorageFactory implements Factory<FormsUserInfoStorage> {
    private final NewsDataModule module;
    private final Provider<Context> contextProvider;

    @Override
    public FormsUserInfoStorage get() {
        FormsUserInfoStorage result = NewsDataModule.provideFormsUserInfoStorage(contextProvider.get());
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    private NewsDataModule_ProvideFormsUserInfoStorageFactory(NewsDataModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<FormsUserInfoStorage> create(NewsDataModule module, Provider<Context> contextProvider) {
        return new NewsDataModule_ProvideFormsUserInfoStorageFactory(module, contextProvider);
    }

}
