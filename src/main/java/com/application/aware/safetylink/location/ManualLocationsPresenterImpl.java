/*
 * Presents a user's saved manual locations as an editable list headed by a localized "none"
 * placeholder, and writes edits back to the repository. The constructor injects dependencies and
 * reads the login. init() reloads the list from the repository, bind() asks the view to refresh,
 * and updateManualLocation() replaces the stored entries when the edited list differs.
 * getLocations() returns the internal list itself, so any edits callers make to it are exactly
 * what gets saved.
 */
package com.application.aware.safetylink.location;

import android.app.Application;
import android.content.SharedPreferences;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ManualLocationsRepository;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ManualLocationsPresenterImpl implements ManualLocationsPresenter {

    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;
    @Inject
    ManualLocationsRepository locationsRepo;

    private String userLogin;
    private List<String> locations;
    private ManualLocationsView view;

    public ManualLocationsPresenterImpl(Application application) {
        ((MyApp) application).getComponent().inject(this);
        userLogin = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        locations = new ArrayList<>();
    }

    @Override
    public void init() {
        locations.clear();
        locations.addAll(locationsRepo.getUserLocations(userLogin));
        // After init, index 0 holds the placeholder, and getLocationExceptEmpty skips it by
        // starting at index 1.
        locations.add(0, MyApp.getAppContext().getString(R.string.none));

    }

    @Override
    public void bind(ManualLocationsView view) {
        this.view = view;
        if (view != null && locations != null) {
            view.updateLocations();
        }
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    @Override
    public List<String> getLocations() {
        return locations;
    }

    public List<String> getAll() {
        return locationsRepo.getUserLocations(userLogin);
    }

    @Override
    public void updateManualLocation() {
        List<String> locationsExceptEmpty = getLocationExceptEmpty();
        // Rewrites only when the stored entries differ. For example, stored [A,B] and edited [B,A]
        // match by size and containment, so nothing is written; [A] against stored [A,B] differs
        // in size and triggers a full replace.
        if (locationsExceptEmpty.size() != locationsRepo.getUserLocations(userLogin).size() ||
                !locationsExceptEmpty.containsAll(locationsRepo.getUserLocations(userLogin))) {
            // Deletes every stored entry, then re-adds the edited ones in list order, each stamped
            // with the current time.
            for (String old : locationsRepo.getUserLocations(userLogin)) {
                locationsRepo.deleteLocation(userLogin, old);
            }

            for (String updated : locationsExceptEmpty) {
                locationsRepo.addLocation(userLogin, System.currentTimeMillis(), updated);
            }
        }
    }

    private List<String> getLocationExceptEmpty() {
        // Expects init() to have added the placeholder first; on an empty list, subList(1, 0)
        // would throw.
        if (locations.size() == 1) {
            return Collections.emptyList();
        }
        // Returns a view backed by the live list rather than a copy.
        return locations.subList(1, locations.size());
    }

}
