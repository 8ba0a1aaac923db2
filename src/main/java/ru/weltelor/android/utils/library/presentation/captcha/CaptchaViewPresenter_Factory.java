/*
 * Builds CaptchaViewPresenter instances for the injection framework: each get call constructs a
 * new presenter with an interactor taken from the provider, then runs member injection on it
 * before returning it.
 */
package ru.weltelor.android.utils.library.presentation.captcha;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.captcha.CaptchaInteractor;

public final class CaptchaViewPresenter_Factory implements Factory<CaptchaViewPresenter> {
    private MembersInjector<CaptchaViewPresenter> membersInjector;
    private Provider<CaptchaInteractor> interactorProvider;

    public CaptchaViewPresenter_Factory(MembersInjector<CaptchaViewPresenter> membersInjector, Provider<CaptchaInteractor> interactorProvider) {
        this.membersInjector = membersInjector;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final CaptchaViewPresenter get() {
        CaptchaViewPresenter instance = new CaptchaViewPresenter(this.interactorProvider.get());
        // Member injection runs after construction, so any injected fields are set once the
        // constructor's interactor is already in place.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
