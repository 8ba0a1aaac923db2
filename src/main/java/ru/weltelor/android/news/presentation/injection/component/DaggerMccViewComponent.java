/*
 * Assembles the object graph behind the MCC screens (terms of use, adding an accident, services)
 * from a required NewsAppComponent and an MccPresentationModule. Builder.build() supplies a
 * default module and refuses to build without the app component, and the constructor then runs
 * initialize once. initialize turns app-component getters into providers, passes them to module
 * and constructor factories, and hands the results to members injectors that fill fragment fields.
 * Module-provided interactors and presenters are cached per component instance. The subjects,
 * file-check and post-news classes are built fresh on each request. The inject methods only
 * delegate to injectors prepared during initialize.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor;
import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor_Factory;
import ru.weltelor.android.news.domain.mccnews.MccCheckProvider;
import ru.weltelor.android.news.domain.mccnews.MccNewsDataStorage;
import ru.weltelor.android.news.domain.mccnews.MccNewsProvider;
import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor;
import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor_Factory;
import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor;
import ru.weltelor.android.news.domain.mccnews.SubjectsInteractor_Factory;
import ru.weltelor.android.news.fragments.AboutFragment;
import ru.weltelor.android.news.fragments.AboutFragment_MembersInjector;
import ru.weltelor.android.news.fragments.AddAccidentFragment;
import ru.weltelor.android.news.fragments.AddAccidentFragment_MembersInjector;
import ru.weltelor.android.news.fragments.CommonMoreFragment;
import ru.weltelor.android.news.fragments.CommonMoreFragment_MembersInjector;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter_Factory;
import ru.weltelor.android.news.presentation.mccnews.PostNewsViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.PostNewsViewPresenter_Factory;
import ru.weltelor.android.news.presentation.mccnews.SubjectsViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.SubjectsViewPresenter_Factory;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.domain.mcc.ServicesInteractor;
import ru.weltelor.android.utils.library.domain.mcc.TermsOfUseInteractor;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideServicesInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideServicesViewPresenterFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideTermsOfUseInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.MccPresentationModule_ProvideTermsOfUseViewPresenterFactory;
import ru.weltelor.android.utils.library.presentation.mcc.ServicesViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;

import rx.Scheduler;

/**
 * Every field is assigned exactly once, in initialize, and is never reassigned, so one component
 * instance keeps one set of cached module objects for its whole life.
 */
public final class DaggerMccViewComponent implements MccViewComponent {
  private Provider<Scheduler> ioScheduler;
  private Provider<Scheduler> uiScheduler;
  private Provider<MccProvider> mccProvider;
  private Provider<MccDataStorage> mccDataStorage;
  private Provider<TermsOfUseInteractor> termsOfUseInteractor;
  private Provider<TermsOfUseViewPresenter> termsOfUseViewPresenter;
  private Provider<ConfigHolder<AppConfig>> configHolder;
  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<MccNewsProvider> mccNewsProvider;
  private Provider<MccNewsDataStorage> mccNewsDataStorage;
  private Provider<NetworkNotificationManager> networkNotificationManager;
  private Provider<SubjectsInteractor> subjectsInteractor;
  private Provider<SubjectsViewPresenter> subjectsViewPresenter;
  private Provider<MccCheckProvider> mccCheckProvider;
  private Provider<CheckFileInteractor> checkFileInteractor;
  private Provider<FileCheckViewPresenter> fileCheckViewPresenter;
  private Provider<PostNewsInteractor> postNewsInteractor;
  private Provider<PostNewsViewPresenter> postNewsViewPresenter;
  private Provider<AFormsUserDataManager> aFormsUserDataManagerProvider;
  private MembersInjector<AddAccidentFragment> addAccidentFragmentMembersInjector;
  private Provider<BackupServicesProvider> backupServicesProvider;
  private Provider<ServicesInteractor> servicesInteractor;
  private Provider<ServicesViewPresenter> servicesViewPresenter;
  private MembersInjector<CommonMoreFragment> commonMoreFragmentMembersInjector;

  /**
   * Package-private and reached through Builder.build(), which has already defaulted the module
   * and checked the app component. The assert only runs when assertions are enabled, so a null
   * builder otherwise fails inside initialize.
   */
  DaggerMccViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create(...) call takes the provider
   * object held in a field at that moment. Moving a line above the provider it uses would pass
   * null and break at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each adapter copies builder.newsAppComponent into its own field when initialize runs, and
    // asks the app component again on every get() without caching. A null return is turned into a
    // NullPointerException carrying the message below rather than being passed on.
    this.ioScheduler = new Factory<Scheduler>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final Scheduler get() {
        final Scheduler result = Preconditions.checkNotNull(newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // uiScheduler comes from getSecondScheduler(), while ioScheduler above comes from
    // getScheduler(). Every interactor here receives them in that order, io first.
    this.uiScheduler = new Factory<Scheduler>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final Scheduler get() {
        final Scheduler result = Preconditions.checkNotNull(newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.mccProvider = new Factory<MccProvider>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final MccProvider get() {
        final MccProvider result = Preconditions.checkNotNull(newsAppComponent.getMccProvider(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.mccDataStorage = new Factory<MccDataStorage>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final MccDataStorage get() {
        final MccDataStorage result = Preconditions.checkNotNull(newsAppComponent.getMccDataStorage(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // DoubleCheck memoizes: the module method runs on the first get(), and later calls return that
    // same interactor for the life of this component.
    this.termsOfUseInteractor = DoubleCheck.provider(MccPresentationModule_ProvideTermsOfUseInteractorFactory.create(builder.presentationModule, ioScheduler, uiScheduler, mccProvider, mccDataStorage));
    // The presenter's first get() resolves termsOfUseInteractor. Injecting two AboutFragments
    // through this component therefore gives both the same presenter, backed by one interactor.
    this.termsOfUseViewPresenter = DoubleCheck.provider(MccPresentationModule_ProvideTermsOfUseViewPresenterFactory.create(builder.presentationModule, termsOfUseInteractor));
    this.configHolder = new Factory<ConfigHolder<AppConfig>>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final ConfigHolder<AppConfig> get() {
        final ConfigHolder<AppConfig> result = Preconditions.checkNotNull(newsAppComponent.appConfigHolder(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // The injector is built here, but it reads its providers only when injectMembers runs, so no
    // app-component getter is called during construction.
    this.aboutFragmentMembersInjector = AboutFragment_MembersInjector.create(termsOfUseViewPresenter, configHolder);
    this.authorizationManager = new Factory<AuthorizationManager>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final AuthorizationManager get() {
        final AuthorizationManager result = Preconditions.checkNotNull(newsAppComponent.getAuthorizationManager(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.mccNewsProvider = new Factory<MccNewsProvider>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final MccNewsProvider get() {
        final MccNewsProvider result = Preconditions.checkNotNull(newsAppComponent.mccNewsProvider(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.mccNewsDataStorage = new Factory<MccNewsDataStorage>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final MccNewsDataStorage get() {
        final MccNewsDataStorage result = Preconditions.checkNotNull(newsAppComponent.mccNewsDataStorage(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.networkNotificationManager = new Factory<NetworkNotificationManager>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final NetworkNotificationManager get() {
        final NetworkNotificationManager result = Preconditions.checkNotNull(newsAppComponent.networkNotificationManager(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // This factory is not wrapped in DoubleCheck, so each get() builds a new SubjectsInteractor.
    // MembersInjectors.noOp() means nothing further is injected into that object after
    // construction.
    this.subjectsInteractor = SubjectsInteractor_Factory.create(MembersInjectors.noOp(), ioScheduler, uiScheduler, mccNewsProvider, mccNewsDataStorage, networkNotificationManager);
    // Also unscoped: each get() builds a new presenter around a new SubjectsInteractor, unlike the
    // cached terms-of-use pair.
    this.subjectsViewPresenter = SubjectsViewPresenter_Factory.create(MembersInjectors.noOp(), subjectsInteractor);
    this.mccCheckProvider = new Factory<MccCheckProvider>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final MccCheckProvider get() {
        final MccCheckProvider result = Preconditions.checkNotNull(newsAppComponent.mccCheckProvider(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // The file-check chain uses the same two scheduler adapters as the other interactors but takes
    // its data only from mccCheckProvider.
    this.checkFileInteractor = CheckFileInteractor_Factory.create(MembersInjectors.noOp(), ioScheduler, uiScheduler, mccCheckProvider);
    // networkNotificationManager is one adapter shared with the subjects interactor and the
    // AddAccidentFragment injector. Each get() on it still asks the app component again.
    this.fileCheckViewPresenter = FileCheckViewPresenter_Factory.create(MembersInjectors.noOp(), checkFileInteractor, networkNotificationManager);
    // Posting news reads from mccNewsProvider only, without the news data storage that the
    // subjects interactor also takes.
    this.postNewsInteractor = PostNewsInteractor_Factory.create(MembersInjectors.noOp(), ioScheduler, uiScheduler, mccNewsProvider);
    this.postNewsViewPresenter = PostNewsViewPresenter_Factory.create(MembersInjectors.noOp(), postNewsInteractor);
    this.aFormsUserDataManagerProvider = new Factory<AFormsUserDataManager>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final AFormsUserDataManager get() {
        final AFormsUserDataManager result = Preconditions.checkNotNull(newsAppComponent.formsUserDataManager(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // The provider order here matches the parameter order of
    // AddAccidentFragment_MembersInjector.create. Swapping two providers of the same type would
    // compile but inject the wrong object. Each injection gets fresh subjects, file-check and
    // post-news presenters, along with the cached terms-of-use presenter.
    this.addAccidentFragmentMembersInjector = AddAccidentFragment_MembersInjector.create(authorizationManager, termsOfUseViewPresenter, subjectsViewPresenter, fileCheckViewPresenter, postNewsViewPresenter, aFormsUserDataManagerProvider, networkNotificationManager, configHolder);
    this.backupServicesProvider = new Factory<BackupServicesProvider>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final BackupServicesProvider get() {
        final BackupServicesProvider result = Preconditions.checkNotNull(newsAppComponent.getBackupServicesProvider(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // Uses the same schedulers, mccProvider and mccDataStorage as the terms-of-use interactor,
    // plus backupServicesProvider. It is a separate cached instance, not shared with the
    // terms-of-use chain.
    this.servicesInteractor = DoubleCheck.provider(MccPresentationModule_ProvideServicesInteractorFactory.create(builder.presentationModule, ioScheduler, uiScheduler, mccProvider, mccDataStorage, backupServicesProvider));
    this.servicesViewPresenter = DoubleCheck.provider(MccPresentationModule_ProvideServicesViewPresenterFactory.create(builder.presentationModule, servicesInteractor));
    // CommonMoreFragment receives only the services presenter, so injecting it calls no other
    // app-component getter.
    this.commonMoreFragmentMembersInjector = CommonMoreFragment_MembersInjector.create(servicesViewPresenter);
  }

  @Override
  public void injectAboutFragment(AboutFragment fragment) {
    // Fills the fragment's injected fields. Repeated calls hand out the same cached terms-of-use
    // presenter and re-read configHolder from the app component.
    aboutFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectCommonMoreFragment(CommonMoreFragment fragment) {
    commonMoreFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Builders come only from newBuilder(), and each build() call creates a separate component with
   * its own cached objects.
   */
  public static final class Builder {
    private MccPresentationModule presentationModule;
    private NewsAppComponent newsAppComponent;
  
    private Builder() {  
    }
  
    /**
     * If the builder is reused after build(), the module defaulted here stays in place, so a
     * second build() shares that module instance but still gets new cached interactors and
     * presenters.
     */
    public MccViewComponent build() {
      if (presentationModule == null) {
        this.presentationModule = new MccPresentationModule();
      }
      if (newsAppComponent == null) {
        throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMccViewComponent(this);
    }
    
    /**
     * Passing null throws a NullPointerException at once, so only an unset module triggers the
     * default in build().
     */
    public Builder setPresentationModule(MccPresentationModule presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }
    
    /**
     * Required: build() throws IllegalStateException if this was never called. Passing null fails
     * here with a NullPointerException instead.
     */
    public Builder setNewsAppComponent(NewsAppComponent newsAppComponent) {
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
