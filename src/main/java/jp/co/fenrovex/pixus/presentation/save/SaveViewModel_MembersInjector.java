/*
 * Sets the tempSaveUseCase field of an existing SaveViewModel. injectMembers fetches a value from
 * the provider on each call. The static injectTempSaveUseCase takes the value directly, which lets
 * SaveViewModel_Factory reuse the same assignment without building an injector.
 */
package jp.co.fenrovex.pixus.presentation.save;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase;

public final class SaveViewModel_MembersInjector implements MembersInjector<SaveViewModel> {
  private final Provider<TempSaveUseCase> tempSaveUseCaseProvider;

  public SaveViewModel_MembersInjector(Provider<TempSaveUseCase> tempSaveUseCaseProvider) {
    this.tempSaveUseCaseProvider = tempSaveUseCaseProvider;
  }

  public static MembersInjector<SaveViewModel> create(
      Provider<TempSaveUseCase> tempSaveUseCaseProvider) {
    return new SaveViewModel_MembersInjector(tempSaveUseCaseProvider);
  }

  @Override
  public void injectMembers(SaveViewModel instance) {
    injectTempSaveUseCase(instance, tempSaveUseCaseProvider.get());
  }

  public static void injectTempSaveUseCase(SaveViewModel instance,
      TempSaveUseCase tempSaveUseCase) {
    // Direct assignment that overwrites any earlier value, so the field must be visible from this
    // package.
    instance.tempSaveUseCase = tempSaveUseCase;
  }
}
