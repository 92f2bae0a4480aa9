/*
 * Dagger factory that creates a new CountrySuggestionUseCase on each get call, while Holder keeps
 * one shared factory instance.
 */
package factories;

import dagger.internal.Factory;

public final class CountrySuggestionUseCaseProvider implements Factory {
    @Override
    public final Object get() {
        return new CountrySuggestionUseCase();
    }
    public static final class Holder {
        public static final CountrySuggestionUseCaseProvider instance = new CountrySuggestionUseCaseProvider();
    }

}
