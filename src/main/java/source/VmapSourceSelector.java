package source;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

/**
 * Selects the source of a video that carries a VMAP (a "vmap" property), the one an SSAI session
 * plays; it throws when the video has none.
 */
public final class VmapSourceSelector implements SourceSelector {

    @NonNull
    @Override
    public Source selectSource(@NonNull Video video) throws NoSourceFoundException {
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                if (source.getProperties().get("vmap") != null) {
                    return source;
                }
            }
        }
        throw new NoSourceFoundException();
    }
}
