/*
 * Converts a database result into the type delivered to callers.
 */
package app.resource

interface Mapper <DatabaseResult,ResultType> {
    fun map(databaseResult: DatabaseResult): ResultType
}
