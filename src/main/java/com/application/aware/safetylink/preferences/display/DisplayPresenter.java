/*
 * Presenter contract that lets the view compare the stored text format with the one first
 * recorded.
 */
package com.application.aware.safetylink.preferences.display;

import com.application.aware.safetylink.base.BasePresenter;
import com.application.aware.safetylink.configuration.UserOptions;

public interface DisplayPresenter extends BasePresenter<DisplayView> {
    UserOptions.TEXT_PRESENTATION_ENUM getTextPresentationFormat();
    UserOptions.TEXT_PRESENTATION_ENUM getInitTextPresentationFormat();
}
