package panther.util.unicon;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import panther.util.general.UserOut;

/**  Useful class for encrypting and decrypting data.  
 *   The data should be considered to be user error correctable since its sent
 *   back to the user in the html.
 */
public class Crypt 
{
	// UniconPanther Constants that refer to the encryption key
	private static final int SHIFTINDEX = 5;
	private static final String DELIMETER = ",";
	// UserInfo XOR key
	private static final byte USER_INFO_XOR_CRYPT = 36;
	
	//**********************************************
	// Constructors
	//**********************************************
	//**********************************************
	// Methods
	//**********************************************
	/**  Encrypts an int using an INTERNAL shift left functions.
	 *   Since its shift left BigInteger object, the scale of the encoding
	 *   scheme is directly proportional to the logarithm of the largest value 
	 *   you plan on passing in.
	 * 
	 * @param		toEncrypt	An int to encrypt.
	 * @return                  The encrypted integer.
	 */
	public static int encrypt(int toEncrypt) 
	{
		return Integer.parseInt((new BigInteger(toEncrypt+"").shiftLeft(SHIFTINDEX)).toString());
	}
	/**  Encrypt a string value.
	 * 
	 * @param		toEncrypt	The string value to encrypt.
	 * @return                  The encrypted string.
	 */
	public static String encrypt(String toEncrypt) 
	{
		if (toEncrypt==null) {
			return null;
		}
		return (new BigInteger(toEncrypt)).shiftLeft(SHIFTINDEX).toString();
	}
	/**  Decrypt an int using an INTERNAL shift right functions.
	 * 
	 * @param		toDecrypt 	The int to decrypt.
	 * @return                  The decrypted int.
	 */
	public static int decrypt(int toDecrypt) 
	{
		return Integer.parseInt((new BigInteger(toDecrypt+"")).shiftRight(SHIFTINDEX).toString());
	}
	/**  Decrypt an string.
	 * 
	 * @param		toDecrypt 	The string to decrypt.
	 * @return                  The decrypted string.
	 */
	public static String decrypt(String toDecrypt) 
	{
		if (toDecrypt==null) {
			return null;
		}
		return (new BigInteger(toDecrypt)).shiftRight(SHIFTINDEX).toString();
	}
	/**
	 * Encrypt the User Information
	 * 
	 * @param userInfo An array of user information.
	 * @return                  Encrypted user information as a string
	 * @exception RootException if no user information is set.
	 */
	public static String encryptUserInfo(String[] userInfo) throws RootException {
	    if (userInfo == null || userInfo.length == 0) {
	        throw new RootException("User Information must be set.");
	    }
	    // join the data together
	    StringBuffer tmp = new StringBuffer(80);
	    for (int i = 0; i < userInfo.length; i++) {
	        tmp.append(userInfo[i]);
	        // delimit all but the final element
	        tmp.append(DELIMETER);
	    }
	    tmp.deleteCharAt(tmp.length() - 1);
	    byte[] tmpBytes = tmp.toString().getBytes();
	    // encrypt using Base64
	    //  THIS "IT" IS BASE64 MIME ENCODING.
	    tmpBytes = new Base64Encode().encodeBytes(tmpBytes);
	    // convert to characters
	    char[] charA = new char[tmpBytes.length];
	    // obscure the encoded text with an XOR
	    for (int i=0; i<tmpBytes.length; i++) {
	        charA[i] = (char)((byte)tmpBytes[i] ^ (byte)USER_INFO_XOR_CRYPT);
	    }
	    return new String(charA);
	}
	/**  Encrypts a user name and password as user information.
	 * 
	 * @param username          User name.
	 * @param password          User's password
	 * @return                  The encrypted user information.
	 * @exception RootException if the user name or password is null.
	 */
	public static String encryptUserInfo(String username, String password) 
	throws RootException {
	    if (username == null || password == null) {
	        throw new RootException(
	        "Username and Password must not be null.");
	    }
	    return encryptUserInfo(new String[] { username, password });
	}
	/**  Decrypt the User Information.
	 * 
	 * @param encrypted    	Encrypted user information
	 * @return                  The decrypted user information fields.
	 * @exception RootException if the encrypted text is null.
	 */
	public static String[] decryptUserInfo(String encrypted) 
	throws RootException {
	    if (encrypted == null) {
	        throw new RootException(
	        "Encrypted text must not be null.");
	    }
	    byte[] formBytes = null;
	    char[] charA = encrypted.toCharArray();
	    byte[] tmp = new byte[charA.length];
	    for (int i=0; i<tmp.length; i++) {
	        tmp[i] = (byte)((byte)charA[i] ^ (byte)USER_INFO_XOR_CRYPT);
	    }
	    formBytes = new Base64Decode().decodeBytes(tmp);
	    String formStr = new String(formBytes);
	    // perform a little parsing
	    List tmpList = new ArrayList(3);
	    // keep empty fields, so that each field stays at its index
	    tmpList.addAll(Arrays.asList(formStr.split(DELIMETER, -1)));
	    String[] tmpA = new String[tmpList.size()];
	    for (int i=0; i<tmpList.size(); i++) {
	        tmpA[i] = (String)tmpList.get(i);
	    }
	    return tmpA;
	}
	//**********************************************
	// Main Method
	//**********************************************
	/**  Main method.  Encrypts and decrypts user information given on the command line.
	 * 
	 * @param args	Command line arguments; the first two are used as user name and password.
	 */
	public static void main(String[] args) throws Exception 
	{
		String[] formInfo = new String[] { "", "", "" };
		for (int i=0; i<formInfo.length; i++) {
			if (args.length >= formInfo.length) {
				formInfo[i] = args[i];
			}
		}
		for (int i=0; i<formInfo.length; i++) {
			UserOut.println("UnCrypted["+i+"]=\"" + formInfo[i] + "\"");
		}
		String encryptedFormInfo = encryptUserInfo(formInfo);
		UserOut.println("Encrypted String: \"" + URLEncoder.encode(encryptedFormInfo) + "\"");
		String[] decryptedFormInfo = decryptUserInfo(encryptedFormInfo);
		for (int i=0; i<decryptedFormInfo.length; i++) {
			UserOut.println("DeCrypted["+i+"]=\"" + decryptedFormInfo[i] + "\"");
		}
		// process the user name
		String uName = "";
		if (args.length > 0) {
			uName = args[0];
		}
		String pwd = "";
		if (args.length > 1) {
			pwd = args[1];
		}
		UserOut.println("UnCrypted username: \"" + uName + "\"");
		UserOut.println("UnCrypted password: \"" + pwd + "\"");
		String encrypted = encryptUserInfo(uName, pwd); 
		UserOut.println("Encrypted String: \"" + URLEncoder.encode(encrypted) + "\"");
		decryptedFormInfo = decryptUserInfo(encrypted);
		UserOut.println("UnCrypted username: \"" + decryptedFormInfo[0] + "\"");
		UserOut.println("UnCrypted password: \"" + decryptedFormInfo[1] + "\"");
	}
}
