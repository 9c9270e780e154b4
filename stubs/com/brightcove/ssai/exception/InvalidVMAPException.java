// Stand-in for the Brightcove SSAI plugin (not served by any registry): thrown when a VMAP response lacks what an SSAI stream needs.
package com.brightcove.ssai.exception;

public class InvalidVMAPException extends Exception {
    public InvalidVMAPException(String message) {
        super(message);
    }
}
