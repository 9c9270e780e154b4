/*
 * Defines two ad kinds, SUPERTYPE and COMMON, which carry no further data.
 */
package app.ads.types;

public enum AdType
{
    SUPERTYPE,
    COMMON
}
