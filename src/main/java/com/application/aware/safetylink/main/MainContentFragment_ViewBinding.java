/*
 * Connects MainContentFragment to the views of its inflated layout with ButterKnife. The
 * constructor looks up each required view and stores it in the fragment's field. It also attaches
 * click or selection listeners that call the fragment's handler methods. Views that carry a
 * listener are kept in this object's own fields as well, so unbind can detach every listener after
 * clearing the fragment's fields. Binding needs the layout to be inflated first, and unbind may
 * run only once.
 */
package com.application.aware.safetylink.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

/**
 * Binds the timer, check-in, sign-off and location views of the main content, connects their
 * clicks and the hazard time spinner's selection.
 */
public class MainContentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null value is what marks the bindings as
   * already released.
   */
  private MainContentFragment target;

  /**
   * Kept only so unbind can remove this view's listener. The fragment's own field for the view is
   * cleared separately.
   */
  private View timerTextLayoutView;

  private View playPauseView;

  private View signOffLayoutView;

  private View checkinLayoutView;

  private View hazardSpinnerView;

  private View locationLayoutView;

  /**
   * source is the root view the fragment inflated. Each description string passed to a lookup
   * names the field or method, and it appears in the exception when the view is missing.
   */
  public MainContentFragment_ViewBinding(final MainContentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if fragment_content_main lacks the id or holds another view type.
    target.mHours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'mHours'", TextView.class);
    target.mMinutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'mMinutes'", TextView.class);
    target.mSeconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'mSeconds'", TextView.class);
    target.mDash = Utils.findRequiredViewAsType(source, R.id.dash, "field 'mDash'", TextView.class);
    target.mColon1 = Utils.findRequiredViewAsType(source, R.id.colon1, "field 'mColon1'", TextView.class);
    target.mColon2 = Utils.findRequiredViewAsType(source, R.id.colon2, "field 'mColon2'", TextView.class);
    // mTimerTextLayout stays a plain View, so no cast is needed here, unlike the play/pause button
    // below.
    view = Utils.findRequiredView(source, R.id.safety_timer_layout, "field 'mTimerTextLayout' and method 'onTimerLayoutClicked'");
    target.mTimerTextLayout = view;
    timerTextLayoutView = view;
    // Debouncing drops a second tap that lands before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimerLayoutClicked(p0);
      }
    });
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.safety_timer_prog_layout, "field 'mProgressLayout'", FrameLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.safety_timer_progress, "field 'mProgress'", ProgressBar.class);
    target.mCheckIn = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'mCheckIn'", ImageView.class);
    // findRequiredView followed by castView checks the type after the lookup. The untyped view is
    // still needed for the listener and for playPauseView.
    view = Utils.findRequiredView(source, R.id.play_pause, "field 'mPlayPauseButton' and method 'onPlayPauseClicked'");
    target.mPlayPauseButton = Utils.castView(view, R.id.play_pause, "field 'mPlayPauseButton'", ImageButton.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClicked(p0);
      }
    });
    target.mSignOffDate = Utils.findRequiredViewAsType(source, R.id.sign_out_date, "field 'mSignOffDate'", TextView.class);
    target.mSignOffTime = Utils.findRequiredViewAsType(source, R.id.sign_out_time, "field 'mSignOffTime'", TextView.class);
    target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'mLocationAddress'", TextView.class);
    target.mContentMain = Utils.findRequiredViewAsType(source, R.id.sign_off_time, "field 'mContentMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_out_layout, "field 'mSignOffLayout' and method 'onSignOffTimeClick'");
    target.mSignOffLayout = view;
    signOffLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOffTimeClick(p0);
      }
    });
    // castView checks that the check-in layout is a FrameLayout, and the untyped view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.checkin_layout, "field 'mCheckinLayout' and method 'onCheckinClick'");
    target.mCheckinLayout = Utils.castView(view, R.id.checkin_layout, "field 'mCheckinLayout'", FrameLayout.class);
    checkinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckinClick(p0);
      }
    });
    target.signOffLabel = Utils.findRequiredViewAsType(source, R.id.sign_off_timer_label, "field 'signOffLabel'", TextView.class);
    target.timerLabel = Utils.findRequiredViewAsType(source, R.id.timer_label, "field 'timerLabel'", TextView.class);
    target.changeHazardTimeLabel = Utils.findRequiredViewAsType(source, R.id.change_hazard_time_label, "field 'changeHazardTimeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hazard_time_spinner, "field 'hazardSpinner' and method 'onHazardTimeChanged'");
    // castView checks that the view is an AppCompatSpinner. The untyped view is kept in
    // hazardSpinnerView so unbind can cast it back to AdapterView and drop the listener.
    target.hazardSpinner = Utils.castView(view, R.id.hazard_time_spinner, "field 'hazardSpinner'", AppCompatSpinner.class);
    hazardSpinnerView = view;
    // The spinner reports its selection on the first layout as well as on each pick.
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the selected position and p3 is its row id. All four arguments are passed through
        // unchanged.
        target.onHazardTimeChanged(p0, p1, p2, p3);
      }

      // An empty selection is ignored, and onHazardTimeChanged is not called for it.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The location layout has no field on the fragment. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onLocationLayoutClick'");
    locationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationLayoutClick(p0);
      }
    });
  }

  /**
   * Releases the fragment's view fields and the listeners. The fragment is left holding nulls, so
   * it must not touch these views after this call.
   */
  @Override
  public void unbind() {
    MainContentFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 fields set in the constructor are nulled, so the fragment keeps no reference to the
    // old view tree.
    target.mHours = null;
    target.mMinutes = null;
    target.mSeconds = null;
    target.mDash = null;
    target.mColon1 = null;
    target.mColon2 = null;
    target.mTimerTextLayout = null;
    target.mProgressLayout = null;
    target.mProgress = null;
    target.mCheckIn = null;
    target.mPlayPauseButton = null;
    target.mSignOffDate = null;
    target.mSignOffTime = null;
    target.mLocationAddress = null;
    target.mContentMain = null;
    target.mSignOffLayout = null;
    target.mCheckinLayout = null;
    target.signOffLabel = null;
    target.timerLabel = null;
    target.changeHazardTimeLabel = null;
    target.hazardSpinner = null;

    // The listeners are cleared so the views no longer hold the fragment.
    timerTextLayoutView.setOnClickListener(null);
    timerTextLayoutView = null;
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    signOffLayoutView.setOnClickListener(null);
    signOffLayoutView = null;
    checkinLayoutView.setOnClickListener(null);
    checkinLayoutView = null;
    ((AdapterView<?>) hazardSpinnerView).setOnItemSelectedListener(null);
    hazardSpinnerView = null;
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
  }
}
