/*
 * Holds a fixed table of integer values as public static int fields of an abstract class, so other
 * code reads them by name, as in AttrIds.attrA, without creating an instance. The fields are not
 * final, so javac does not inline them as constants into calling classes. Each read loads the
 * field's current value at run time, and an assignment made anywhere would be seen by every later
 * reader. No method in the class reads or changes them.
 */
package app.resources;

/**
 * Declared abstract with no constructor written, so it cannot be created with new and serves only
 * as a holder for the static fields below.
 */
public abstract class AttrIds {
/**
 * Many names come in pairs such as attrA and attrA0, but the two values of a pair have no fixed
 * offset between them. For example, attrA is 2130968881 and attrA0 is 2130969737, a gap of 856,
 * while attrB and attrB0 differ by 901, so neither can be computed from the other.
 */
public static int attrA = 2130968881;
public static int attrA0 = 2130969737;
public static int attrB = 2130968883;
public static int attrB0 = 2130969784;
public static int attrC = 2130968884;
public static int attrC0 = 2130969809;
public static int attrD = 2130968885;
public static int attrD0 = 2130969810;
public static int attrE = 2130968887;
public static int attrE0 = 2130969812;
public static int attrF = 2130968888;
public static int attrF0 = 2130969813;
public static int attrG = 2130968889;
public static int attrG0 = 2130969814;
public static int attrH = 2130968890;
public static int attrH0 = 2130969815;
public static int attrI = 2130968891;
public static int attrI0 = 2130969918;
public static int attrJ = 2130968893;
public static int attrJ0 = 2130969952;
public static int attrK = 2130968894;
public static int attrK0 = 2130970090;
/**
 * From attrL to attrZ the uppercase names have no 0 partner, while every name from attrALower to
 * attrZLower has one.
 */
public static int attrL = 2130968895;
public static int attrM = 2130968896;
public static int attrN = 2130968897;
public static int attrO = 2130968898;
public static int attrP = 2130968899;
public static int attrQ = 2130968900;
public static int attrR = 2130968901;
public static int attrS = 2130968902;
public static int attrT = 2130968904;
public static int attrU = 2130968905;
public static int attrV = 2130968906;
public static int attrW = 2130968907;
public static int attrX = 2130968962;
public static int attrY = 2130969081;
public static int attrZ = 2130969082;
/**
 * Values are not in name order: attrALower at 2130968637 is smaller than attrA at 2130968881. The
 * whole class spans 2130968637 up to attrK0 at 2130970090, so nothing should rely on the values
 * following the alphabetical order of the names.
 */
public static int attrALower = 2130968637;
public static int attrALower0 = 2130969083;
public static int attrBLower = 2130968679;
public static int attrBLower0 = 2130969290;
public static int attrCLower = 2130968717;
public static int attrCLower0 = 2130969291;
public static int attrDLower = 2130968720;
public static int attrDLower0 = 2130969307;
public static int attrELower = 2130968806;
public static int attrELower0 = 2130969452;
public static int attrFLower = 2130968855;
public static int attrFLower0 = 2130969453;
public static int attrGLower = 2130968856;
public static int attrGLower0 = 2130969467;
public static int attrHLower = 2130968860;
public static int attrHLower0 = 2130969475;
public static int attrILower = 2130968861;
public static int attrILower0 = 2130969478;
public static int attrJLower = 2130968862;
public static int attrJLower0 = 2130969488;
public static int attrKLower = 2130968863;
public static int attrKLower0 = 2130969495;
public static int attrLLower = 2130968864;
public static int attrLLower0 = 2130969518;
public static int attrMLower = 2130968865;
public static int attrMLower0 = 2130969532;
public static int attrNLower = 2130968867;
public static int attrNLower0 = 2130969536;
public static int attrOLower = 2130968868;
public static int attrOLower0 = 2130969538;
public static int attrPLower = 2130968869;
public static int attrPLower0 = 2130969540;
public static int attrQLower = 2130968870;
public static int attrQLower0 = 2130969541;
public static int attrRLower = 2130968871;
public static int attrRLower0 = 2130969542;
public static int attrSLower = 2130968872;
public static int attrSLower0 = 2130969547;
public static int attrTLower = 2130968873;
public static int attrTLower0 = 2130969548;
public static int attrULower = 2130968874;
public static int attrULower0 = 2130969550;
public static int attrVLower = 2130968875;
public static int attrVLower0 = 2130969551;
public static int attrWLower = 2130968876;
public static int attrWLower0 = 2130969554;
public static int attrXLower = 2130968877;
public static int attrXLower0 = 2130969570;
public static int attrYLower = 2130968878;
public static int attrYLower0 = 2130969587;
public static int attrZLower = 2130968879;
public static int attrZLower0 = 2130969726;
}
