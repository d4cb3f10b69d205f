/*
 * Shows the companion test status screen and turns test mode on and off with the fragment's
 * visibility. onCreate injects and binds the presenter, and onCreateView inflates the layout and
 * binds the three views. onResume and onPause ask the presenter to set and clear test mode, and
 * onDestroy unbinds it. The presenter then calls the three show methods, which switch between a
 * status icon and a spinner.
 */
package com.application.aware.safetylink.preferences.companion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

public class CompanionTestModeFragment extends Fragment implements CompanionTestModeView {

  @BindView(R.id.status_image)
  ImageView image;
  @BindView(R.id.description)
  TextView description;
  @BindView(R.id.progress)
  ProgressBar progress;

  @Inject
  CompanionTestModePresenter presenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((MyApp)getActivity().getApplication()).getComponent().inject(this);
    presenter.bind(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_companion_test_mode, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Entering test mode on each resume and leaving it on each pause keeps test mode on only while
    // the screen is in the foreground.
    presenter.changeTestModeState(true);
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.changeTestModeState(false);
  }

  /**
   * The not-connected and success states show an icon and hide the spinner; the waiting state does
   * the reverse.
   */
  @Override
  public void showNotConnectedStatus() {
    image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_warning_orange));
    description.setText(getString(R.string.companion_test_not_connected));
    image.setVisibility(View.VISIBLE);
    progress.setVisibility(View.GONE);
  }

  @Override
  public void showWaitingStatus() {
    description.setText(getString(R.string.companion_test_waiting));
    image.setVisibility(View.GONE);
    progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void showSuccessStatus() {
    image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle_green));
    description.setText(getString(R.string.companion_test_done));
    image.setVisibility(View.VISIBLE);
    progress.setVisibility(View.GONE);
  }
}
