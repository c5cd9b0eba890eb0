/*
 * Loads an RSA public key from Base64 X.509 text and uses it to encrypt or decrypt data of any
 * length with PKCS1 padding. doFinal splits the input into chunks, passes each chunk through one
 * cipher call and joins the outputs.
 */
package com.symetor.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加解密（RSA/ECB/PKCS1Padding），超过一块的数据分块处理
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 从 Base64 编码的 X.509 公钥字符串加载公钥
     */
    public static RSAPublicKey loadPublicKeyByStr(String publicKeyStr) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKeyStr));
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }

    public static byte[] encrypt(byte[] data, RSAPublicKey publicKey) throws Exception {
        // PKCS1 padding takes 11 bytes per block, so a 2048-bit key (256 bytes) encrypts at most
        // 245 bytes per chunk.
        return doFinal(Cipher.ENCRYPT_MODE, publicKey, data, keyLength(publicKey) - 11);
    }

    /**
     * 用公钥解密（服务端用私钥加密的数据）
     */
    public static byte[] decryptByPublicKey(RSAPublicKey publicKey, byte[] data) throws Exception {
        // Each ciphertext chunk is exactly one key length long, so the input length must be a
        // multiple of it.
        return doFinal(Cipher.DECRYPT_MODE, publicKey, data, keyLength(publicKey));
    }

    private static int keyLength(RSAPublicKey publicKey) {
        // Rounds the modulus bit length up to whole bytes: 2048 bits gives 256.
        return (publicKey.getModulus().bitLength() + 7) / 8;
    }

    private static byte[] doFinal(int mode, RSAPublicKey publicKey, byte[] data, int blockSize) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, publicKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty input skips the loop and returns an empty array.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
