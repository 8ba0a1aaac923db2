/*
 * Builds the MainComponent that injects BottomBarNavigationActivity and TabContainerFragment and
 * exposes a PushManager. A Builder collects a NavigationModule, defaulting it, and a required
 * MainDependencies. The component then wires providers once in initialize. The navigator holder,
 * router and push manager are each created once per component and shared by every injection. Push
 * storage and other values are pulled from MainDependencies whenever they are needed. Injection
 * fills fields through the members-injector helpers, and any null from a dependency throws at that
 * point.
 */
package ru.fenroria.news.di;

import android.content.SharedPreferences;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.PushManager;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity;
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity_MembersInjector;
import ru.fenroria.news.navigation.presentation.ui.fragment.TabContainerFragment;
import ru.fenroria.news.navigation.presentation.ui.fragment.TabContainerFragment_MembersInjector;
import ru.fenroria.news.push.PushStorage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private MainDependencies mainDependencies;

    private Builder() {
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      // checkNotNull rejects null here, so an explicit null fails at once instead of falling back
      // to the default module in build.
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder mainDependencies(MainDependencies mainDependencies) {
      this.mainDependencies = Preconditions.checkNotNull(mainDependencies);
      return this;
    }

    /**
     * Only mainDependencies is mandatory. If it was never set, checkBuilderRequirement throws
     * IllegalStateException naming MainDependencies.
     */
    public MainComponent build() {
      if(navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      Preconditions.checkBuilderRequirement(mainDependencies, MainDependencies.class);
      return new MainComponentImpl(navigationModule, mainDependencies);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainDependencies mainDependencies;

    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Provider fields are assigned once in initialize and never change afterwards.
     */
    private Provider<SharedPreferences> getSharedPrefsProvider;

    private Provider<PreferencesFacade> configFacadeProvider;

    private Provider<PushStorage> providePushStorageProvider;

    private Provider<PushManager> providePushManagerProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<CustomRouter> provideRouterProvider;

    private MainComponentImpl(NavigationModule navigationModuleParam,
        MainDependencies mainDependenciesParam) {
      this.mainDependencies = mainDependenciesParam;
      initialize(navigationModuleParam, mainDependenciesParam);

    }

    /**
     * Order matters: a provider must exist before it is passed to a factory that uses it. So
     * shared preferences comes before push storage, and push storage and the preferences facade
     * come before the push manager.
     */
    private void initialize(final NavigationModule navigationModuleParam,
        final MainDependencies mainDependenciesParam) {
      this.getSharedPrefsProvider = new SharedPreferencesProvider(mainDependenciesParam);
      // Push storage is not wrapped in DoubleCheck, so each get builds a new one. It is normally
      // requested only once, because the push manager that consumes it is cached.
      this.providePushStorageProvider = NavigationModule_ProvidePushStorageFactory.create(navigationModuleParam, getSharedPrefsProvider);
      this.configFacadeProvider = new PreferencesFacadeProvider(mainDependenciesParam);
      // DoubleCheck caches the first result, so the first pushManager() call creates the instance
      // and later calls return the same one.
      this.providePushManagerProvider = DoubleCheck.provider(NavigationModule_ProvidePushManagerFactory.create(navigationModuleParam, providePushStorageProvider, configFacadeProvider));
      // Cached like the router below, so the activity injected by this component and any later one
      // receive the same NavigatorHolder.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
      this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    }

    @Override
    public void inject(BottomBarNavigationActivity bottomBarNavigationActivity) {
      injectBottomBarNavigationActivity(bottomBarNavigationActivity);
    }

    @Override
    public void inject(TabContainerFragment tabContainerFragment) {
      injectTabContainerFragment(tabContainerFragment);
    }

    /**
     * Lazily creates the push manager on first call, pulling shared preferences and the
     * preferences facade from MainDependencies at that moment.
     */
    @Override
    public PushManager pushManager() {
      return providePushManagerProvider.get();
    }

    @CanIgnoreReturnValue
    private BottomBarNavigationActivity injectBottomBarNavigationActivity(
        BottomBarNavigationActivity instance) {
      // Holder and router come from the cached providers. Every other value is fetched from
      // mainDependencies on each injection, and a null result throws NullPointerException from
      // checkNotNullFromComponent.
      BottomBarNavigationActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      BottomBarNavigationActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(mainDependencies.configFacade()));
      BottomBarNavigationActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      BottomBarNavigationActivity_MembersInjector.injectCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(mainDependencies.localCiceroneHolder()));
      BottomBarNavigationActivity_MembersInjector.injectAppRateController(instance, Preconditions.checkNotNullFromComponent(mainDependencies.appRateController()));
      BottomBarNavigationActivity_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(mainDependencies.bottomNavigationController()));
      BottomBarNavigationActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(mainDependencies.getEventBus()));
      BottomBarNavigationActivity_MembersInjector.injectBilling(instance, Preconditions.checkNotNullFromComponent(mainDependencies.getBilling()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
      // Only the cicerone holder is injected into the fragment; it is read from mainDependencies
      // on every call.
      TabContainerFragment_MembersInjector.injectCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(mainDependencies.localCiceroneHolder()));
      return instance;
    }

    /**
     * Adapts mainDependencies.getSharedPrefs() to a Provider without caching, so each get asks the
     * dependency again and rejects a null result.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final MainDependencies mainDependencies;

      SharedPreferencesProvider(MainDependencies mainDependenciesParam) {
        this.mainDependencies = mainDependenciesParam;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.getSharedPrefs());
      }
    }

    /**
     * Same uncached adapter pattern, reading configFacade() on each get.
     */
    private static final class PreferencesFacadeProvider implements Provider<PreferencesFacade> {
      private final MainDependencies mainDependencies;

      PreferencesFacadeProvider(MainDependencies mainDependenciesParam) {
        this.mainDependencies = mainDependenciesParam;
      }

      @Override
      public PreferencesFacade get() {
        return Preconditions.checkNotNullFromComponent(mainDependencies.configFacade());
      }
    }
  }
}
