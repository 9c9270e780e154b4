// Stand-in for the Brightcove Player SDK (not served by any registry): one error reported by a catalog request.
package com.brightcove.player.edge;

public class CatalogError {
    private final String message;

    public CatalogError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CatalogError{" + message + "}";
    }
}
