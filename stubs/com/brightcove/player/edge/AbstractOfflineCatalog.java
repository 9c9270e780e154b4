// Stand-in for the Brightcove Player SDK (not served by any registry): base of the offline (download) catalog; only the type is needed.
package com.brightcove.player.edge;

public abstract class AbstractOfflineCatalog {
}
