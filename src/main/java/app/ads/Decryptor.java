/*
 * Turns a hex string into bytes and decrypts them with AES, using the fixed key set on each call.
 * The plaintext comes back as a string in the platform default charset.
 */
package app.ads;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Decryptor {

    public static byte[] key;

    // Decodes a hex string and decrypts it with AES.
    public static String decrypt(String encryptedString)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        key = "AES_KEY_16_BYTES".getBytes();

        // Two hex digits make one byte. An odd trailing digit is dropped, and a pair that is not
        // hex throws NumberFormatException.
        byte[] encrypted = new byte[encryptedString.length() / 2];
        for (int i = 0; i < encrypted.length; i++)
            encrypted[i] = Integer.valueOf(encryptedString.substring(2 * i, 2 * i + 2), 16).byteValue();

        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

        // The bare "AES" name leaves mode and padding to the provider default, so the input must
        // match how it was encrypted; wrong padding throws BadPaddingException.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);

        byte[] original = cipher.doFinal(encrypted);
        return new String(original);
    }
}
