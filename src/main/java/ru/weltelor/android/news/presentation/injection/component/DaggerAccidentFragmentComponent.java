/*
 * Wires the objects that AddAccidentFragment and FilesController need. builder() collects four
 * presentation modules and a required NewsAppComponent, build() calls the constructor, and
 * initialize() turns them into a chain of Providers. App-wide objects (schedulers, providers,
 * storages, managers, config holder) are forwarded from NewsAppComponent on every get().
 * Interactors and view presenters are made by module factories wrapped in DoubleCheck, so each
 * exists once per component instance. The two inject methods hand these providers to members
 * injectors that fill the target's fields, and initialize() must assign providers in dependency
 * order.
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
import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor;
import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor;
import ru.weltelor.android.news.fragments.AddAccidentFragment;
import ru.weltelor.android.news.fragments.AddAccidentFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.MccCheckPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.MccCheckPresentationModule_ProvideCheckFileInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.MccCheckPresentationModule_ProvideFileCheckViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.MccNewsPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.MccNewsPresentationModule_ProvidePostNewsInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.MccNewsPresentationModule_ProvidePostNewsViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.MccNewsPresentationModule_ProvideSubjectsInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.MccNewsPresentationModule_ProvideSubjectsViewPresenterFactory;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.PostNewsViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.SubjectsViewPresenter;
import ru.weltelor.android.utils.library.FilesController;
import ru.weltelor.android.utils.library.FilesController_MembersInjector;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.DeleteInteractor;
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
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideTermsOfUseInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideTermsOfUseViewPresenterFactory;
import ru.weltelor.android.utils.library.presentation.mcc.DeleteViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.UploadViewPresenter;

import rx.Scheduler;

public final class DaggerAccidentFragmentComponent implements AccidentFragmentComponent {
  /**
   * Scheduler taken from appComponent.getScheduler(); passed as the first scheduler argument to
   * every interactor factory below.
   */
  private Provider<Scheduler> ioScheduler;

  /**
   * Scheduler taken from appComponent.getSecondScheduler(); always passed right after ioScheduler
   * to the interactor factories.
   */
  private Provider<Scheduler> mainScheduler;

  /**
   * Forwarded from the app component and shared by the upload, delete and terms-of-use
   * interactors.
   */
  private Provider<MccProvider> mccProvider;

  private Provider<UploadInteractor> uploadInteractor;

  private Provider<UploadViewPresenter> uploadViewPresenter;

  private Provider<DeleteInteractor> deleteInteractor;

  private Provider<DeleteViewPresenter> deleteViewPresenter;

  /**
   * Fills a FilesController with this component's single upload and delete presenters; built from
   * two memoized providers.
   */
  private MembersInjector<FilesController> filesControllerMembersInjector;

  private Provider<AuthorizationManager> authorizationManagerProvider;

  private Provider<MccDataStorage> mccDataStorageProvider;

  private Provider<TermsOfUseInteractor> termsOfUseInteractor;

  private Provider<TermsOfUseViewPresenter> termsOfUseViewPresenter;

  private Provider<MccNewsProvider> mccNewsProvider;

  private Provider<MccNewsDataStorage> mccNewsDataStorageProvider;

  /**
   * Used in three places: the subjects interactor, the file-check presenter and the fragment
   * injector, all reading the same app-wide object.
   */
  private Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private Provider<SubjectsInteractor> subjectsInteractor;

  private Provider<SubjectsViewPresenter> subjectsViewPresenter;

  private Provider<MccCheckProvider> mccCheckProvider;

  private Provider<CheckFileInteractor> checkFileInteractorProvider;

  private Provider<FileCheckViewPresenter> fileCheckViewPresenter;

  private Provider<PostNewsInteractor> postNewsInteractor;

  private Provider<PostNewsViewPresenter> postNewsViewPresenter;

  private Provider<AFormsUserDataManager> formsUserDataManagerProvider;

  private Provider<ConfigHolder<AppConfig>> configHolderProvider;

  /**
   * Built last in initialize() from eight providers; used only by injectAddAccidentFragment.
   */
  private MembersInjector<AddAccidentFragment> addAccidentFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already defaulted every module
   * and checked newsAppComponent.
   */
  private DaggerAccidentFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create(...) call receives the current value of the provider fields
   * given as arguments, so a field used before it is assigned would be passed as null. For
   * example, uploadInteractor needs ioScheduler, mainScheduler and mccProvider, which are all set
   * above it, and uploadViewPresenter in turn needs uploadInteractor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory captures builder.newsAppComponent once and then asks it again on
    // every get(), without caching. A null answer throws NullPointerException with the message
    // below instead of letting null reach a consumer.
    this.ioScheduler =
        new Factory<Scheduler>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final Scheduler get() {
            return Preconditions.checkNotNull(
                appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainScheduler =
        new Factory<Scheduler>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final Scheduler get() {
            return Preconditions.checkNotNull(
                appComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mccProvider =
        new Factory<MccProvider>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final MccProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getMccProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck.provider memoizes: the first get() calls the module factory and later get()
    // calls return that same interactor, so every consumer in this component shares one instance.
    this.uploadInteractor =
        DoubleCheck.provider(
            FilesPresentationModule_ProvideUploadInteractorFactory.create(
                builder.filesPresentationModule,
                ioScheduler,
                mainScheduler,
                mccProvider));

    // The presenter is memoized as well, and it wraps the single upload interactor assigned just
    // above.
    this.uploadViewPresenter =
        DoubleCheck.provider(
            FilesPresentationModule_ProvideUploadViewPresenterFactory.create(
                builder.filesPresentationModule, uploadInteractor));

    // Takes the same three inputs as the upload interactor but through the delete factory, giving
    // a separate memoized instance.
    this.deleteInteractor =
        DoubleCheck.provider(
            FilesPresentationModule_ProvideDeleteInteractorFactory.create(
                builder.filesPresentationModule,
                ioScheduler,
                mainScheduler,
                mccProvider));

    this.deleteViewPresenter =
        DoubleCheck.provider(
            FilesPresentationModule_ProvideDeleteViewPresenterFactory.create(
                builder.filesPresentationModule, deleteInteractor));

    // Both file presenters are memoized, so every FilesController injected through this component
    // gets the same two objects.
    this.filesControllerMembersInjector =
        FilesController_MembersInjector.create(uploadViewPresenter, deleteViewPresenter);

    // Forwarded unchanged from the app component; consumed only by the AddAccidentFragment
    // injector.
    this.authorizationManagerProvider =
        new Factory<AuthorizationManager>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final AuthorizationManager get() {
            return Preconditions.checkNotNull(
                appComponent.getAuthorizationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mccDataStorageProvider =
        new Factory<MccDataStorage>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final MccDataStorage get() {
            return Preconditions.checkNotNull(
                appComponent.getMccDataStorage(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unlike the file interactors, this one also takes mccDataStorageProvider, so that provider
    // must be assigned before this line.
    this.termsOfUseInteractor =
        DoubleCheck.provider(
            MccPresentationModule_ProvideTermsOfUseInteractorFactory.create(
                builder.mccPresentationModule,
                ioScheduler,
                mainScheduler,
                mccProvider,
                mccDataStorageProvider));

    // Memoized presenter over the single terms-of-use interactor; handed to the fragment injector.
    this.termsOfUseViewPresenter =
        DoubleCheck.provider(
            MccPresentationModule_ProvideTermsOfUseViewPresenterFactory.create(
                builder.mccPresentationModule, termsOfUseInteractor));

    // The next three forwarding factories feed the subjects interactor, which needs all of them
    // assigned first.
    this.mccNewsProvider =
        new Factory<MccNewsProvider>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final MccNewsProvider get() {
            return Preconditions.checkNotNull(
                appComponent.mccNewsProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mccNewsDataStorageProvider =
        new Factory<MccNewsDataStorage>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final MccNewsDataStorage get() {
            return Preconditions.checkNotNull(
                appComponent.mccNewsDataStorage(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkNotificationManagerProvider =
        new Factory<NetworkNotificationManager>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final NetworkNotificationManager get() {
            return Preconditions.checkNotNull(
                appComponent.networkNotificationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes five providers: both schedulers, the news provider, the news data storage and the
    // network notification manager.
    this.subjectsInteractor =
        DoubleCheck.provider(
            MccNewsPresentationModule_ProvideSubjectsInteractorFactory.create(
                builder.mccNewsPresentationModule,
                ioScheduler,
                mainScheduler,
                mccNewsProvider,
                mccNewsDataStorageProvider,
                networkNotificationManagerProvider));

    this.subjectsViewPresenter =
        DoubleCheck.provider(
            MccNewsPresentationModule_ProvideSubjectsViewPresenterFactory.create(
                builder.mccNewsPresentationModule, subjectsInteractor));

    // Forwarded from appComponent.mccCheckProvider(); used only by the check-file interactor
    // below.
    this.mccCheckProvider =
        new Factory<MccCheckProvider>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final MccCheckProvider get() {
            return Preconditions.checkNotNull(
                appComponent.mccCheckProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses the check module with both schedulers; memoized so the file-check presenter always
    // wraps the same interactor.
    this.checkFileInteractorProvider =
        DoubleCheck.provider(
            MccCheckPresentationModule_ProvideCheckFileInteractorFactory.create(
                builder.mccCheckPresentationModule,
                ioScheduler,
                mainScheduler,
                mccCheckProvider));

    // Besides its interactor, this presenter also receives networkNotificationManagerProvider
    // directly.
    this.fileCheckViewPresenter =
        DoubleCheck.provider(
            MccCheckPresentationModule_ProvideFileCheckViewPresenterFactory.create(
                builder.mccCheckPresentationModule,
                checkFileInteractorProvider,
                networkNotificationManagerProvider));

    // Reuses mccNewsProvider, which is also passed to the subjects interactor, but builds its own
    // memoized post-news interactor.
    this.postNewsInteractor =
        DoubleCheck.provider(
            MccNewsPresentationModule_ProvidePostNewsInteractorFactory.create(
                builder.mccNewsPresentationModule,
                ioScheduler,
                mainScheduler,
                mccNewsProvider));

    this.postNewsViewPresenter =
        DoubleCheck.provider(
            MccNewsPresentationModule_ProvidePostNewsViewPresenterFactory.create(
                builder.mccNewsPresentationModule, postNewsInteractor));

    // The forms data manager and the config holder below are forwarded from the app component only
    // for the fragment injector.
    this.formsUserDataManagerProvider =
        new Factory<AFormsUserDataManager>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final AFormsUserDataManager get() {
            return Preconditions.checkNotNull(
                appComponent.formsUserDataManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configHolderProvider =
        new Factory<ConfigHolder<AppConfig>>() {
          private final NewsAppComponent appComponent = builder.newsAppComponent;

          @Override
          public final ConfigHolder<AppConfig> get() {
            return Preconditions.checkNotNull(
                appComponent.appConfigHolder(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the memoized presenters with forwarded app-wide providers, so repeated injections
    // within one component hand out the same presenter objects.
    this.addAccidentFragmentMembersInjector =
        AddAccidentFragment_MembersInjector.create(
            authorizationManagerProvider,
            termsOfUseViewPresenter,
            subjectsViewPresenter,
            fileCheckViewPresenter,
            postNewsViewPresenter,
            formsUserDataManagerProvider,
            networkNotificationManagerProvider,
            configHolderProvider);
  }

  @Override
  public final void injectFilesController(FilesController filesController) {
    // Delegates to the injector built in initialize(); the controller's fields receive this
    // component's shared upload and delete presenters.
    filesControllerMembersInjector.injectMembers(filesController);
  }

  @Override
  public final void injectAddAccidentFragment(AddAccidentFragment addAccidentFragment) {
    // Each call fills the given fragment's fields from the eight providers; calling it twice on
    // one component yields the same presenters.
    addAccidentFragmentMembersInjector.injectMembers(addAccidentFragment);
  }

  /**
   * Collects the modules and the app component before building; only newsAppComponent must be set.
   */
  public static final class Builder {
    private FilesPresentationModule filesPresentationModule;

    private MccPresentationModule mccPresentationModule;

    private MccNewsPresentationModule mccNewsPresentationModule;

    private MccCheckPresentationModule mccCheckPresentationModule;

    private NewsAppComponent newsAppComponent;

    private Builder() {}

    /**
     * Missing modules are default-constructed, so callers set a module only to replace it. For
     * example, a Builder with only setNewsAppComponent called still builds. Without
     * newsAppComponent it throws IllegalStateException, since every forwarding Factory reads from
     * it.
     */
    public final AccidentFragmentComponent build() {
      if (filesPresentationModule == null) {
        this.filesPresentationModule = new FilesPresentationModule();
      }
      if (mccPresentationModule == null) {
        this.mccPresentationModule = new MccPresentationModule();
      }
      if (mccNewsPresentationModule == null) {
        this.mccNewsPresentationModule = new MccNewsPresentationModule();
      }
      if (mccCheckPresentationModule == null) {
        this.mccCheckPresentationModule = new MccCheckPresentationModule();
      }
      if (newsAppComponent == null) {
        throw new IllegalStateException(
            NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccidentFragmentComponent(this);
    }

    /**
     * Each setter throws NullPointerException on null at once, so build() never mistakes an
     * explicit null for an unset module; setters return this for chaining.
     */
    public final Builder setFilesPresentationModule(FilesPresentationModule filesPresentationModule) {
      this.filesPresentationModule = Preconditions.checkNotNull(filesPresentationModule);
      return this;
    }

    public final Builder setMccCheckPresentationModule(
        MccCheckPresentationModule mccCheckPresentationModule) {
      this.mccCheckPresentationModule = Preconditions.checkNotNull(mccCheckPresentationModule);
      return this;
    }

    public final Builder setMccNewsPresentationModule(
        MccNewsPresentationModule mccNewsPresentationModule) {
      this.mccNewsPresentationModule = Preconditions.checkNotNull(mccNewsPresentationModule);
      return this;
    }

    public final Builder setMccPresentationModule(MccPresentationModule mccPresentationModule) {
      this.mccPresentationModule = Preconditions.checkNotNull(mccPresentationModule);
      return this;
    }

    /**
     * Mandatory: build() fails without it, and the value is captured by every forwarding factory
     * in initialize().
     */
    public final Builder setNewsAppComponent(NewsAppComponent newsAppComponent) {
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
