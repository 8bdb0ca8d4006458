/*
 * Immutable holder of a single identifier string, encoded as one JSON field.
 */
package app.diagnostics;

public final class IdentifierInfo {
    public final String identifier;

    public IdentifierInfo(String identifier) {
        this.identifier = identifier;
    }
}
