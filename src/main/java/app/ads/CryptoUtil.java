/*
 * Two static string helpers. decrypt turns Base64 text into a UTF-8 string using AES in CFB8 mode,
 * with a key and IV derived from EmptyStringHolder. hashToHex turns an int into a short hex tag by
 * hashing its decimal form with SHA-256 and folding the digest. Both print the stack trace and
 * return null when an exception is raised.
 */
package app.ads;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {


    public static int unusedCounter;
    /** The server id that the current host name is derived from (see ApiClient). */
    public static int serverId;

    public static String decrypt(String encrypted) {


        String result = null;
        try {

            String key = new EmptyStringHolder().toString();
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestOfPassword = md.digest(key.getBytes());
            // The key is the hex text of the MD5 digest, not its raw bytes. BigInteger drops
            // leading zeros, so the text is 32 characters only when the first digest nibble is
            // nonzero. AES accepts only 16, 24 or 32 byte keys; any other length makes init throw,
            // and null is returned.
            String hex = (new BigInteger(1, digestOfPassword)).toString(16);
            byte[] keyBytes = hex.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // Arrays.copyOf pads with zero bytes or truncates to the 16 bytes an AES IV needs.
            IvParameterSpec ivSpec = new IvParameterSpec(Arrays.copyOf(new EmptyStringHolder().toString().getBytes(), 16));
            Cipher decrypt;
            // CFB8 works one byte at a time, so NoPadding accepts ciphertext of any length and the
            // output is as long as the input.
            decrypt = Cipher.getInstance("AES/CFB8/NoPadding");
            decrypt.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            byte[] _export = decrypt.doFinal(Base64.decode(encrypted.getBytes(), Base64.DEFAULT));
            result = new String(_export, "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String hashToHex(int n) {
        int b;
        int c;
        int d;
        String message = String.valueOf(n);
        String result = null;
        try {
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            if (digest != null) digest.reset();
            if (digest != null) {
                byte[] bytes = digest.digest(message.getBytes());
                // Fold the digest three times by XOR-ing its two halves
                for (int i = 1; i < 4; i++) {
                    // b halves each round, giving 16, 8 and 4, so the 32-byte digest folds to 16,
                    // then 8, then 4 bytes. The result is therefore 8 hex characters.
                    b = 32 / (int) Math.pow(2, i);
                    byte[] temp = new byte[b];
                    for (c = 0; c < b; c++) {
                        temp[c] = (byte) (bytes[c] ^ bytes[c + b]);
                    }
                    bytes = temp;
                }
                StringBuilder builder = new StringBuilder(bytes.length * 2);
                // Each byte is masked to 0–255 and written as two lowercase hex digits.
                for (d = 0, b = bytes.length; d < b; d++)
                    builder.append(String.format("%02x", bytes[d] & 0xFF));
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when SHA-256 is unavailable or an exception occurs, so it returns null.
        return result;
    }

}
