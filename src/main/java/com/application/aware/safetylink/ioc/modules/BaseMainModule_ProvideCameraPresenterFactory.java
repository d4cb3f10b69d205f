/*
 * Exposes BaseMainModule.provideCameraPresenter as a Dagger Factory. The module method takes no
 * arguments, so only the module is stored and get() delegates straight to the static helper.
 */
package com.application.aware.safetylink.ioc.modules;

import com.application.aware.safetylink.camera.CameraPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseMainModule_ProvideCameraPresenterFactory implements Factory<CameraPresenter> {
  private final BaseMainModule module;

  public BaseMainModule_ProvideCameraPresenterFactory(BaseMainModule module) {
    this.module = module;
  }

  @Override
  public CameraPresenter get() {
    return provideCameraPresenter(module);
  }

  public static BaseMainModule_ProvideCameraPresenterFactory create(BaseMainModule module) {
    return new BaseMainModule_ProvideCameraPresenterFactory(module);
  }

  public static CameraPresenter provideCameraPresenter(BaseMainModule instance) {
    // A null CameraPresenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCameraPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
