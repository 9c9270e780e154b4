package settings;

/** Holder of the reader that androidx.activity.result.FallbackMediaDrmProvider.requireBoolean takes. */
public final class PreferenceStore {
    /** Reads a stored flag by its index; null when nothing is stored there. */
    public interface PreferenceReader {
        Boolean getBoolean(int index);
    }
}
