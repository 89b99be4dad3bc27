/*
 * Ten int values stored in public static, non-final fields, listed in rising order from dimenA at
 * 2131230860 to dimenJ at 2131231108.
 */
package app.resources;

public abstract class DimenIds {
public static int dimenA = 2131230860;
public static int dimenB = 2131230986;
public static int dimenC = 2131230988;
public static int dimenD = 2131231072;
public static int dimenE = 2131231073;
public static int dimenF = 2131231074;
public static int dimenG = 2131231083;
public static int dimenH = 2131231086;
public static int dimenI = 2131231092;
public static int dimenJ = 2131231108;
}
