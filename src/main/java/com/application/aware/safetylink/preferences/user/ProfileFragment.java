/*
 * Shows and edits the signed-in user's profile: name, title, phone with country code, address,
 * country and region, and the medical and neighbor-help attributes. Dependencies are injected and
 * the presenter is bound in onCreate. A loader then fetches the profile for the login stored in
 * shared preferences, and onLoadFinished copies it into the views; the presenter can also push a
 * stored Profile through fillOfflineInformation. On Save the presenter reads the form back through
 * the UserInfoView getters, and it reports progress and validation errors through the show, cancel
 * and error methods. The country, region and phone fields share state: the country spinner
 * rebuilds the region list, and the country-code spinner decides whether the phone is shown
 * masked.
 */
package com.application.aware.safetylink.preferences.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.AuthChainNavigationController;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.rest.userprofile.Attributes;
import com.application.aware.safetylink.rest.userprofile.UserProfile;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetResponse;
import com.application.aware.safetylink.tables.Country;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.tables.Region;
import com.application.aware.safetylink.ui.CustomTextInputLayout;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.application.aware.safetylink.ui.PhoneMaskEditText;
import com.lanneza.android.lanneza.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileFragment extends BaseFragment implements UserInfoView,
    LoaderManager.LoaderCallbacks<UserProfileGetResponse.UserProfileGetResponsePayload> {

  /**
   * Sentinel for regionSelected meaning the region from the presenter's profile has not been
   * applied yet; any real spinner position is 0 or more.
   */
  private static final int SHOULD_BE_INITIATED = -1;
  /**
   * Loader id shared by initLoader in onCreate and restartLoader on reset, so both address the
   * same profile loader.
   */
  private static final int LOADER_PROFILE = 1029384756;

  @BindView(R.id.title_edittext) EmojiEscapedEditText titleEdittext;
  @BindView(R.id.fullname_edittext) EmojiEscapedEditText fullnameEdittext;
  @BindView(R.id.country_code) Spinner countryCode;
  @BindView(R.id.country) Spinner countrySpinner;
  @BindView(R.id.region) Spinner regionSpinner;
  @BindView(R.id.medical_training) Spinner medicalTrainingSpinner;
  @BindView(R.id.phone) CustomTextInputLayout phoneLayout;
  @BindView(R.id.phone_edittext) PhoneMaskEditText phoneEdittext;
  @BindView(R.id.extension_edittext) EmojiEscapedEditText extensionEdittext;
  @BindView(R.id.address1_edittext) EmojiEscapedEditText address1Edittext;
  @BindView(R.id.address2_edittext) EmojiEscapedEditText address2Edittext;
  @BindView(R.id.city_edittext) EmojiEscapedEditText cityEdittext;
  @BindView(R.id.zip_edittext) EmojiEscapedEditText zipEdittext;
  @BindView(R.id.medical_information_edittext) EmojiEscapedEditText medicalInformationEdittext;
  @BindView(R.id.geographic_area_edittext) EmojiEscapedEditText geographicAreaEdittext;
  @BindView(R.id.neighbor_helping_neighbor) Switch neighborHelpingNeighborToggleButton;

  @Inject
  protected AuthChainNavigationController authChainNavigationController;
  @Inject @Named("user_data") SharedPreferences sharedPreferences;
  @Inject ProfileRepository profileRepository;
  @Inject UserInfoPresenter presenter;

  /**
   * Database rows behind the country spinner; spinner position p maps to countries.get(p - 1)
   * because position 0 holds the "select" placeholder.
   */
  private List<Country> countries;
  /**
   * Regions of the selected country, in the order the region adapter shows them after its
   * placeholder; the country listener clears and refills this list in place.
   */
  private List<Region> regions;
  /**
   * Adapter position of the region restored from the presenter's profile, or SHOULD_BE_INITIATED
   * while that restore is still pending.
   */
  private int regionSelected = SHOULD_BE_INITIATED;
  /**
   * Whether the phone is shown in the formatted mask; set by fillPhone and the country-code
   * listener, and exposed through shouldApplyFilter().
   */
  private boolean shouldApplyFilter = false;

  public ProfileFragment() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((MyApp) getActivity().getApplication()).getComponent().inject(this);
    presenter.bind(this);
    // If a loader with this id already exists, initLoader reuses it instead of fetching again;
    // otherwise onCreateLoader builds one.
    getLoaderManager().initLoader(LOADER_PROFILE, null, ProfileFragment.this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with bind in onCreate, so the presenter stops calling into this fragment once it is
    // destroyed.
    presenter.unbind();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           final ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
    // Every later method uses the fields bound here, so nothing that touches the views may run
    // before this line.
    ButterKnife.bind(this, rootView);

    initCountries();
    countrySpinner.setSelection(0, false);

    // The whole region table fills the spinner at first; the country listener then replaces it
    // with only the selected country's regions.
    regions = Region.listAll(Region.class);
    List<String> regionsList = Region.findRegionsAsLong(regions);
    // With the placeholder at position 0, region index r appears at spinner position r + 1;
    // getRegionShort and the restore loop below rely on this shift.
    regionsList.add(0, getString(R.string.select));
    final ArrayAdapter<String> adapterRegions = new ArrayAdapter<>(getContext(),
            android.R.layout.simple_spinner_item, regionsList);
    adapterRegions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    regionSpinner.setAdapter(adapterRegions);

    ArrayAdapter<String> adapterMedicalTrainings = new ArrayAdapter<>(getContext(),
            android.R.layout.simple_spinner_item, Attributes.MEDICAL_TRAINING.displayValues());
    adapterMedicalTrainings.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    medicalTrainingSpinner.setAdapter(adapterMedicalTrainings);

    countryCode.setSelection(0, false);
    countryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // getCountryCodeSelected reads the code by position from R.array.country_codes, so this
        // spinner's entries must be in the same order as that array.
        boolean isANumber = getCountryCodeSelected().equals("+1");
        shouldApplyFilter = isANumber;
        phoneEdittext.setShouldApplyFilter(isANumber);
        // Strips the current text to raw characters and reformats it for the new code, e.g.
        // "(555)123-4567" becomes "5551234567" when switching away from "+1" and turns back into
        // "(555)123-4567" on return.
        fillPhoneNumber(generateOriginalPhoneNumber(phoneEdittext.getText().toString()), isANumber);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // If no country matches the selected text, country is null and the region spinner keeps
        // only the placeholder.
        Country country = Country.findCountryByLongName((String) countrySpinner.getSelectedItem());
        // The list is cleared in place rather than replaced, because getRegionShort and the
        // restore loop read this same field.
        regions.clear();
        adapterRegions.clear();
        adapterRegions.add(getString(R.string.select));
        if (country != null) {
          List<Region> result = Region.findRegionByCountryShortName(country.getShortName());
          regions.addAll(result);
          adapterRegions.addAll(Region.findRegionsAsLong(regions));
          adapterRegions.notifyDataSetChanged();
          // The saved region is selected only while a restore is pending and the presenter holds a
          // profile; once it is found, later country changes leave the region at the placeholder.
          if (regionSelected == SHOULD_BE_INITIATED && presenter.getProfile() != null) {
            for (int regionIndex = 0; regionIndex < regions.size(); regionIndex++) {
              if (regions.get(regionIndex).getLongName() != null && regions
                      .get(regionIndex).getLongName().equals(presenter.getProfile().getRegion())) {
                // Example: for regions [A, B, C] and saved region "B", indexOf returns 1 and the
                // placeholder shift makes the selection 2. If no name matches, regionSelected
                // stays SHOULD_BE_INITIATED.
                regionSelected = Region.findRegionsAsLong(regions).indexOf(regions
                        .get(regionIndex).getLongName()) + 1;
                regionSpinner.setSelection(regionSelected);
                break;
              }
            }
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    return rootView;
  }

  /**
   * Re-reads all countries and installs a new adapter with a placeholder at 0; fillCountry calls
   * this again, so the countries field matches the adapter currently installed.
   */
  private void initCountries() {
    countries = Country.listAll(Country.class);
    List<String> countriesList = Country.findCountryCodesAsLong(countries);
    countriesList.add(0, getString(R.string.select));
    ArrayAdapter<String> adapterCountries = new ArrayAdapter<>(getContext(),
            android.R.layout.simple_spinner_item, countriesList);
    adapterCountries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    countrySpinner.setAdapter(adapterCountries);
    countrySpinner.setSelected(false);
  }

  @OnClick(R.id.button_reset)
  public void onResetButtonClicked(View view) {
    clearErrors();
    // restartLoader drops the current loader and loads again, so unsaved edits are overwritten
    // when onLoadFinished refills the form.
    getLoaderManager().restartLoader(LOADER_PROFILE, null, this);
  }

  @OnClick(R.id.button_save)
  public void onSaveButtonClicked(View view) {
    // The login defaults to "" when none is stored; the presenter pulls the field values back
    // through this view's getters.
    presenter.updateUserIfNeeded(sharedPreferences.getString(UserOptions.USER_LOGIN, ""));
  }

  @Override
  public String getMedicalTraining() {
    // The spinner position is mapped to a MEDICAL_TRAINING constant, and its lower-cased name is
    // returned; fillAttributes does the reverse mapping.
    return Attributes.MEDICAL_TRAINING.getEnum(medicalTrainingSpinner.getSelectedItemPosition())
            .name().toLowerCase();
  }

  @Override
  public boolean getNeighborHelpingNeighbor() {
    return neighborHelpingNeighborToggleButton.isChecked();
  }

  @Override
  public String getGeographicArea() {
    return geographicAreaEdittext.getText().toString();
  }

  @Override
  public String getMedicalInformation() {
    return medicalInformationEdittext.getText().toString();
  }

  @Override
  public String getZip() {
    return zipEdittext.getText().toString();
  }

  @Override
  public String getCity() {
    return cityEdittext.getText().toString();
  }

  @Override
  public String getAddress2() {
    return address2Edittext.getText().toString();
  }

  @Override
  public String getAddress1() {
    return address1Edittext.getText().toString();
  }

  @Override
  public String getExtension() {
    return extensionEdittext.getText().toString();
  }

  @Override
  public String getTitle() {
    return titleEdittext.getText().toString();
  }

  @Override
  public String getCountryShort() {
    // Position 0 is the placeholder, so an unselected country gives ""; any other position is
    // shifted down by one into countries.
    if (countrySpinner.getSelectedItemPosition() == 0) {
      return "";
    }
    return countries.get(countrySpinner.getSelectedItemPosition() - 1).getShortName();
  }

  @Override
  public String getRegionShort() {
    if (regionSpinner.getSelectedItemPosition() == 0) {
      return "";
    }
    // Uses the same placeholder shift as getCountryShort, but returns the region's long name,
    // which is what the restore loop compares with presenter.getProfile().getRegion().
    return regions.get(regionSpinner.getSelectedItemPosition() - 1).getLongName();
  }

  private void fillData(UserProfileGetResponse.UserProfileGetResponsePayload payload) {
    // Each half checks its own argument for null, so a payload holding only the profile or only
    // the attributes still fills what it has.
    fillProfile(payload.getProfile());
    fillAttributes(payload.getAttributes());
  }

  private void fillProfile(UserProfile profile) {
    if(profile != null) {
      fullnameEdittext.setText(profile.getName());
      titleEdittext.setText(profile.getTitle());
      if(profile.getPhoneNumber() != null) {
        fillPhone(profile.getPhoneNumber());
      }
      extensionEdittext.setText(profile.getPhoneExtension());
      if(profile.getAddressInfo() != null) {
        // A changed country selection runs the country listener, which rebuilds the regions;
        // resetting regionSelected next lets that listener restore the profile's region.
        fillCountry(profile.getAddressInfo().getCountry());
        regionSelected = SHOULD_BE_INITIATED;
        extensionEdittext.setText(profile.getPhoneExtension());
        address1Edittext.setText(profile.getAddressInfo().getAddress());
        address2Edittext.setText(profile.getAddressInfo().getAddressTwo());
        cityEdittext.setText(profile.getAddressInfo().getCity());
        zipEdittext.setText(profile.getAddressInfo().getPostalCode());
      }
    }
  }

  private void fillAttributes(Attributes attributes) {
    if(attributes != null) {
      medicalInformationEdittext.setText(attributes.getMedicalInfo());
      geographicAreaEdittext.setText(attributes.getGeographicArea());
      neighborHelpingNeighborToggleButton.setChecked(attributes.getNeighborHelpingNeighbor());
      if(attributes.getMedicalTraining() != null) {
        // The enum's getValue() is used directly as the spinner position, so those values must
        // follow the order of displayValues() in the adapter.
        medicalTrainingSpinner.setSelection(Attributes.MEDICAL_TRAINING
                .getEnum(attributes.getMedicalTraining()).getValue());
      }
    }
  }

  @Override
  public void showLoading() {
    toggleProgress(true);
  }

  @Override
  public void cancelLoading() {
    toggleProgress(false);
  }

  @Override
  public void navigateNext() {
    // When the fragment is detached, getActivity() is null and navigation is skipped.
    if (this.getActivity() != null) {
      this.getActivity().onBackPressed();
    }
  }

  @Override
  public boolean isInformationChanged(Profile profile) {
    // Returns true for any profile.
    return true;
  }

  private void fillPhone(String phone) {
    // Stored phones have the form "code-number" without a plus sign, as getPhone builds them, e.g.
    // "1-5551234567".
    String[] phoneSplit = phone.split("-");
    if(phoneSplit.length == 2) {
      List<String> countryCodeList = Arrays.asList(getResources().getStringArray(R.array.country_codes));
      String originalCountryCode = String.format("+%s", phone.split("-")[0]);
      // A code missing from R.array.country_codes gives indexOf -1 here, and the selection is kept.
      int codeIndex = countryCodeList.indexOf(originalCountryCode);
      if (codeIndex >= 0) {
        countryCode.setSelection(codeIndex);
      }
      boolean isANumber = "+1".equals(originalCountryCode);
      shouldApplyFilter = isANumber;
      fillPhoneNumber(phone.split("-")[1], isANumber);
    }
    else if(phoneSplit.length == 1) {
      shouldApplyFilter = true;
      fillPhoneNumber(phone.split("-")[0], true);
    }
    // Runs on every branch, including the unchanged one, so the view's mask always matches
    // shouldApplyFilter.
    phoneEdittext.setShouldApplyFilter(shouldApplyFilter);
  }

  private void fillPhoneNumber(String phone, boolean isANumber) {
    if(isANumber) {
      phoneEdittext.setText(generateDisplayPhoneNumber(phone));
    }
    else {
      phoneEdittext.setText(phone);
    }
  }

  /**
   * Inserts "(" before index 0, ")" before index 3 and "-" before index 6, e.g. "5551234567"
   * becomes "(555)123-4567"; shorter input gets only the marks it reaches, and longer input is not
   * cut.
   */
  private String generateDisplayPhoneNumber(String phoneNumber) {
    StringBuilder result = new StringBuilder();
    for(int i = 0; i < phoneNumber.length(); i++) {
      switch (i) {
        case 0:
          result.append("(");
          break;
        case 3:
          result.append(")");
          break;
        case 6:
          result.append("-");
          break;
        default:
          break;
      }
      result.append(phoneNumber.charAt(i));
    }
    return result.toString();
  }

  /**
   * Removes brackets, dashes and spaces and keeps every other character, e.g. "(555) 123-4567"
   * gives "5551234567".
   */
  private String generateOriginalPhoneNumber(String phoneNumber) {
    StringBuilder result = new StringBuilder();
    for(int i = 0; i < phoneNumber.length(); i++) {
      char currChar = phoneNumber.charAt(i);
      if (currChar != '(' && currChar != ')' && currChar != '-' && currChar != ' ') {
        result.append(currChar);
      }
    }
    return result.toString();
  }

  private void fillCountry(String countryShort) {
    // The adapter is rebuilt before selecting, so the positions below match a freshly read
    // countries list.
    initCountries();
    if(countryShort == null || countryShort.isEmpty()) {
      countrySpinner.setSelection(0, true);
    }
    else {
        for (int countryIndex = 0; countryIndex < countries.size(); countryIndex++) {
          // Short names are matched and the placeholder shift adds one; if no country matches, no
          // selection is made here.
          if (countries.get(countryIndex).getShortName().equals(countryShort)) {
            countrySpinner.setSelection(countryIndex + 1, true);
            break;
          }
        }
      }
  }

  @Override
  public void fillOfflineInformation(Profile profile) {
    // Unlike fillProfile, this assumes profile is non-null, and it does not fill the title.
    fullnameEdittext.setText(profile.getFullName());
    if(profile.getPhone() != null) {
      fillPhone(profile.getPhone());
    }
    extensionEdittext.setText(profile.getPhoneExtension());
    fillCountry(profile.getCountry());
    regionSelected = SHOULD_BE_INITIATED;
    address1Edittext.setText(profile.getAddress());
    address2Edittext.setText(profile.getAddressTwo());
    cityEdittext.setText(profile.getCity());
    zipEdittext.setText(profile.getPostalCode());
    if(profile.getProfileAttributes() != null) {
      medicalInformationEdittext.setText(profile.getProfileAttributes().getMedicalInfo());
      geographicAreaEdittext.setText(profile.getProfileAttributes().getGeographicArea());
      neighborHelpingNeighborToggleButton.setChecked(profile.getProfileAttributes().getNeighborHelpingNeighbor());
      if(profile.getProfileAttributes().getMedicalTraining() != null) {
        medicalTrainingSpinner.setSelection(Attributes.MEDICAL_TRAINING.getEnum(profile.getProfileAttributes()
                .getMedicalTraining()).getValue());
      }
    }
  }

  @Override
  public String getFullName() {
    return fullnameEdittext.getText().toString();
  }

  @Override
  public String getPhone() {
    // Joins the selected code and the raw digits, then drops the first character, e.g. "+1" with
    // "(555)123-4567" gives "1-5551234567", the form fillPhone parses.
    String finalPhoneNumber = getCountryCodeSelected() + "-" +
            generateOriginalPhoneNumber(phoneEdittext.getText().toString());
    return finalPhoneNumber.substring(1);
  }

  @Override
  public String getPhoneExtension() {
    return extensionEdittext.getText().toString();
  }

  @Override
  public boolean shouldApplyFilter() {
    return shouldApplyFilter;
  }

  private String getCountryCodeSelected() {
    List<String> countryCodeList = Arrays.asList(this.getResources().getStringArray(R.array.country_codes));
    // The position indexes the code array directly, because this spinner has no placeholder.
    return countryCodeList.get(countryCode.getSelectedItemPosition());
  }

  @Override
  public void tryToDisplayToast(int errorMessageId) {
    tryToDisplayToast(getContext().getString(errorMessageId), false);
  }

  @Override
  public void showNameValidationError() {
    // The field label "Name" is substituted into the error template.
    fullnameEdittext.setError(String.format(getContext()
            .getString(R.string.empty_error_template), "Name"));
  }

  @Override
  public void showPhoneValidationError(int errorMessageId) {
    phoneEdittext.setError(String.format(getContext()
            .getString(errorMessageId), "Phone number"));
  }

  @Override
  public void clearErrors() {
    fullnameEdittext.setError(null);
    phoneEdittext.setError(null);
  }

  @Override
  public Loader<UserProfileGetResponse.UserProfileGetResponsePayload> onCreateLoader(int i, Bundle bundle) {
    // The loader receives the stored login ("" if none), the repository, this view and the
    // presenter.
    return new UserInfoPresenterImpl.ProfileLoader(getContext(), sharedPreferences.getString(UserOptions.USER_LOGIN, ""),
            profileRepository, this, presenter);
  }

  @Override
  public void onLoadFinished(Loader<UserProfileGetResponse.UserProfileGetResponsePayload> loader,
                             UserProfileGetResponse.UserProfileGetResponsePayload data) {
    // Progress is hidden before the result is checked, so both success and failure end the loading
    // state.
    toggleProgress(false);
    if(data != null) {
      fillData(data);
    }
    else {
      // A null result leaves the form's current contents in place.
      tryToDisplayToast("Error during loading has occurred", false);
    }
  }

  @Override
  public void onLoaderReset(Loader<UserProfileGetResponse.UserProfileGetResponsePayload> loader) {
    // Also hides progress when the loader is reset, so the indicator cannot stay visible.
    toggleProgress(false);
  }
}
