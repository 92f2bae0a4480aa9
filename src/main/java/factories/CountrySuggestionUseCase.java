package factories;

/**
 * The class CountrySuggestionUseCaseProvider makes. Nothing in the code asks the provider for an
 * instance or uses one, so it carries no members beyond its no-argument constructor.
 */
public final class CountrySuggestionUseCase {
}
