/*
 * Abstract presenter for the sign screens, bound to SignView: SignOnFragment uses init for
 * starting options, isValidTime to check picked times, and signOn to submit a Bundle of sign-off
 * time and comments.
 */
package com.application.aware.safetylink.main.sign;

import android.content.Context;
import android.os.Bundle;

import com.application.aware.safetylink.base.BaseServiceCommunicationPresenter;

public abstract class SignPresenter extends BaseServiceCommunicationPresenter<SignView> {

  public SignPresenter(Context context) {
    super(context);
  }

  abstract void signOn(Bundle args, Context context);

  abstract void signOff(Bundle args, Context context);

  abstract Bundle init(Boolean isSignOn);

  abstract boolean is10CodesAvailable();

  abstract void cancelSendMessage();

  abstract void onDestroyView();

  abstract boolean isValidTime(long expectedTime);

}
