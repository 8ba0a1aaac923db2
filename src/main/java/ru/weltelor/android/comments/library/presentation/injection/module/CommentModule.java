/*
 * Declares three singleton bindings that chain together. An OkHttpClient from elsewhere in the
 * graph becomes a Retrofit CommentApiService, that service backs the CommentProvider, and a
 * Context yields the CommentsInfoStorage. @Singleton makes the component build each one once and
 * reuse it.
 */
package ru.weltelor.android.comments.library.presentation.injection.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.weltelor.android.comments.library.api.comment.CommentApiService;
import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.data.comment.WeltelorCommentProvider;
import ru.weltelor.android.comments.library.domain.comment.CommentProvider;

/**
 * Singletons of the comments library: the API service on the shared client, the provider over
 * it and the preferences storage of the comment form.
 */
@Module
public class CommentModule {

    @Provides
    @Singleton
    public static CommentApiService provideCommentApiService(OkHttpClient okHttpClient) {
        // The RxJava call adapter lets service methods return Observables, and Gson converts JSON
        // bodies. Using the injected client means its configuration applies to these calls too.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://backend.example")
                .build().create(CommentApiService.class);
    }

    @Provides
    @Singleton
    public static CommentProvider provideCommentProvider(CommentApiService apiService) {
        // Depends only on the API service above, so requesting the provider also builds that
        // singleton first.
        return new WeltelorCommentProvider(apiService);
    }

    @Provides
    @Singleton
    public static CommentsInfoStorage provideCommentsInfoStorage(Context context) {
        // Everyone who injects the storage shares this one instance, built from the injected
        // Context and this fixed name.
        return new CommentsInfoStorage(context, "comments_prefs");
    }
}
