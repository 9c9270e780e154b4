package collection;

/**
 * Injects fields into CategoryFragment. It is obtained by casting the fragment's generatedComponent() result.
 */
public interface CategoryFragmentInjector {
    void inject(CategoryFragment fragment);
}
