package app.repo;

import app.resource.Mapper;

/**
 * Mapper for loaders whose stored result is already the delivered value (the watch-list add
 * response): the string is passed through unchanged.
 */
public final class FormatBundler implements Mapper<String, String> {

    @Override
    public String map(String databaseResult) {
        return databaseResult;
    }
}
