package bindingadapters;

/**
 * Callback for an operation that either fails or succeeds
 */
public interface CompletionCallback {
	void onError();
	void onSuccess();
}
