/*
 * DES encryption helpers with three separate formats. encrypt and decrypt use the first eight key
 * bytes with the provider's default DES transformation and MIME Base64 text. encode(String,
 * String) zero-pads the data to a multiple of eight bytes, encrypts with ECB and no padding, and
 * returns uppercase hex. encode(String, byte[]) and the decode methods use CBC with PKCS5 padding
 * and a fixed IV, use Android Base64 text, and return null on cipher errors.
 */
package com.quavator.hqnews.util;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public class DesUtil {

    private static final String ALGORITHM = "DES";

    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    /**
     * Its bytes are the IV for both encode and decode, so the two must always use the same value.
     */
    private static final String IVPARAMETERSPEC = "12345678";

    private static final String DES = "DES";

    private static final String SHA1PRNG = "SHA1PRNG";

    /**
     * Prints a round trip of a sample string, then the decryption of a stored Base64 value, all
     * with the same eight-character key.
     */
    public static void main(String[] args) throws Exception {

        System.err.println(encrypt("123 456", "abcdefgh"));
        System.err.println(decrypt(encrypt("123 456", "abcdefgh"), "abcdefgh"));
        System.out.println(DesUtil.decrypt("JF5dX/TlOg529KAhh+vywjzIp5Msktmf",
                "abcdefgh"));
    }

    /**
     * The text is encoded as UTF-8; the key must yield at least eight bytes, because DESKeySpec
     * reads the first eight and throws on fewer. The output is wrapped every 76 characters with
     * \n.
     */
    public static String encrypt(String encrypt, String key) throws Exception {

        byte[] bytes = encrypt.getBytes("UTF-8");

        byte[] encrypted = encrypt(bytes, key.getBytes());

        return java.util.Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(encrypted);
    }

    /**
     * A null input returns null; the MIME decoder skips the line breaks that encrypt inserts.
     */
    public static String decrypt(String decrypt, String key) throws IOException, Exception {
        if (decrypt == null) return null;
        byte[] decoded = java.util.Base64.getMimeDecoder().decode(decrypt);
        byte[] plain = decrypt(decoded, key.getBytes());
        return new String(plain);
    }

    /**
     * The key bytes pass through DESKeySpec and the key factory, so only the first eight are used.
     */
    private static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        return cipher.doFinal(src);
    }

    private static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
        return cipher.doFinal(src);
    }

    public static String encode(String key, String data) throws Exception {
        Key k = new SecretKeySpec(getKey(key), DES);

        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");

        cipher.init(Cipher.ENCRYPT_MODE, k);
        data = bytesToHexString(cipher.doFinal(padding(data)));
        return data;
    }

    /**
     * Zero-fills up to the next multiple of eight, e.g. 5 bytes become 8 and 13 become 16; lengths
     * already a multiple, including 0, are returned unchanged.
     */
    public static byte[] padding(String data) {
        byte[] last = data.getBytes();
        byte[] result = last;
        if (last.length % 8 != 0) {
            byte[] fill = new byte[last.length + 8 - last.length % 8];
            System.arraycopy(last, 0, fill, 0, last.length);
            result = fill;
        }
        return result;
    }

    //转换成十六进制字符串
    public static final String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return "";
        }
        // Each byte becomes two uppercase hex digits, with a leading 0 below 16; e.g. byte -1
        // masks to 255 and gives FF, and byte 10 gives 0A.
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    private static final String HEX = "0123456789ABCDEF";


    /**
     * Failures are logged and return null instead of throwing, so callers must check for null.
     */
    public static String encode(String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(IVPARAMETERSPEC.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, getRawKey(key), iv);
            String base64Str = Base64.encodeToString(cipher.doFinal(data), Base64.DEFAULT);
            return base64Str;
        } catch (Exception e) {
            Log.d("helper", "encode error= " + e.toString());
        }
        return null;
    }


    public static String decode(String key, String data) {
        // Malformed Base64 throws here, outside the catch that turns cipher errors into null.
        byte[] rawK = Base64.decode(data, Base64.DEFAULT);
        return decode(key, rawK);
    }

    public static String decode(String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(IVPARAMETERSPEC.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, getRawKey(key), iv);
            byte[] plain = cipher.doFinal(data);
            // The plaintext is rebuilt with the platform default charset.
            String ret = new String(plain);
            return ret;
        } catch (Exception e) {
            Log.d("helper", "decode error= " + e.toString());
        }
        return null;
    }

    private static Key getRawKey(String key) throws Exception {
        DESKeySpec dks = new DESKeySpec(key.getBytes());

        SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
        SecretKey sk = skf.generateSecret(dks);
        return sk;
    }
    //实际使用的key
    public static byte[] getKey(String key) {

        // Copies at most eight key bytes into a zero-filled array, so a shorter key is filled out
        // with zeros and a longer one is cut to eight.
        byte[] rawKey = key.getBytes();
        byte[] result = new byte[8];
        for (int i = 0; i < result.length && i < rawKey.length; i++) {
            result[i] = rawKey[i];
        }

        // Wrapping the array in SecretKeySpec and reading getEncoded returns the same eight bytes.
        SecretKeySpec skeySpec = new SecretKeySpec(result, DES);
        return skeySpec.getEncoded();
    }
}
