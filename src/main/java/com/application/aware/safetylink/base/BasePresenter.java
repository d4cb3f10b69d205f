package com.application.aware.safetylink.base;

/**
 * Contract between a presenter and its view; unbind must undo what bind set up.
 */
public interface BasePresenter<V extends BaseView> {
    /**
     * Bind presenter with its view.
     *
     * @param view BaseView
     */
    void bind(V view);

    /**
     * Free all resources.
     */
    void unbind();
}
