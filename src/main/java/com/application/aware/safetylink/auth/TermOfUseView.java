package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BaseView;

/**
 * View side of the terms-of-use screen, driven by TermOfUsePresenterImpl.
 */
public interface TermOfUseView extends BaseView {

    /**
     * Sets term of use content.
     *
     * @param content the content
     */
    void setTermOfUseContent(CharSequence content);

    /**
     * Navigate to the next screen.
     */
    void navigateNext();

}
