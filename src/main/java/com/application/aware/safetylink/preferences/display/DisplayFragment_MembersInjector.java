/*
 * Fills DisplayFragment's presenter field from a Provider. Each injectMembers call takes one
 * presenter from the provider and assigns it through the static injectPresenter.
 */
package com.application.aware.safetylink.preferences.display;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayFragment_MembersInjector implements MembersInjector<DisplayFragment> {
    private final Provider<DisplayPresenter> presenterProvider;

    public DisplayFragment_MembersInjector(Provider<DisplayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DisplayFragment> create(Provider<DisplayPresenter> presenterProvider) {
        return new DisplayFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DisplayFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DisplayFragment instance, DisplayPresenter presenter) {
        // Writes the field directly, so presenter in DisplayFragment must not be private.
        instance.presenter = presenter;
    }
}
