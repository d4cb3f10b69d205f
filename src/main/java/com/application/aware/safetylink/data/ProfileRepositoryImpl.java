/*
 * Sends profile, region/country and login requests through the Retrofit service from the stored
 * RestServiceFactory, and reads or writes local region, country and profile records. Each request
 * wraps a payload in a BaseRequestBody along with a request type string such as "region.list",
 * "user.profile.get", "user.profile.update" or "user.login". Two methods call execute() and hand
 * the raw Response back to the caller. The others call enqueue() and report through a listener,
 * turning HTTP errors, empty bodies and error flags in the body into onFailure calls. A caller can
 * use isLoadRegionsAndCountries to decide whether to fetch, then pass the fetched payload to
 * saveRegionsAndCountriesResponse.
 */
package com.application.aware.safetylink.data;

import android.os.Build;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.authentication.AuthenticationPayload;
import com.application.aware.safetylink.rest.authentication.AuthenticationResponse;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.rest.userprofile.Attributes;
import com.application.aware.safetylink.rest.userprofile.PhoneType;
import com.application.aware.safetylink.rest.userprofile.RegionsGetResponse;
import com.application.aware.safetylink.rest.userprofile.UserProfile;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetPayload;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetResponse;
import com.application.aware.safetylink.rest.userprofile.UserProfileUpdatePayload;
import com.application.aware.safetylink.rest.userprofile.UserProfileUpdateResponse;
import com.application.aware.safetylink.tables.Country;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.tables.Region;
import com.google.gson.Gson;
import com.lanneza.android.lanneza.R;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileRepositoryImpl implements ProfileRepository {
    /**
     * Every request method asks this factory for the service again rather than keeping a service
     * instance.
     */
    private RestServiceFactory restFactory;

    public ProfileRepositoryImpl(RestServiceFactory restFactory) {
        this.restFactory = restFactory;
    }

    @Override
    public Response<RegionsGetResponse> getRegionsAndCountries() throws InstantiationException, IOException {
        RegionsGetResponse.RegionsGetPayload payload = new RegionsGetResponse.RegionsGetPayload();
        BaseRequestBody<RegionsGetResponse.RegionsGetPayload> requestBody = new BaseRequestBody<>("region.list", payload);
        Call<RegionsGetResponse> getRegionsCall = restFactory.getService().getRegionsAndCountries(requestBody);
        return getRegionsCall.execute();
    }

    @Override
    public void getRegionsAndCountries(final RegionsAndCountriesGetListener listener) throws InstantiationException {
        RegionsGetResponse.RegionsGetPayload payload = new RegionsGetResponse.RegionsGetPayload();
        BaseRequestBody<RegionsGetResponse.RegionsGetPayload> requestBody = new BaseRequestBody<>("region.list", payload);
        Call<RegionsGetResponse> getRegionsCall = restFactory.getService().getRegionsAndCountries(requestBody);
        // The listener receives exactly one callback: onSuccess with the payload, or onFailure
        // with the body's error text, a fixed message, the HTTP status message or the transport
        // error text.
        getRegionsCall.enqueue(new Callback<RegionsGetResponse>() {
            @Override
            public void onResponse(Call<RegionsGetResponse> call, Response<RegionsGetResponse> response) {
                if(response.isSuccessful()) {
                    RegionsGetResponse regionsGetResponse = response.body();
                    if(regionsGetResponse != null) {
                        // A 2xx status can still carry a server-side error, which this flag marks;
                        // the error text then sits in the payload.
                        if(regionsGetResponse.isError()) {
                            listener.onFailure(regionsGetResponse.getPayload().getError());
                        } else {
                            listener.onSuccess(regionsGetResponse.getPayload());
                        }
                    } else {
                        listener.onFailure("Regions get response is null");
                    }
                } else {
                    listener.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<RegionsGetResponse> call, Throwable t) {
                // Throwable.getLocalizedMessage() can return null, so the listener may receive a
                // null message here.
                String error = t.getLocalizedMessage();
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void saveRegionsAndCountriesResponse(RegionsGetResponse.RegionsGetPayload payload) {
        // A null payload writes nothing. Otherwise each region is saved one at a time, then each
        // country.
        if(payload == null) return;

        Iterator<Region> regionIterator = payload.getRegions().iterator();
        while (regionIterator.hasNext()) {
            Region region = regionIterator.next();
            region.save();
        }

        Iterator<Country> countryIterator = payload.getCountries().iterator();
        while (countryIterator.hasNext()) {
            Country country = countryIterator.next();
            country.save();
        }
    }

    @Override
    public boolean isLoadRegionsAndCountries() {
        // Loads every row of both tables only to test whether either one is empty.
        List<Region> regions = Region.listAll(Region.class);
        List<Country> countries = Country.listAll(Country.class);
        // True means data still has to be fetched. For example, 5 saved regions and 0 saved
        // countries give true; both tables non-empty gives false.
        return regions.isEmpty() || countries.isEmpty();
    }

    @Override
    public Response<UserProfileGetResponse> getUserProfile() throws InstantiationException, IOException {
        UserProfileGetPayload payload = new UserProfileGetPayload();
        BaseRequestBody<UserProfileGetPayload> requestBody = new BaseRequestBody<>("user.profile.get", payload);
        Call<UserProfileGetResponse> getUserProfileCall = restFactory.getService().getProfile(requestBody);
        return getUserProfileCall.execute();
    }

    @Override
    public void getUserProfile(final ProfileGetListener listener) throws InstantiationException {
        UserProfileGetPayload payload = new UserProfileGetPayload();
        BaseRequestBody<UserProfileGetPayload> requestBody = new BaseRequestBody<>("user.profile.get", payload);
        Call<UserProfileGetResponse> getUserProfileCall = restFactory.getService().getProfile(requestBody);
        getUserProfileCall.enqueue(new Callback<UserProfileGetResponse>() {
            @Override
            public void onResponse(Call<UserProfileGetResponse> call, Response<UserProfileGetResponse> response) {
                // As in the regions call, a 2xx response with a null body is reported as a
                // failure.
                if(response.isSuccessful()) {
                    UserProfileGetResponse userProfileGetResponse = response.body();
                    if(userProfileGetResponse == null) {
                        listener.onFailure("User profile get response is null");
                    } else if(userProfileGetResponse.isError()) {
                        listener.onFailure(userProfileGetResponse.getPayload().getError());
                    } else {
                        // Only the profile inside the payload is passed on, not the whole payload.
                        listener.onSuccess(userProfileGetResponse.getPayload().getProfile());
                    }
                } else {
                    listener.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<UserProfileGetResponse> call, Throwable t) {
                String error = t.getLocalizedMessage();
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void updateUserProfile(final ProfileUpdateListener listener, String userLogin, String phoneNumber,
                                  final Profile profile) throws InstantiationException {
        UserProfile.AddressInfo addressInfo = new UserProfile.AddressInfo(
                profile.getAddress(), profile.getAddressTwo(), profile.getCountry(),
                profile.getRegion(), profile.getCity(), profile.getPostalCode());
        UserProfile userProfile = new UserProfile(userLogin, profile.getTitle(),
                phoneNumber,PhoneType.getDefaultPhoneType(phoneNumber),
                profile.getPhoneExtension(), addressInfo);
        // The second slot of the payload is left null, so this overload sends none of the
        // attributes that the other overload fills.
        UserProfileUpdatePayload payload = new UserProfileUpdatePayload(userProfile, null);
        BaseRequestBody<UserProfileUpdatePayload> requestBody = new BaseRequestBody<>("user.profile.update", payload);
        Call<UserProfileUpdateResponse> updateUserProfileCall = restFactory.getService().updateProfile(requestBody);
        updateUserProfileCall.enqueue(new Callback<UserProfileUpdateResponse>() {
            @Override
            public void onResponse(Call<UserProfileUpdateResponse> call, Response<UserProfileUpdateResponse> response) {
                if(response.isSuccessful()) {
                    UserProfileUpdateResponse updateResponse = response.body();
                    if (updateResponse == null) {
                        listener.onFailure("User profile update response is null");
                    } else if (updateResponse.isError()) {
                        // On an error flag, the text is read directly from the payload's public
                        // error field.
                        listener.onFailure(updateResponse.getPayload().error);
                    } else {
                        listener.onSuccess();
                    }
                } else {
                    listener.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<UserProfileUpdateResponse> call, Throwable t) {
                String message = t.getLocalizedMessage();
                listener.onFailure(message);
            }
        });
    }

    @Override
    public void fetchUserProfile(final LoginListener listener, String licenseVersion, String userVersion,
                                 String login, String password, String deviceIdentifier,
                                 String apiClientId, String apiClientAppKey, boolean isLoginWithCallSign) throws InstantiationException {
        AuthenticationPayload payload = new AuthenticationPayload();
        payload.setLicenseVersion(licenseVersion);
        payload.setUserVersion(userVersion);
        payload.setDeviceIdentifier(deviceIdentifier);
        // Call-sign login sends the login value as the call sign and sends no password; otherwise
        // the login is sent as the email together with the password.
        if(isLoginWithCallSign)
            payload.setCallSign(login);
        else {
            payload.setEmail(login);
            payload.setPassword(password);
        }

        // The third ApiClient value is the platformVersion string resource with two values filled
        // in order: the Android release name, then the SDK level as text.
        AuthenticationPayload.ApiClient apiClient = new AuthenticationPayload.ApiClient(
                        apiClientId, apiClientAppKey,
                        String.format(MyApp.
                                getAppContext().getString(R.string.platformVersion), Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT)));
        payload.setApiClient(apiClient);
        payload.setRealtime(false);

        // Unlike the profile requests, the envelope is built empty and then filled through
        // setters.
        BaseRequestBody<AuthenticationPayload> requestBody = new BaseRequestBody<>();
        requestBody.setPayload(payload);
        requestBody.setType("user.login");

        Call<AuthenticationResponse> authenticationCall = restFactory.getService().authenticate(requestBody);
        authenticationCall.enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {
                // Non-2xx status: the error body is parsed as an AuthenticationResponse so the
                // server's error text can be shown. The return at the end of this block keeps the
                // code from reaching the success handling.
                if(!response.isSuccessful()) {
                    try {
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null) {
                            Gson gson = new Gson();
                            // The body stream can be read only once. If parsing fails, or the
                            // result or its payload is null, the chained calls throw and the catch
                            // below reports connect_error instead.
                            AuthenticationResponse.AuthPayload authPayload = gson.fromJson(errorBody.string(), AuthenticationResponse.class).getPayload();
                            listener.onFailure(R.string.payload_error, authPayload.getError());
                        } else {
                            listener.onFailure(R.string.payload_error,
                                    MyApp.getAppContext().getString(R.string.error_empty_response));
                        }
                    } catch (Exception e) {
                        // Falls back to an empty string so the listener never receives a null
                        // detail.
                        String message = e.getMessage() != null ? e.getMessage() : "";
                        listener.onFailure(R.string.connect_error, message);
                    }
                    return;
                }
                AuthenticationResponse authenticationResponse = response.body();
                if(authenticationResponse != null) {
                    AuthenticationResponse.AuthPayload authPayload = authenticationResponse.getPayload();
                    // Here the error flag is a boolean on the response itself, while the message
                    // is in the payload.
                    if(authenticationResponse.getError()) {
                        listener.onFailure(R.string.payload_error, authPayload.getError());
                        return;
                    }
                    // A login counts as successful only if it also returns a profile. Without one,
                    // only the resource id is reported, with no detail text.
                    if(authPayload.getProfile() == null) {
                        listener.onFailure(R.string.profile_empty);
                        return;
                    }
                    listener.onSuccess(authPayload);
                } else {
                    listener.onFailure(R.string.payload_error,
                            MyApp.getAppContext().getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                // Transport failures such as timeouts use connect_error, with an empty string when
                // the throwable has no message.
                String message = t.getMessage() != null ? t.getMessage() : "";
                listener.onFailure(R.string.connect_error, message);
            }
        });
    }

    @Override
    public Profile getLocalProfile(String userLogin) {
        // Local lookup only; no request is made.
        return Profile.getByUserLogin(userLogin);
    }

    @Override
    public void updateUserProfile(final ProfileUpdateListener listener, String userLogin, String title,
                                  String phoneNumber, String phoneExtension, String country,
                                  String region, String address, String addressLine2, String city,
                                  String postalCode, String postCode1, String postCode2,
                                  boolean termsAccepted, String fobNumber) throws InstantiationException {
        UserProfile.AddressInfo addressInfo = new UserProfile.AddressInfo(
                address, addressLine2, country, region, city,
                postalCode);
        UserProfile userProfile = new UserProfile(userLogin, title,
                phoneNumber,PhoneType.getDefaultPhoneType(phoneNumber),
                phoneExtension, addressInfo);
        // postCode2 is passed in the first position and postCode1 in the second.
        Attributes attributes = new Attributes(postCode2, postCode1, termsAccepted, fobNumber);

        UserProfileUpdatePayload payload = new UserProfileUpdatePayload(userProfile, attributes);
        BaseRequestBody<UserProfileUpdatePayload> requestBody = new BaseRequestBody<>("user.profile.update", payload);
        Call<UserProfileUpdateResponse> updateUserProfileCall = restFactory.getService().updateProfile(requestBody);
        updateUserProfileCall.enqueue(new Callback<UserProfileUpdateResponse>() {
            @Override
            public void onResponse(Call<UserProfileUpdateResponse> call, Response<UserProfileUpdateResponse> response) {
                if(response.isSuccessful()) {
                    UserProfileUpdateResponse updateResponse = response.body();
                    if (updateResponse == null) {
                        listener.onFailure("User profile update response is null");
                    } else if (updateResponse.isError()) {
                        listener.onFailure(updateResponse.getPayload().error);
                    } else {
                        listener.onSuccess();
                    }
                } else {
                    // Non-2xx status: the raw error body text is forwarded unparsed. The HTTP
                    // status message is used when there is no body or reading it throws
                    // IOException.
                    ResponseBody errorBody = response.errorBody();
                    if(errorBody != null) {
                        try {
                            listener.onFailure(errorBody.string());
                        } catch (IOException e) {
                            listener.onFailure(response.message());
                        }
                    } else {
                        listener.onFailure(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfileUpdateResponse> call, Throwable t) {
                String message = t.getLocalizedMessage();
                listener.onFailure(message);
            }
        });
    }
}
