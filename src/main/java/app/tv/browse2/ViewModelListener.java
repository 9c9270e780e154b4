package app.tv.browse2;

/**
 * What the episode row adapter (ContentAdapter) is given to reach its screen's view model; ViewModelRef
 * holds the view model.
 */
public interface ViewModelListener {
}
