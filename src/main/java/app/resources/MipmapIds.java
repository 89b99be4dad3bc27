/*
 * Keeps twenty-one int values, named mipmapA to mipmapU, as public static fields of an abstract
 * class. Being non-final, they are read at run time and could be reassigned by other code.
 */
package app.resources;

public abstract class MipmapIds {
/**
 * Values increase with the letter, from 2131558435 for mipmapA to 2131558516 for mipmapU, with
 * gaps between some neighbours, such as the jump of 12 from mipmapA to mipmapB.
 */
public static int mipmapA = 2131558435;
public static int mipmapB = 2131558447;
public static int mipmapC = 2131558448;
public static int mipmapD = 2131558449;
public static int mipmapE = 2131558469;
public static int mipmapF = 2131558470;
public static int mipmapG = 2131558477;
public static int mipmapH = 2131558478;
public static int mipmapI = 2131558479;
public static int mipmapJ = 2131558481;
public static int mipmapK = 2131558482;
public static int mipmapL = 2131558483;
public static int mipmapM = 2131558500;
public static int mipmapN = 2131558501;
public static int mipmapO = 2131558502;
public static int mipmapP = 2131558504;
public static int mipmapQ = 2131558506;
public static int mipmapR = 2131558509;
public static int mipmapS = 2131558510;
public static int mipmapT = 2131558515;
public static int mipmapU = 2131558516;
}
