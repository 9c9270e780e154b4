package configuration;

import app.callback.ResultCallback;

/**
 * Receives the configuration after ConfigurationCallback has stored it, or the request's error.
 */
public interface ConfigurationListener extends ResultCallback<Object> {
}
