/*
 * Declares no members of its own; an Endpoint is just a ResponseChain.
 */
package app.api;

import chain.ResponseChain;

public interface Endpoint extends ResponseChain {

}
