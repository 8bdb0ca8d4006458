/*
 * Empty abstract subclass of NumberFormatter that adds no members.
 */
package compat;

import format.NumberFormatter;

public abstract class CompatShimI extends NumberFormatter {

}
