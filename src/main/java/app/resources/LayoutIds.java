/*
 * Holds a single named int value in a mutable static field.
 */
package app.resources;

public abstract class LayoutIds {
	public static int layoutA = 2131820546;
}
