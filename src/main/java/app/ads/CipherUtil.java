/*
 * Decodes a Base64 string and decrypts it with AES/CBC/PKCS5PADDING, using a key and IV taken as
 * the UTF-8 bytes of fixed literals. Any failure, including malformed input or bad padding, prints
 * the stack trace and returns null.
 */
package app.ads;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    public static String decrypt(String encryptedStr) {
        try {
            IvParameterSpec iv = new IvParameterSpec("encryptionIntVec".getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec("aesEncryptionKey".getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted = Base64.decode(encryptedStr, Base64.DEFAULT);
            byte[] original = cipher.doFinal(encrypted);

            return new String(original);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
