/*
 * Maps names to int values through public static fields of an abstract class, and callers read
 * them as IdIds.idA and similar. Because the fields are not final, each read fetches the field's
 * current value rather than a copy fixed at compile time.
 */
package app.resources;

public abstract class IdIds {
/**
 * idA through idY rise with the letter, from 2131362186 to 2131362415, and the uppercase series
 * stops at idY without an idZ.
 */
public static int idA = 2131362186;
public static int idB = 2131362193;
public static int idC = 2131362195;
public static int idD = 2131362199;
public static int idE = 2131362202;
public static int idF = 2131362203;
public static int idG = 2131362204;
public static int idH = 2131362205;
public static int idI = 2131362206;
public static int idJ = 2131362207;
public static int idK = 2131362208;
public static int idL = 2131362209;
public static int idM = 2131362211;
public static int idN = 2131362316;
public static int idO = 2131362327;
public static int idP = 2131362328;
public static int idQ = 2131362383;
public static int idR = 2131362384;
public static int idS = 2131362386;
public static int idT = 2131362387;
public static int idU = 2131362388;
public static int idV = 2131362389;
public static int idW = 2131362390;
public static int idX = 2131362391;
public static int idY = 2131362415;
/**
 * The lowercase-suffixed values also rise with the letter, from idALower at 2131361925 to idZLower
 * at 2131362183. All of them lie below idA's 2131362186, so the two series do not overlap.
 */
public static int idALower = 2131361925;
public static int idBLower = 2131361936;
public static int idCLower = 2131361938;
public static int idDLower = 2131361946;
public static int idELower = 2131361972;
public static int idFLower = 2131361973;
public static int idGLower = 2131362088;
public static int idHLower = 2131362119;
public static int idILower = 2131362147;
public static int idJLower = 2131362148;
public static int idKLower = 2131362149;
public static int idLLower = 2131362152;
public static int idMLower = 2131362154;
public static int idNLower = 2131362155;
public static int idOLower = 2131362157;
public static int idPLower = 2131362164;
public static int idQLower = 2131362172;
public static int idRLower = 2131362174;
public static int idSLower = 2131362175;
public static int idTLower = 2131362176;
public static int idULower = 2131362177;
public static int idVLower = 2131362179;
public static int idWLower = 2131362180;
public static int idXLower = 2131362181;
public static int idYLower = 2131362182;
public static int idZLower = 2131362183;
}
