/*
 * Click target with an id and a URI. ClickType names the kinds of click URIs.
 */
package ads;

import java.net.URI;

public interface ClickThrough {
    enum ClickType {
        CLICK_THROUGH, CLICK_TRACKING, CUSTOM_CLICK
    }


    String getId();

    URI getUri();
}
