/*
 * Fills CameraActivity's injected presenter field. injectMembers takes a CameraPresenter from the
 * provider and assigns it through injectMCameraPresenter. create builds the injector, and the
 * static setter lets callers assign a presenter without an injector instance.
 */
package com.application.aware.safetylink.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
    private final Provider<CameraPresenter> mCameraPresenterProvider;

    public CameraActivity_MembersInjector(Provider<CameraPresenter> mCameraPresenterProvider) {
        this.mCameraPresenterProvider = mCameraPresenterProvider;
    }

    public static MembersInjector<CameraActivity> create(Provider<CameraPresenter> mCameraPresenterProvider) {
        return new CameraActivity_MembersInjector(mCameraPresenterProvider);
    }

    @Override
    public void injectMembers(CameraActivity instance) {
        // Provider.get runs on each injection, so the provider's scoping decides whether
        // activities share one presenter.
        injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    }

    public static void injectMCameraPresenter(CameraActivity instance, CameraPresenter mCameraPresenter) {
        instance.mCameraPresenter = mCameraPresenter;
    }
}
