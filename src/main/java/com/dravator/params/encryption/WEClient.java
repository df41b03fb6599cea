/*
 * Encrypts and decrypts parameter maps with a hybrid scheme. encryption serializes the map to
 * JSON, encrypts it with a fresh random AES-GCM key, wraps that key with the server public key
 * under RSA-OAEP, and signs the Base64 data with the client private key. decrypt checks that
 * signature with the client public key, unwraps the AES key with the server private key, and
 * decrypts. The setters must supply the right pair first: serverPublicKey and clientPrivateKey for
 * encryption, clientPublicKey and serverPrivateKey for decrypt. Any crypto failure comes out as
 * IllegalStateException.
 */
package com.dravator.params.encryption;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * 参数加解密 (RSA-2048 + AES-256-GCM)。
 * 加密: 参数 map 转 JSON, 用随机 AES 密钥加密得到 data; 服务端公钥加密 AES 密钥, 客户端私钥对 data 签名, 两者以 "." 相连得到 key。
 * 解密: 客户端公钥验签, 服务端私钥解出 AES 密钥, 解密 data 得到参数 map。
 * 密钥为 PEM 或 Base64 (公钥 X.509, 私钥 PKCS#8)。
 */
public class WEClient {

    /**
     * GCM needs no padding, and its doFinal appends a 16-byte authentication tag to the
     * ciphertext.
     */
    private static final String AES = "AES/GCM/NoPadding";
    private static final String RSA = "RSA/ECB/OAEPPadding";
    private static final String SIGN = "SHA256withRSA";
    /**
     * Both digests are SHA-256; the other side must use the same OAEP and MGF1 hashes, or
     * unwrapping fails.
     */
    private static final OAEPParameterSpec OAEP = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
    /**
     * Standard 12-byte GCM nonce; it is stored in front of the ciphertext, so decrypt reads it
     * back from the same offset.
     */
    private static final int IV_LENGTH = 12;
    /**
     * LONG_OR_DOUBLE makes decrypt return whole JSON numbers as Long and others as Double, instead
     * of Gson's default of always Double.
     */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Stored as given (PEM or bare Base64) and parsed again on every call, so a bad key only fails
     * when it is used.
     */
    private String clientPrivateKey;
    private String clientPublicKey;
    private String serverPrivateKey;
    private String serverPublicKey;

    public void setClientPrivateKey(String clientPrivateKey) {
        this.clientPrivateKey = clientPrivateKey;
    }

    public void setClientPublicKey(String clientPublicKey) {
        this.clientPublicKey = clientPublicKey;
    }

    public void setServerPrivateKey(String serverPrivateKey) {
        this.serverPrivateKey = serverPrivateKey;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }

    /**
     * 加密, 返回 {data, key}
     */
    public Map<String, String> encryption(Map<String, String> source) {
        try {
            // 32 random bytes give AES-256; a new key and IV per call mean a (key, IV) pair is
            // never reused.
            byte[] aesKey = new byte[32];
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(aesKey);
            RANDOM.nextBytes(iv);

            Cipher aes = Cipher.getInstance(AES);
            // 128-bit tag length; decrypt must use the same value.
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = aes.doFinal(GSON.toJson(source).getBytes(StandardCharsets.UTF_8));
            // Layout is IV then ciphertext plus tag. For a 20-byte JSON, that is 12 + 20 + 16 = 48
            // bytes, or 64 Base64 characters.
            byte[] payload = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, payload, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, payload, IV_LENGTH, encrypted.length);
            String data = encode(payload);

            Cipher rsa = Cipher.getInstance(RSA);
            // With a 2048-bit server key, the wrapped 32-byte key becomes 256 bytes, or 344 Base64
            // characters.
            rsa.init(Cipher.ENCRYPT_MODE, publicKey(serverPublicKey), OAEP);
            String wrappedKey = encode(rsa.doFinal(aesKey));

            Signature signature = Signature.getInstance(SIGN);
            signature.initSign(privateKey(clientPrivateKey));
            // The signature covers the Base64 text of data, not the raw bytes, so the verifier
            // must hash the exact same string.
            signature.update(data.getBytes(StandardCharsets.US_ASCII));
            String sign = encode(signature.sign());

            Map<String, String> result = new HashMap<>();
            result.put("data", data);
            // Neither Base64 part can contain a dot, so splitting key on "." recovers exactly the
            // wrapped key and the signature.
            result.put("key", wrappedKey + "." + sign);
            return result;
        } catch (GeneralSecurityException e) {
            // Covers missing or unparsable keys and cipher errors alike; callers get one unchecked
            // exception type.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 解密 {data, key}, 返回原参数
     */
    public Map<String, Object> decrypt(Map<String, String> encryption) {
        try {
            String data = encryption.get("data");
            // Expects the "wrappedKey.signature" form produced by encryption; any other number of
            // parts is rejected below.
            String[] key = encryption.get("key").split("\\.");
            if (key.length != 2) {
                throw new GeneralSecurityException("bad key");
            }

            Signature signature = Signature.getInstance(SIGN);
            // The signature is checked before any decryption, so data that was changed or signed
            // with another key never reaches RSA or AES.
            signature.initVerify(publicKey(clientPublicKey));
            signature.update(data.getBytes(StandardCharsets.US_ASCII));
            if (!signature.verify(decode(key[1]))) {
                throw new GeneralSecurityException("bad sign");
            }

            Cipher rsa = Cipher.getInstance(RSA);
            rsa.init(Cipher.DECRYPT_MODE, privateKey(serverPrivateKey), OAEP);
            byte[] aesKey = rsa.doFinal(decode(key[0]));

            byte[] payload = decode(data);
            Cipher aes = Cipher.getInstance(AES);
            // The IV is read from the first 12 bytes of the payload, and the remaining bytes are
            // the ciphertext plus tag.
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, payload, 0, IV_LENGTH));
            // doFinal checks the GCM tag and throws AEADBadTagException, a
            // GeneralSecurityException, if data or key do not match.
            String json = new String(aes.doFinal(payload, IV_LENGTH, payload.length - IV_LENGTH), StandardCharsets.UTF_8);
            return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PublicKey publicKey(String key) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes(key)));
    }

    private static PrivateKey privateKey(String key) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes(key)));
    }

    /**
     * PEM 去掉首尾行, 剩下的 Base64 解码
     */
    private static byte[] keyBytes(String key) throws GeneralSecurityException {
        // A missing key becomes a GeneralSecurityException, so the caller sees the same
        // IllegalStateException as for a malformed key.
        if (key == null) {
            throw new GeneralSecurityException("no key");
        }
        // The regex removes PEM armour lines such as "-----BEGIN PUBLIC KEY-----", leaving the
        // Base64 body for decode.
        return decode(key.replaceAll("-----[A-Z ]+-----", ""));
    }

    private static String encode(byte[] bytes) {
        // NO_WRAP keeps the output on one line, with no newlines inside the map values or inside
        // the signed text.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
