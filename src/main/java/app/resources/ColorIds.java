/*
 * Gives readable names to integer values through public static int fields of an abstract class,
 * read directly as ColorIds.colorA and so on. The fields are not final, so their values are loaded
 * at run time rather than copied into calling classes. A write to any of them would change what
 * every later reader sees.
 */
package app.resources;

public abstract class ColorIds {
/**
 * The uppercase-named fields rise strictly with the letter, from colorA at 2131165676 to colorZ at
 * 2131166081.
 */
public static int colorA = 2131165676;
public static int colorB = 2131165858;
public static int colorC = 2131165865;
public static int colorD = 2131165868;
public static int colorE = 2131166002;
public static int colorF = 2131166003;
public static int colorG = 2131166004;
public static int colorH = 2131166010;
public static int colorI = 2131166013;
public static int colorJ = 2131166018;
public static int colorK = 2131166019;
public static int colorL = 2131166020;
public static int colorM = 2131166021;
public static int colorN = 2131166022;
public static int colorO = 2131166023;
public static int colorP = 2131166024;
public static int colorQ = 2131166025;
public static int colorR = 2131166026;
public static int colorS = 2131166027;
public static int colorT = 2131166032;
public static int colorU = 2131166033;
public static int colorV = 2131166039;
public static int colorW = 2131166040;
public static int colorX = 2131166042;
public static int colorY = 2131166080;
public static int colorZ = 2131166081;
/**
 * Every lowercase-suffixed value, from 2131165281 for colorALower to 2131165470 for colorZLower,
 * is below colorA. Each name from colorALower through colorTLower has a 0 partner whose value is
 * above colorZ; for example, colorALower0 is 2131166083, two more than colorZ's 2131166081.
 */
public static int colorALower = 2131165281;
public static int colorALower0 = 2131166083;
public static int colorBLower = 2131165282;
public static int colorBLower0 = 2131166087;
public static int colorCLower = 2131165283;
public static int colorCLower0 = 2131166088;
public static int colorDLower = 2131165284;
public static int colorDLower0 = 2131166089;
public static int colorELower = 2131165285;
public static int colorELower0 = 2131166101;
public static int colorFLower = 2131165290;
public static int colorFLower0 = 2131166102;
public static int colorGLower = 2131165291;
public static int colorGLower0 = 2131166103;
public static int colorHLower = 2131165293;
public static int colorHLower0 = 2131166104;
public static int colorILower = 2131165295;
public static int colorILower0 = 2131166105;
public static int colorJLower = 2131165298;
public static int colorJLower0 = 2131166126;
public static int colorKLower = 2131165308;
public static int colorKLower0 = 2131166128;
public static int colorLLower = 2131165323;
public static int colorLLower0 = 2131166157;
public static int colorMLower = 2131165324;
public static int colorMLower0 = 2131166158;
public static int colorNLower = 2131165330;
public static int colorNLower0 = 2131166159;
public static int colorOLower = 2131165399;
public static int colorOLower0 = 2131166191;
public static int colorPLower = 2131165400;
public static int colorPLower0 = 2131166204;
public static int colorQLower = 2131165403;
public static int colorQLower0 = 2131166217;
public static int colorRLower = 2131165404;
public static int colorRLower0 = 2131166218;
public static int colorSLower = 2131165405;
public static int colorSLower0 = 2131166219;
public static int colorTLower = 2131165408;
public static int colorTLower0 = 2131166220;
/**
 * colorULower through colorZLower stand alone, with no 0 partner.
 */
public static int colorULower = 2131165412;
public static int colorVLower = 2131165414;
public static int colorWLower = 2131165465;
public static int colorXLower = 2131165467;
public static int colorYLower = 2131165469;
public static int colorZLower = 2131165470;
}
