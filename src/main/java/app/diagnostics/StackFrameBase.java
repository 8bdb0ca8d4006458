/*
 * Empty abstract class with no members or behaviour of its own.
 */
package app.diagnostics;

public abstract class StackFrameBase {
}
