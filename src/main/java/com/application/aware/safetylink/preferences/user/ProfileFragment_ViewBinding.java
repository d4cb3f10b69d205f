/*
 * Connects a ProfileFragment's view fields and its reset and save buttons to views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each id in the source view, casts it
 * to the field's type, and installs click listeners that forward to onResetButtonClicked and
 * onSaveButtonClicked. The button views are kept so that unbind can detach those listeners. unbind
 * may run only once per binding: it nulls the fragment's fields and the kept views.
 */
package com.application.aware.safetylink.preferences.user;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomTextInputLayout;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.application.aware.safetylink.ui.PhoneMaskEditText;
import com.lanneza.android.lanneza.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener from the reset button.
   */
  private View resetButtonView;

  private View saveButtonView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEdittext'", EmojiEscapedEditText.class);
    target.fullnameEdittext = Utils.findRequiredViewAsType(source, R.id.fullname_edittext, "field 'fullnameEdittext'", EmojiEscapedEditText.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", Spinner.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country, "field 'countrySpinner'", Spinner.class);
    target.regionSpinner = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionSpinner'", Spinner.class);
    target.medicalTrainingSpinner = Utils.findRequiredViewAsType(source, R.id.medical_training, "field 'medicalTrainingSpinner'", Spinner.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneLayout'", CustomTextInputLayout.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneEdittext'", PhoneMaskEditText.class);
    target.extensionEdittext = Utils.findRequiredViewAsType(source, R.id.extension_edittext, "field 'extensionEdittext'", EmojiEscapedEditText.class);
    target.address1Edittext = Utils.findRequiredViewAsType(source, R.id.address1_edittext, "field 'address1Edittext'", EmojiEscapedEditText.class);
    target.address2Edittext = Utils.findRequiredViewAsType(source, R.id.address2_edittext, "field 'address2Edittext'", EmojiEscapedEditText.class);
    target.cityEdittext = Utils.findRequiredViewAsType(source, R.id.city_edittext, "field 'cityEdittext'", EmojiEscapedEditText.class);
    target.zipEdittext = Utils.findRequiredViewAsType(source, R.id.zip_edittext, "field 'zipEdittext'", EmojiEscapedEditText.class);
    target.medicalInformationEdittext = Utils.findRequiredViewAsType(source, R.id.medical_information_edittext, "field 'medicalInformationEdittext'", EmojiEscapedEditText.class);
    target.geographicAreaEdittext = Utils.findRequiredViewAsType(source, R.id.geographic_area_edittext, "field 'geographicAreaEdittext'", EmojiEscapedEditText.class);
    target.neighborHelpingNeighborToggleButton = Utils.findRequiredViewAsType(source, R.id.neighbor_helping_neighbor, "field 'neighborHelpingNeighborToggleButton'", Switch.class);
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'onResetButtonClicked'");
    resetButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not reload or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResetButtonClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onSaveButtonClicked'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveButtonClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released from this point on.
    this.target = null;

    // Nulling the fields leaves the fragment with no references to the old view hierarchy.
    target.titleEdittext = null;
    target.fullnameEdittext = null;
    target.countryCode = null;
    target.countrySpinner = null;
    target.regionSpinner = null;
    target.medicalTrainingSpinner = null;
    target.phoneLayout = null;
    target.phoneEdittext = null;
    target.extensionEdittext = null;
    target.address1Edittext = null;
    target.address2Edittext = null;
    target.cityEdittext = null;
    target.zipEdittext = null;
    target.medicalInformationEdittext = null;
    target.geographicAreaEdittext = null;
    target.neighborHelpingNeighborToggleButton = null;

    // The listeners are removed so the buttons no longer call into the fragment.
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
