/*
 * Builds PhotoViewModel objects for Dagger; create hands out one shared factory holding no state,
 * while get and newInstance each construct a new view model on every call.
 */
package jp.co.fenrovex.pixus.presentation.design.camera.photo;

import dagger.internal.Factory;

public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  private static final PhotoViewModel_Factory INSTANCE = new PhotoViewModel_Factory();

  @Override
  public PhotoViewModel get() {
    return new PhotoViewModel();
  }

  public static PhotoViewModel_Factory create() {
    return INSTANCE;
  }

  public static PhotoViewModel newInstance() {
    return new PhotoViewModel();
  }
}
