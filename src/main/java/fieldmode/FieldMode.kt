/*
 * Four field-selection modes, each carrying a fixed integer code from 0 to 3.
 */
package fieldmode

enum class FieldMode(val code: Int) {
    ALL_FIELDS(0),

    CURRENT_FIELD(1),

    COMPLETED_FIELDS(2),

    NO_FIELDS(3);

    companion object
}
