/*
 * Empty abstract supertype with no members; OsInfo extends it and declares every field.
 */
package app.diagnostics;

public abstract class OsInfoBase {
}
