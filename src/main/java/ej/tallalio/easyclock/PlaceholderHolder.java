/*
 * Declares an empty final class with no fields or methods.
 */
package ej.tallalio.easyclock;

public final class PlaceholderHolder {
}
