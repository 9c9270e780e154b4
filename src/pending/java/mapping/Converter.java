package mapping;

import source.Source;

/**
 * Converts a {@link Source} into a {@link ConversionResult}.
 */
public interface Converter {

    /**
     * @param source input object
     * @return converted object
     */
    ConversionResult convert(Source source);
}
