/*
 * Builds SaveViewModel instances. get() calls the no-argument constructor, then sets
 * tempSaveUseCase through SaveViewModel_MembersInjector with a value fetched from the stored
 * provider.
 */
package jp.co.fenrovex.pixus.presentation.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase;

public final class SaveViewModel_Factory implements Factory<SaveViewModel> {
  private final Provider<TempSaveUseCase> tempSaveUseCaseProvider;

  public SaveViewModel_Factory(Provider<TempSaveUseCase> tempSaveUseCaseProvider) {
    this.tempSaveUseCaseProvider = tempSaveUseCaseProvider;
  }

  @Override
  public SaveViewModel get() {
    // A new view model is made on every get(), and its use case stays unset until the next line
    // runs.
    SaveViewModel instance = newInstance();
    SaveViewModel_MembersInjector.injectTempSaveUseCase(instance, tempSaveUseCaseProvider.get());
    return instance;
  }

  public static SaveViewModel_Factory create(
      Provider<TempSaveUseCase> tempSaveUseCaseProvider) {
    return new SaveViewModel_Factory(tempSaveUseCaseProvider);
  }

  public static SaveViewModel newInstance() {
    return new SaveViewModel();
  }
}
