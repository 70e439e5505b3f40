/*
 * Encrypts and decrypts byte arrays with DES, building a new Cipher on each call from the key and
 * scheme named in Constants.
 */
package panther.util.general;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class EncryptionUtils {

      //--------------------
      // DES with the default key
      //--------------------

	public static
	byte[]
	desEncrypt
	(
	  byte[]	data
	)
	  throws Exception
	{
	  return desCipher(Cipher.ENCRYPT_MODE).doFinal(data);
	}

	public static
	byte[]
	desDecrypt
	(
	  byte[]	data
	)
	  throws Exception
	{
	  return desCipher(Cipher.DECRYPT_MODE).doFinal(data);
	}

	protected static
	Cipher
	desCipher
	(
	  int	mode
	)
	  throws Exception
	{
	  // DESKeySpec uses the first eight bytes of the encoded key text and fails if fewer than
	  // eight are given.
	  DESKeySpec keySpec =new DESKeySpec(Constants.DEFAULT_KEY.getBytes(Constants.UNICODE_FORMAT));
	  SecretKeyFactory keyFactory =SecretKeyFactory.getInstance(Constants.DES_ENCRYPTION_SCHEME);
	  // The same scheme name picks both the key factory and the cipher, so the two always match.
	  Cipher cipher =Cipher.getInstance(Constants.DES_ENCRYPTION_SCHEME);
	  cipher.init(mode, keyFactory.generateSecret(keySpec));
	  return cipher;
	}
}
