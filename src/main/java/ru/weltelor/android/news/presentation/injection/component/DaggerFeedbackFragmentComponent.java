/*
 * Wires two injection targets from one parent NewsAppComponent. A FilesController receives the
 * upload and delete presenters, and a FeedbackFragment receives the feedback, terms-of-use and
 * file-check presenters along with several services read from the parent. Builder.build supplies a
 * default for any module not set and insists on the parent component; the constructor then runs
 * initialize once, which fills every provider field in dependency order. The two inject methods
 * afterwards only replay the prepared members injectors. Parent-backed providers query the parent
 * on each get(), while every interactor and presenter is wrapped in DoubleCheck and created at
 * most once per component.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;
import ru.weltelor.android.news.fragments.FeedbackFragment;
import ru.weltelor.android.news.fragments.FeedbackFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.MccCheckPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.MccCheckPresentationModule_ProvideCheckFileInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.MccCheckPresentationModule_ProvideFileCheckViewPresenterFactory;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.utils.library.FilesController;
import ru.weltelor.android.utils.library.FilesController_MembersInjector;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.DeleteInteractor;
import ru.weltelor.android.utils.library.domain.mcc.FeedbackInteractor;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.domain.mcc.TermsOfUseInteractor;
import ru.weltelor.android.utils.library.domain.mcc.UploadInteractor;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.presentation.injection.module.FilesPresentationModule;
import ru.weltelor.android.utils.library.presentation.injection.module.FilesPresentationModule_ProvideDeleteInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.FilesPresentationModule_ProvideDeleteViewPresenterFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.FilesPresentationModule_ProvideUploadInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.FilesPresentationModule_ProvideUploadViewPresenterFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideFeedbackInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideFeedbackViewPresenterFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideTermsOfUseInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideTermsOfUseViewPresenterFactory;
import ru.weltelor.android.utils.library.presentation.mcc.DeleteViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.FeedbackViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.UploadViewPresenter;

import rx.Scheduler;

public final class DaggerFeedbackFragmentComponent implements FeedbackFragmentComponent {
    private Provider<Scheduler> ioScheduler;
    private Provider<Scheduler> mainScheduler;
    /**
     * Shared source for four interactors: upload, delete, feedback and terms of use. The
     * check-file interactor uses mccCheckProvider instead.
     */
    private Provider<MccProvider> mccProvider;
    private Provider<UploadInteractor> uploadInteractor;
    private Provider<UploadViewPresenter> uploadViewPresenter;
    private Provider<DeleteInteractor> deleteInteractor;
    private Provider<DeleteViewPresenter> deleteViewPresenter;
    /**
     * Depends only on the upload and delete presenters; nothing from the FeedbackFragment graph
     * feeds it.
     */
    private MembersInjector<FilesController> filesControllerInjector;
    private Provider<AuthorizationManager> authorizationManager;
    private Provider<FeedbackInteractor> feedbackInteractor;
    private Provider<FeedbackViewPresenter> feedbackViewPresenter;
    private Provider<MccDataStorage> mccDataStorage;
    private Provider<TermsOfUseInteractor> termsOfUseInteractor;
    private Provider<TermsOfUseViewPresenter> termsOfUseViewPresenter;
    private Provider<MccCheckProvider> mccCheckProvider;
    private Provider<CheckFileInteractor> checkFileInteractor;
    /**
     * Used twice, by the file-check presenter factory and directly by the FeedbackFragment
     * injector; because it is not memoized, each get() asks the parent again.
     */
    private Provider<NetworkNotificationManager> networkNotificationManager;
    private Provider<FileCheckViewPresenter> fileCheckViewPresenter;
    private Provider<AFormsUserDataManager> aFormsUserDataManager;
    private Provider<ToastLimiter> toastLimiter;
    private Provider<ConfigHolder<AppConfig>> configHolder;
    /**
     * Built last because it consumes eight providers created earlier: three memoized presenters
     * and five parent-backed services.
     */
    private MembersInjector<FeedbackFragment> feedbackFragmentInjector;

    /**
     * Private, so build() is the only caller; build() has already filled in default modules and
     * checked the parent, so initialize needs no null checks on the builder's fields.
     */
    private DaggerFeedbackFragmentComponent(Builder builder) {
        // The assert runs only when the JVM has assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty Builder; the modules are optional, but build() throws unless
     * newsAppComponent was given.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each create call receives the current
     * field values. For example, the upload interactor needs ioScheduler, mainScheduler and
     * mccProvider already assigned, and the upload presenter needs the upload interactor.
     */
    private void initialize(final Builder builder) {

        // Copies builder.newsAppComponent when constructed, so this and every sibling Factory keep
        // the parent that build() verified as non-null. get() checks the parent's return value and
        // throws NullPointerException with the message if it is null.
        this.ioScheduler = new Factory<Scheduler>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public Scheduler get() {
                // The field is named ioScheduler but is backed by getScheduler(). Every
                // interactor in this component does its background work on that scheduler.
                return Preconditions.checkNotNull(
                        newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.mainScheduler = new Factory<Scheduler>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.mccProvider = new Factory<MccProvider>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public MccProvider get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getMccProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Memoized: the first get() calls the module and caches the result, and the upload
        // presenter and any other consumer receive that same instance.
        this.uploadInteractor = DoubleCheck.provider(FilesPresentationModule_ProvideUploadInteractorFactory.create(
                builder.filesPresentationModule, ioScheduler, mainScheduler, mccProvider));

        this.uploadViewPresenter = DoubleCheck.provider(FilesPresentationModule_ProvideUploadViewPresenterFactory.create(
                builder.filesPresentationModule, uploadInteractor));

        this.deleteInteractor = DoubleCheck.provider(FilesPresentationModule_ProvideDeleteInteractorFactory.create(
                builder.filesPresentationModule, ioScheduler, mainScheduler, mccProvider));

        this.deleteViewPresenter = DoubleCheck.provider(FilesPresentationModule_ProvideDeleteViewPresenterFactory.create(
                builder.filesPresentationModule, deleteInteractor));

        // Each get() on the two presenter providers returns the cached instance, so every
        // FilesController injected here shares one upload presenter and one delete presenter.
        this.filesControllerInjector = FilesController_MembersInjector.create(uploadViewPresenter, deleteViewPresenter);

        this.authorizationManager = new Factory<AuthorizationManager>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public AuthorizationManager get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getAuthorizationManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The feedback and terms-of-use interactors come from the same MccPresentationModule
        // instance and share the scheduler pair and mccProvider; the terms-of-use one also takes
        // the parent's MccDataStorage.
        this.feedbackInteractor = DoubleCheck.provider(MccPresentationModule_ProvideFeedbackInteractorFactory.create(
                builder.mccPresentationModule, ioScheduler, mainScheduler, mccProvider));

        this.feedbackViewPresenter = DoubleCheck.provider(MccPresentationModule_ProvideFeedbackViewPresenterFactory.create(
                builder.mccPresentationModule, feedbackInteractor));

        this.mccDataStorage = new Factory<MccDataStorage>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public MccDataStorage get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getMccDataStorage(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.termsOfUseInteractor = DoubleCheck.provider(MccPresentationModule_ProvideTermsOfUseInteractorFactory.create(
                builder.mccPresentationModule, ioScheduler, mainScheduler, mccProvider, mccDataStorage));

        this.termsOfUseViewPresenter = DoubleCheck.provider(MccPresentationModule_ProvideTermsOfUseViewPresenterFactory.create(
                builder.mccPresentationModule, termsOfUseInteractor));

        this.mccCheckProvider = new Factory<MccCheckProvider>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public MccCheckProvider get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.mccCheckProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Built from MccCheckPresentationModule with mccCheckProvider rather than mccProvider, so
        // file checking goes through a different parent service than upload and delete do.
        this.checkFileInteractor = DoubleCheck.provider(MccCheckPresentationModule_ProvideCheckFileInteractorFactory.create(
                builder.mccCheckPresentationModule, ioScheduler, mainScheduler, mccCheckProvider));

        this.networkNotificationManager = new Factory<NetworkNotificationManager>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public NetworkNotificationManager get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.networkNotificationManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.fileCheckViewPresenter = DoubleCheck.provider(MccCheckPresentationModule_ProvideFileCheckViewPresenterFactory.create(
                builder.mccCheckPresentationModule, checkFileInteractor, networkNotificationManager));

        this.aFormsUserDataManager = new Factory<AFormsUserDataManager>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public AFormsUserDataManager get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.formsUserDataManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.toastLimiter = new Factory<ToastLimiter>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public ToastLimiter get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.toastLimiter(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The type argument is fixed here, so the parent's appConfigHolder() must return
        // ConfigHolder<AppConfig> for this to compile.
        this.configHolder = new Factory<ConfigHolder<AppConfig>>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public ConfigHolder<AppConfig> get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.appConfigHolder(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.feedbackFragmentInjector = FeedbackFragment_MembersInjector.create(authorizationManager, feedbackViewPresenter, termsOfUseViewPresenter, fileCheckViewPresenter, aFormsUserDataManager, networkNotificationManager, toastLimiter, configHolder);
    }

    @Override
    public void injectFilesController(FilesController controller) {
        // Injecting two controllers through one component gives both the same upload and delete
        // presenter instances, because those providers are memoized per component.
        filesControllerInjector.injectMembers(controller);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
        // The three presenters are shared across calls as well; the five parent-backed services
        // are fetched from the parent again on every injection.
        feedbackFragmentInjector.injectMembers(feedbackFragment);
    }

    public static final class Builder {
        private MccPresentationModule mccPresentationModule;
        private NewsAppComponent newsAppComponent;
        private FilesPresentationModule filesPresentationModule;
        private MccCheckPresentationModule mccCheckPresentationModule;

        private Builder() {
        }

        /**
         * Example: builder().newsAppComponent(parent).build() gets three fresh default modules,
         * while builder().build() without a parent throws IllegalStateException naming
         * NewsAppComponent, after the module defaults have already been filled in on the builder.
         */
        public FeedbackFragmentComponent build() {
            if (filesPresentationModule == null) {
                this.filesPresentationModule = new FilesPresentationModule();
            }
            if (mccPresentationModule == null) {
                this.mccPresentationModule = new MccPresentationModule();
            }
            if (mccCheckPresentationModule == null) {
                this.mccCheckPresentationModule = new MccCheckPresentationModule();
            }
            // Checked last because the parent is the only input with no default, and every Factory
            // in initialize reads it.
            if (newsAppComponent == null) {
                throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedbackFragmentComponent(this);
        }

        public Builder filesPresentationModule(FilesPresentationModule filesPresentationModule) {
            // Preconditions.checkNotNull throws NullPointerException at once, so passing null
            // cannot clear a module and fall back to the default; a later call replaces an earlier
            // one.
            this.filesPresentationModule = Preconditions.checkNotNull(filesPresentationModule);
            return this;
        }

        public Builder mccCheckPresentationModule(MccCheckPresentationModule mccCheckPresentationModule) {
            this.mccCheckPresentationModule = Preconditions.checkNotNull(mccCheckPresentationModule);
            return this;
        }

        public Builder mccPresentationModule(MccPresentationModule mccPresentationModule) {
            this.mccPresentationModule = Preconditions.checkNotNull(mccPresentationModule);
            return this;
        }

        /**
         * The one required value; like the module setters, it rejects null immediately and returns
         * the builder for chaining.
         */
        public Builder newsAppComponent(NewsAppComponent newsAppComponent) {
            this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
            return this;
        }
    }
}
