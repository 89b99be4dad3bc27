/*
 * Six named int values held in mutable static fields of an abstract class.
 */
package app.resources;

public abstract class BoolIds {
public static int boolA = 2131099731;
public static int boolB = 2131100532;
public static int boolC = 2131100557;
public static int boolD = 2131100584;
public static int boolE = 2131100585;
public static int boolF = 2131100588;
}
