/*
 * Drives the user-info form: validates what the view holds, sends changed details to the server
 * through the profile repository, and copies a successful update into the stored Profile. The
 * cached profile field is shared by updateUserIfNeeded, fetchLocalProfile, the update listener and
 * ProfileLoader, which fills it from a server fetch on the loader's thread. View calls are made
 * only while a view is bound, so bind must come first, and after unbind later callbacks leave the
 * screen untouched.
 */
package com.application.aware.safetylink.preferences.user;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.loader.content.AsyncTaskLoader;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.rest.userprofile.Attributes;
import com.application.aware.safetylink.rest.userprofile.UserProfile;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetResponse;
import com.application.aware.safetylink.tables.Profile;
import com.lanneza.android.lanneza.R;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class UserInfoPresenterImpl implements UserInfoPresenter {

    private UserInfoView view;
    @Inject
    ProfileRepository mProfileRepo;
    /**
     * The cached profile is compared against the form to decide whether an update is needed. It
     * can be null until one of the loading paths sets it.
     */
    private Profile profile;

    /**
     * Constructor.
     * @param app Application reference.
     */
    public UserInfoPresenterImpl(final Application app) {
        ((MyApp) app).getComponent().inject(this);
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void updateUserIfNeeded(final String userLogin) {
        // With no bound view there are no form values to read, so the method does nothing.
        if (view == null) {
            return;
        }

        if (!validate(view.getFullName(),
                view.getPhone())) {
            return;
        }

        // The profile is resolved in this order: the cached one, then the stored record, then a
        // new unsaved Profile carrying only the login. After this block the change check always
        // has a profile to compare against.
        if (profile == null) {
            profile = mProfileRepo.getLocalProfile(userLogin);
            if (profile == null) {
                profile = new Profile();
                profile.setUserLogin(userLogin);
            }
        }

        // Unchanged data skips the network call and moves straight on. Changed data shows the
        // loading state, and the listener decides what happens next.
        if (view.isInformationChanged(profile)) {
            if (view != null) {
                view.showLoading();
            }
            try {
                mProfileRepo.updateUserProfile(mListener,
                        view.getFullName(),
                        view.getTitle(),
                        view.getPhone(),
                        view.getExtension(),
                        view.getCountryShort(),
                        view.getRegionShort(),
                        view.getAddress1(),
                        view.getAddress2(),
                        view.getCity(),
                        view.getZip(),
                        view.getMedicalInformation(),
                        view.getGeographicArea(),
                        view.getNeighborHelpingNeighbor(),
                        view.getMedicalTraining());
            } catch (InstantiationException ignore) {
                // The repository could not build the request, so the loading state shown above is
                // cleared and an environment error is shown.
                if (view != null) {
                    view.cancelLoading();
                    view.tryToDisplayToast(R.string.environment_error);
                }
            }
        } else {
            if (view != null) {
                view.navigateNext();
            }
        }
    }

    @Override
    public void fetchLocalProfile(final String userLogin) {
        // This can store null when no record exists, and that null is passed to the view as it is.
        profile =  mProfileRepo.getLocalProfile(userLogin);

        if (view != null) {
            view.fillOfflineInformation(profile);

        }
    }

    @Override
    public boolean validate(final String fullName, final String phone) {
        // Reads the bound view, so a view must be bound and both strings must be non-null. Both
        // checks always run, so one call can show a name error and a phone error together.
        boolean result = true;
        if (fullName.isEmpty()) {
            view.showNameValidationError();
            result = false;
        }
        // The phone is expected as a prefix and a number joined by "-". "5551234567" splits into
        // one part, and "1-" also yields one part because split drops trailing empty strings, so
        // both show the empty error. When the filter applies, "1-555" fails the length check,
        // while "1-5551234567" passes with exactly 10 characters after the dash.
        if (phone.split("-").length < 2) {
            view.showPhoneValidationError(R.string.empty_error_template);
            result = false;
        } else if (view.shouldApplyFilter()
                && phone.split("-")[1].length() < 10) {
            // check only the length of the second part of phone.
            view.showPhoneValidationError(R.string.error_invalid_template);
            result = false;
        }
        return result;
    }

    @Override
    public void bind(final UserInfoView viewReference) {
        view = viewReference;
    }

    @Override
    public void unbind() {
        // Clearing the reference makes the listener and updateUserIfNeeded skip all UI work once
        // the screen is gone.
        view = null;

    }


    /**
     * Loads the user's profile from the server off the main thread, saves it into the local
     * record, hands that record to the presenter, and delivers the payload, or null, to the
     * loader's callbacks.
     */
    public static class ProfileLoader extends AsyncTaskLoader<UserProfileGetResponse
            .UserProfileGetResponsePayload> {

        private final ProfileRepository profileRepository;
        private UserInfoView view;
        private String userLogin;
        private UserInfoPresenter presenter;

        public ProfileLoader(@NonNull final Context context,
                                  @NonNull final String userLogin,
                                  @NonNull final ProfileRepository repository,
                                  @NonNull final UserInfoView view,
                                  @NonNull final UserInfoPresenter presenter) {
            super(context);
            this.userLogin = userLogin;
            profileRepository = repository;
            this.view = view;
            this.presenter = presenter;
        }

        @Override
        protected void onStartLoading() {
            super.onStartLoading();
            if (view != null) {
                view.showLoading();
            }
            // Without forceLoad the AsyncTaskLoader would not run loadInBackground. Calling it on
            // every start means each start makes a new request.
            forceLoad();
        }

        @Override
        public UserProfileGetResponse.UserProfileGetResponsePayload loadInBackground() {
            // The request runs synchronously here. Only a successful response with a body, a
            // payload and no error flag yields a payload; every other case, including a thrown
            // exception, returns null.
            try {
                Response<UserProfileGetResponse> response
                        = profileRepository.getUserProfile();

                if (response == null) {
                    return null;
                }
                if (response.isSuccessful()) {
                    final UserProfileGetResponse userProfile = response.body();
                    if (userProfile != null
                            && userProfile.getPayload() != null
                            && !userProfile.isError()) {
                        // The local record is saved before the payload is returned, so it is up to
                        // date by the time the result is delivered.
                        updateLocalProfile(userProfile);
                        return userProfile.getPayload();
                    }


                }
            } catch (InstantiationException | IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        private void updateLocalProfile(final UserProfileGetResponse response) {
            Profile dbUser = profileRepository.getLocalProfile(userLogin);
            // A missing record is created, and the login is set in both cases so the saved record
            // belongs to this user.
            if (dbUser == null) {
                dbUser = new Profile();
            }

            dbUser.setUserLogin(userLogin);

            if (!response.isError() && response.getPayload() != null) {

                // If the payload has no profile, the record is still saved with only its login
                // set, and the attributes are skipped as well.
                final UserProfile remote = response.getPayload().getProfile();
                if (remote != null) {
                    dbUser.setFullName(remote.getName());
                    dbUser.setTitle(remote.getTitle());
                    dbUser.setPhone(remote.getPhoneNumber());
                    dbUser.setPhoneExtension(remote.getPhoneExtension());
                    if (remote.getAddressInfo() != null) {
                        dbUser.setAddress(remote.getAddressInfo().getAddress());
                        dbUser.setAddressTwo(remote.getAddressInfo().getAddressTwo());
                        dbUser.setCity(remote.getAddressInfo().getCity());
                        dbUser.setCountry(remote.getAddressInfo().getCountry());
                        dbUser.setPostalCode(remote.getAddressInfo().getPostalCode());
                        dbUser.setRegion(remote.getAddressInfo().getRegion());
                    }

                    final Attributes attributes = response.getPayload().getAttributes();

                    if (attributes != null) {
                        dbUser.setGeographicArea(attributes.getGeographicArea());
                        dbUser.setMedicalInfo(attributes.getMedicalInfo());
                        dbUser.setMedicalTraining(attributes.getMedicalTraining());
                        dbUser.setNeighborHelpingNeighbor(attributes.getNeighborHelpingNeighbor());
                    }
                }

                dbUser.save();
                // Runs on the loader's thread and replaces the presenter's cached profile, which
                // later change checks compare against.
                presenter.setProfile(dbUser);
            }

        }
    }

    /**
     * On success the values are copied from the form, not from any server reply, into the cached
     * profile that updateUserIfNeeded set before sending. With no bound view, nothing is saved
     * locally.
     */
    private ProfileRepository.ProfileUpdateListener mListener =
            new ProfileRepository.ProfileUpdateListener() {
                @Override
                public void onSuccess() {
                    if (view != null) {
                        view.cancelLoading();
                        profile.setFullName(
                                view.getFullName());
                        profile.setTitle(
                                view.getTitle());
                        profile.setPhone(view.getPhone());
                        profile.setPhoneExtension(
                                view.getPhoneExtension());
                        profile.setAddress(view.getAddress1());
                        profile.setAddressTwo(view.getAddress2());
                        profile.setCity(view.getCity());
                        profile.setCountry(view.getCountryShort());
                        profile.setPostalCode(view.getZip());
                        profile.setRegion(view.getRegionShort());
                        profile.setGeographicArea(
                                view.getGeographicArea());
                        profile.setMedicalInfo(
                                view.getMedicalInformation());
                        profile.setMedicalTraining(
                                view.getMedicalTraining());
                        profile.setNeighborHelpingNeighbor(
                                view.getNeighborHelpingNeighbor());
                        profile.save();

                        view.navigateNext();
                        view.tryToDisplayToast(R.string.user_info_update_success_message);
                    }
                }

                @Override
                public void onFailure(final String message) {
                    // A failure only clears the loading state and shows a message; the cached
                    // profile keeps its old values.
                    if (view != null) {
                        view.cancelLoading();
                        view.tryToDisplayToast(R.string.user_info_update_failed);
                    }
                }
            };




}
