/*
 * Dagger members injector for AttachmentsFragment. It holds a provider of the presenter and, on
 * injectMembers, writes a presenter from it into the fragment's package-visible presenter field.
 */
package com.application.aware.safetylink.attachments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentsFragment_MembersInjector implements MembersInjector<AttachmentsFragment> {
    private final Provider<AttachmentsPresenter> presenterProvider;

    public AttachmentsFragment_MembersInjector(Provider<AttachmentsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AttachmentsFragment> create(Provider<AttachmentsPresenter> presenterProvider) {
        return new AttachmentsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AttachmentsFragment instance) {
        // The provider is asked on every injection, so whether fragments share one presenter
        // depends on that provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AttachmentsFragment instance, AttachmentsPresenter presenter) {
        instance.presenter = presenter;
    }
}
