/*
 * Derives a 128-bit key from a password and decrypts bytes with it. deriveKey hex-encodes the MD5
 * of the password, takes the MD5 of that hex text as the salt, and passes both to PBKDF2 in
 * pbkdf2Key. decrypt then uses the raw bytes of any such key as an AES key. The same password
 * therefore always yields the same key, and no salt has to be stored.
 */
package quadevel.adminstration.gk.ExamTest;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

    private SecretKey secretKey = null;
    private static String ALGORITHM = "AES";
    private String fileName="Enc_File.txt";

    /**
     * Generate key which is a 128 bit AES key
     *
     */
    public SecretKey deriveKey(String passwordInput)
                    throws UnsupportedEncodingException,
                    NoSuchAlgorithmException, InvalidKeySpecException {

        // psswd is 32 lowercase hex characters; a digest beginning 0x0a, 0xff gives "0aff...".
        // Both the PBKDF2 password and the salt come from this text.
        char[] psswd=md5Hex(passwordInput);
        byte[] bytes = new String(psswd).getBytes("UTF-8");
        byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);

            return pbkdf2Key(psswd,digest);
    }

    /**
     * Get the key from the password and salt
     *
     */
    SecretKey pbkdf2Key(char[] password, byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException
            {
                    SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");

                    // Uses 500 iterations and a 128-bit output; the result is also kept in
                    // secretKey.
                    PBEKeySpec pbeKeySpec=new PBEKeySpec(password, salt, 500, 128);

                    secretKey = factory.generateSecret(pbeKeySpec);

                    return secretKey;
            }


    /**
     * Decrypt the encrypted data
     *
     */
    public byte[] decrypt(SecretKey k, byte[] encrypted) throws InvalidKeyException,
                    NoSuchAlgorithmException, BadPaddingException,
                    IllegalBlockSizeException, NoSuchPaddingException {

            byte[] raw = k.getEncoded();
            // Only the key's raw bytes are taken, so the algorithm name recorded on the key plays
            // no part here.
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, 0, raw.length,ALGORITHM);
            // A bare "AES" transformation leaves the mode and padding to the provider's default,
            // so the data must have been encrypted with that same setting.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] decrypted = cipher.doFinal(encrypted);
            return decrypted;
    }

    /**
     * Hash the password using MD5 algorithm
     *
     */
    char[] md5Hex(String pass) throws UnsupportedEncodingException,
                                                NoSuchAlgorithmException {

        byte[] bytes = pass.getBytes("UTF-8");
        byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
        StringBuffer md5sb = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Adding 0x100 forces three hex digits, and substring(1) keeps a zero-padded pair:
            // 0x0a becomes 266, then "10a", then "0a"; 0xff becomes 511, then "1ff", then "ff".
            md5sb.append(Integer.toString((digest[i] & 0xff) + 0x100, 16)
                    .substring(1));
        }
        return md5sb.toString().toCharArray();
    }

}
