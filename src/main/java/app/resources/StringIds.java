/*
 * Names thirty int values through public static, non-final fields of an abstract class, which
 * other code reads as StringIds.stringA and so on without an instance.
 */
package app.resources;

public abstract class StringIds {
/**
 * The four uppercase-named values, from 2131951909 to 2131951940, are each larger than every
 * lowercase-suffixed value.
 */
public static int stringA = 2131951909;
public static int stringB = 2131951910;
public static int stringC = 2131951923;
public static int stringD = 2131951940;
/**
 * stringALower to stringZLower rise with the letter and end at 2131951908, one below stringA's
 * 2131951909.
 */
public static int stringALower = 2131951650;
public static int stringBLower = 2131951695;
public static int stringCLower = 2131951696;
public static int stringDLower = 2131951697;
public static int stringELower = 2131951698;
public static int stringFLower = 2131951706;
public static int stringGLower = 2131951778;
public static int stringHLower = 2131951805;
public static int stringILower = 2131951807;
public static int stringJLower = 2131951855;
public static int stringKLower = 2131951866;
public static int stringLLower = 2131951867;
public static int stringMLower = 2131951868;
public static int stringNLower = 2131951869;
public static int stringOLower = 2131951870;
public static int stringPLower = 2131951871;
public static int stringQLower = 2131951882;
public static int stringRLower = 2131951883;
public static int stringSLower = 2131951888;
public static int stringTLower = 2131951889;
public static int stringULower = 2131951897;
public static int stringVLower = 2131951904;
public static int stringWLower = 2131951905;
public static int stringXLower = 2131951906;
public static int stringYLower = 2131951907;
public static int stringZLower = 2131951908;
}
