/*
 * Tells registered observers whether the stored sign-off time has passed. The sign-off time is
 * read from the user preferences at construction and read again whenever sign info reports changed
 * user data. Each sign-off status update from the safety timer compares that cached time with the
 * current clock and sends the result to every observer. The instance listens to the timer and to
 * sign info only while at least one observer is registered, attaching on the first add and
 * detaching after the last remove.
 */
package com.application.aware.safetylink.main.sign.overdue;

import android.content.SharedPreferences;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

public class DefaultSignOffOverdueStatusObservable implements SignOffOverdueStatusObservable, SafetyTimer.SignOffStatusUpdatesListener, SignInfo.UIUpdatesListener {

  /**
   * Guarded by this instance's lock in add, remove and notify; an observer added twice is stored
   * twice and notified twice.
   */
  private final List<SignOffOverdueStatusObserver> mSignOffOverdueStatusObservers;
  private SharedPreferences mUserSharedPreferences;
  private long mSignOffTimeMs;
  private SafetyTimer mSafetyTimer;
  private SignInfo mSignInfo;

  public DefaultSignOffOverdueStatusObservable(@Named("user_data") SharedPreferences userSharedPreferences,
                                               SignInfo signInfo,
                                               SafetyTimer safetyTimer) {
    mSignOffOverdueStatusObservers = new ArrayList<>();
    mUserSharedPreferences = userSharedPreferences;
    // A missing preference reads as 0, which means no sign-off time is set.
    mSignOffTimeMs = userSharedPreferences.getLong(UserOptions.SIGN_OFF_TIME, 0L);
    mSafetyTimer = safetyTimer;
    mSignInfo = signInfo;
  }

  @Override
  public void updateSignedState(boolean signedOn) {

  }

  @Override
  public void onSignOffStatusUpdate() {
    long signOffTimeMs = mSignOffTimeMs;
    // A time of 0 is never overdue; otherwise, for example, a sign-off time of 1000 ms with the
    // clock at 2000 ms reports true, and at 500 ms reports false.
    notifyObservers(signOffTimeMs != 0  && signOffTimeMs < System.currentTimeMillis());
  }

  @Override
  public void onUserDataChanged() {
    mSignOffTimeMs = mUserSharedPreferences.getLong(UserOptions.SIGN_OFF_TIME, 0L);
  }

  @Override
  public synchronized void addObserver(SignOffOverdueStatusObserver signOffOverdueStatusObserver) {
    // The first observer attaches this instance to both sources, so no callbacks arrive while the
    // list is empty.
    if (mSignOffOverdueStatusObservers.size() == 0) {
      bind();
    }
    mSignOffOverdueStatusObservers.add(signOffOverdueStatusObserver);
  }

  @Override
  public synchronized void removeObserver(SignOffOverdueStatusObserver signOffOverdueStatusObserver) {
    mSignOffOverdueStatusObservers.remove(signOffOverdueStatusObserver);
    // Detaches from both sources once the list is empty, including when the removed observer was
    // never in the list.
    if (mSignOffOverdueStatusObservers.size() == 0) {
      unbind();
    }
  }

  private void bind() {
    mSignInfo.addUIUpdatesListener(this);
    mSafetyTimer.addSignOffExpirationListener(this);
  }

  private void unbind() {
    mSignInfo.removeUIUpdatesListener(this);
    mSafetyTimer.removeSignOffExpirationListener(this);
  }

  private synchronized void notifyObservers(boolean isOverdue) {
    for (SignOffOverdueStatusObserver signOffOverdueStatusObserver : mSignOffOverdueStatusObservers) {
      signOffOverdueStatusObserver.onSignOffOverdueStatusChanged(isOverdue);
    }
  }

}
