/*
 * Three named int values, menuA to menuC, held in non-final static fields.
 */
package app.resources;

public abstract class MenuIds {
	public static int menuA = 2131427330;
	public static int menuB = 2131427372;
	public static int menuC = 2131427384;
}
