/*
 * Sets UploadService's attachmentsRepository field from a Provider. Each injectMembers call takes
 * one instance from the provider and assigns it through injectAttachmentsRepository. That method
 * writes the package-visible field directly, so the field must stay non-private and this class
 * must stay in UploadService's package.
 */
package com.application.aware.safetylink.attachments;

import com.application.aware.safetylink.data.AttachmentsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<AttachmentsRepository> attachmentsRepositoryProvider;

  public UploadService_MembersInjector(
      Provider<AttachmentsRepository> attachmentsRepositoryProvider) {
    this.attachmentsRepositoryProvider = attachmentsRepositoryProvider;
  }

  public static MembersInjector<UploadService> create(
      Provider<AttachmentsRepository> attachmentsRepositoryProvider) {
    return new UploadService_MembersInjector(attachmentsRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadService instance) {
    injectAttachmentsRepository(instance, attachmentsRepositoryProvider.get());
  }

  public static void injectAttachmentsRepository(UploadService instance,
      AttachmentsRepository attachmentsRepository) {
    instance.attachmentsRepository = attachmentsRepository;
  }
}
