package fragments2;

/**
 * What the subscription-required dialog's two controls do: its button and its image (close).
 */
public interface FragmentState {

    void onButtonClicked();

    void onImageClicked();
}
