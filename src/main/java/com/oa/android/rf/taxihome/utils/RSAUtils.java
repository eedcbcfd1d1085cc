package com.oa.android.rf.taxihome.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords and codes for the server with its RSA public key (the server holds the
 * private key), as Base64.
 */
public class RSAUtils {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsr3ZbBu1BNvhlm6pewVdYzTOkTf09qq8UlBlTCbDbYlbJ1WCpcMJ+sSdOC2hVc6ZRQVQU+LZY1/pYrJK5OHgGZpiNPg0CNiYsRJi93+S8IS5+vD9hqbiTeRxb9xGKdIrvkUWSmMoDVBiVekz/323v9Zv59jcYp04peqJeIMMdCwIDAQAB";

    public static String getEncodeData(String data) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
