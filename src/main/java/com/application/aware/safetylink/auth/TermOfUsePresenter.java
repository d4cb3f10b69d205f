/*
 * Presenter contract for the terms screen: fill in the terms text and handle their acceptance.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BasePresenter;

public interface TermOfUsePresenter extends BasePresenter<TermOfUseView> {

    void fillTermOfUse();

    void termsOfUseAccepted();
}
