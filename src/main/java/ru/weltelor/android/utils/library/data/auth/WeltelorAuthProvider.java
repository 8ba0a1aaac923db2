/*
 * Signs a user in through two chained network calls and yields one AuthData. The auth service gets
 * the email, the password and a remember flag sent as 1 or 0. A zero status turns the reply into
 * AuthData with the token and user id, and any other status into an ApiException. The token then
 * fetches the profile, whose name, birthday, gender and up to three images are copied onto that
 * same AuthData. Nothing is saved here.
 */
package ru.weltelor.android.utils.library.data.auth;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.api.HandleResponseStatus;
import ru.weltelor.android.utils.library.api.auth.AuthApiService;
import ru.weltelor.android.utils.library.api.auth.ProfileApiService;
import ru.weltelor.android.utils.library.api.pojo.AuthResponse;
import ru.weltelor.android.utils.library.api.pojo.Profile;
import ru.weltelor.android.utils.library.api.pojo.ProfileResponse;
import ru.weltelor.android.utils.library.domain.auth.AuthData;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.auth.Photo;

import rx.Observable;
import rx.functions.Func1;

/**
 * Auth provider
 *
 */
public class WeltelorAuthProvider implements AuthProvider
{
    private final AuthApiService authApi;
    final ProfileApiService profileApi;

    @Inject
    public WeltelorAuthProvider(AuthApiService authApi, ProfileApiService profileApi)
    {
        this.authApi = authApi;
        this.profileApi = profileApi;
    }

    /**
     * email is final so the inner callback can capture it when building AuthData.
     */
    @Override
    public final Observable<AuthData> login(final String email, String password, boolean remember)
    {
        final Observable<AuthData> authDataObservable = authApi.authorize(email, password, remember ? 1 : 0)
                .flatMap(new Func1<AuthResponse, Observable<AuthData>>()
                                     {
                                         @Override
                                         public Observable<AuthData> call(AuthResponse authResponse)
                                         {
                                             // Status 0 is success. For example, status 5 becomes
                                             // an ApiException carrying 5, the chain ends in an
                                             // error and the profile is never requested.
                                             return authResponse.getStatus() == 0L ?
                                                     Observable.just(new AuthData(email, authResponse.getToken(), authResponse.getUserId())) :
                                                     Observable. <AuthData> error(new ApiException(authResponse.getStatus()));
                                         }
                                     }
                );

        return authDataObservable.flatMap(
                new Func1<AuthData, Observable<AuthData>>()
                {
                    @Override
                    public Observable<AuthData> call(final AuthData authData)
                    {
                        // Uses the token from the first step; the profile reply goes through
                        // HandleResponseStatus before its fields are read.
                        return profileApi.profile(authData.token)
                                .flatMap(new HandleResponseStatus()).map(
                                        new Func1<ProfileResponse, AuthData>()
                                        {
                                            @Override
                                            public AuthData call(ProfileResponse profileResponse)
                                            {
                                                final Profile profile = profileResponse.getProfile();

                                                // Fills the AuthData built in the first step rather
                                                // than a copy, so the email, token and id from login
                                                // carry through.
                                                authData.displayName = profile.getShowName();
                                                authData.birthday = profile.getBirthday();
                                                authData.gender = profile.getGender();
                                                // Each image becomes a Photo only when the profile
                                                // has it; a null stays null, which
                                                // AuthorizationStorage.writePhoto skips when saving.
                                                authData.avatar = profile.getAvatar() == null ? null :
                                                        new Photo(profile.getAvatar().getWidth(),
                                                        profile.getAvatar().getHeight(), profile.getAvatar().getUrl());
                                                authData.smallAvatar = profile.getAvatarSmall() == null ? null :
                                                        new Photo(profile.getAvatarSmall().getWidth(),
                                                        profile.getAvatarSmall().getHeight(),
                                                        profile.getAvatarSmall().getUrl());
                                                authData.photo = profile.getPhoto() == null ? null :
                                                        new Photo(profile.getPhoto().getWidth(),
                                                        profile.getPhoto().getHeight(), profile.getPhoto().getUrl());

                                                return authData;
                                            }
                                        }
                                );
                    }
                }
        );
    }
}
