/*
 * Stores twenty-nine int values in public static, non-final fields of an abstract class. Callers
 * read each one by name, and a read returns whatever value the field holds at that moment.
 */
package app.resources;

public abstract class StyleIds {
	/**
	 * styleA, styleB and styleC, at 2132018407, 2132018442 and 2132018450, sit above every
	 * lowercase-suffixed value; the largest of those is styleZLower at 2132018383.
	 */
	public static int styleA = 2132018407;
	public static int styleB = 2132018442;
	public static int styleC = 2132018450;
	/**
	 * The lowercase-suffixed fields rise strictly with the letter, from 2132017514 for styleALower
	 * to 2132018383 for styleZLower.
	 */
	public static int styleALower = 2132017514;
	public static int styleBLower = 2132017594;
	public static int styleCLower = 2132017777;
	public static int styleDLower = 2132017834;
	public static int styleELower = 2132017840;
	public static int styleFLower = 2132017848;
	public static int styleGLower = 2132017850;
	public static int styleHLower = 2132017854;
	public static int styleILower = 2132017856;
	public static int styleJLower = 2132017862;
	public static int styleKLower = 2132018118;
	public static int styleLLower = 2132018119;
	public static int styleMLower = 2132018120;
	public static int styleNLower = 2132018127;
	public static int styleOLower = 2132018128;
	public static int stylePLower = 2132018242;
	public static int styleQLower = 2132018295;
	public static int styleRLower = 2132018341;
	public static int styleSLower = 2132018342;
	public static int styleTLower = 2132018350;
	public static int styleULower = 2132018364;
	public static int styleVLower = 2132018374;
	public static int styleWLower = 2132018375;
	public static int styleXLower = 2132018378;
	public static int styleYLower = 2132018382;
	public static int styleZLower = 2132018383;
}
