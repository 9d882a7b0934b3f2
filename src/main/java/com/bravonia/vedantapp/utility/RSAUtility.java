package com.bravonia.vedantapp.utility;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the CCAvenue request with the gateway's RSA public key (Base64 X.509 text).
 */
public class RSAUtility {

    // Base64 of the encrypted text; null when the key cannot be used
    public static String encrypt(String plainText, String key) {
        try {
            // The key must be Base64 text of an X.509 SubjectPublicKeyInfo.
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            // PKCS#1 padding caps the input at the key size less 11 bytes. A 2048-bit key takes
            // 245 bytes; longer text throws, and null is returned.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Base64.DEFAULT wraps lines at 76 characters and ends with a newline.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
