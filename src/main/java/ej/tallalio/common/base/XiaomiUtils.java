package ej.tallalio.common.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;

public class XiaomiUtils {

    private static final int KEY_SIZE = 2048;
    /**
     * Largest plaintext per RSA block under PKCS#1 v1.5 padding, which costs 11 bytes: 2048 / 8 -
     * 11 = 245.
     */
    private static final int ENCRYPT_GROUP_SIZE = KEY_SIZE / 8 - 11;
    /**
     * One RSA ciphertext block for a 2048-bit key is 256 bytes, the chunk size used when
     * decrypting.
     */
    private static final int GROUP_SIZE = KEY_SIZE / 8;

    static public String byteArrayToHexString(byte[] arr) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; arr != null && i < arr.length; ++i) {
            // Masking with 0xFF stops negative bytes sign-extending, so -1 gives "ff" not
            // "ffffffff"; 0x0A gives "a" and is padded below to "0a".
            String hex = Integer.toHexString(arr[i] & 0xFF);
            if (hex.length() == 1) {
                buf.append('0');
            }
            buf.append(hex);
        }
        return buf.toString().toLowerCase();
    }


    /**
     * Runs doFinal once per chunk of at most codeLength bytes and joins the outputs; 300 bytes at
     * 245 split into 245 and 55, each encrypting to 256 bytes, so 512 come out. Empty input gives
     * an empty array.
     */
    private static byte[] codeImpl(byte[] input, Cipher cipher, int codeLength) throws Exception {
        int len;
        int offset = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (offset < input.length) {
            len = input.length - offset;
            if (len > codeLength) {
                len = codeLength;
            }
            out.write(cipher.doFinal(input, offset, len));
            offset = offset + len;
        }
        return out.toByteArray();
    }

    public static byte[] decryptByPublicKey(byte[] content, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return codeImpl(content, cipher, GROUP_SIZE);
    }

    public static byte[] encryptByPrivateKey(byte[] content, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return codeImpl(content, cipher, ENCRYPT_GROUP_SIZE);
    }

    /**
     * A random signed long, a colon, then whole minutes since the epoch; 120000 ms gives the
     * suffix 2.
     */
    public static String generateNonce() {
        String a = new SecureRandom().nextLong() + ":";
        int t = (int) (System.currentTimeMillis() / 60000);
        return a + t;
    }

    static public PrivateKey getPrivateKeyByPKCS12(InputStream in, String password) throws Exception {
        try {
            // Removing first and then adding leaves one "BC" provider at the end of the list,
            // however often this is called.
            Security.removeProvider("BC");
            Security.addProvider(new BouncyCastleProvider());
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            char[] pwd = null;
            // A null, empty or whitespace-only password goes to both load and getKey as null.
            if ((password != null) && (!password.trim().equals(""))) {
                pwd = password.toCharArray();
            }
            keyStore.load(in, pwd);
            Enumeration<String> aliases = keyStore.aliases();
            String keyAlias = null;
            // Only the first alias is used; any other entries in the store are ignored.
            if (aliases.hasMoreElements()) {
                keyAlias = aliases.nextElement();
            }
            return (PrivateKey) keyStore.getKey(keyAlias, pwd);
        } finally {
            // Runs on success and on failure, so the caller's stream is always closed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    static private PublicKey getPublicKeyByX509Cer(InputStream in) throws Exception {
        try {
            CertificateFactory certificateFactory = CertificateFactory
                    .getInstance("X.509");
            X509Certificate c = (X509Certificate) certificateFactory.generateCertificate(in);
            PublicKey publicKey = c.getPublicKey();
            return publicKey;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns 64 lowercase hex characters, or an empty string if any step throws; both strings
     * become bytes in the platform default charset.
     */
    public static String sha256Hmac(String message, String secret) {
        String hash = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(secret.getBytes(), "HmacSHA256");
            mac.init(secretKeySpec);
            byte[] bytes = mac.doFinal(message.getBytes());
            hash = byteArrayToHexString(bytes);
        } catch (Exception e) {
        }
        return hash;
    }


    public static void toXiaomiMarket(Context activityRef, String packageName) throws Exception {

        String appClientId = "YOUR_APP_CLIENT_ID";
        String nonce = XiaomiUtils.generateNonce();
        String detailStyle = "1";

        String senderPackageName = activityRef.getPackageName();

        // The signature covers this exact string, and the same string is sent in the link, so the
        // two always match.
        String data = "appClientId=" + appClientId + "&detailStyle=" + detailStyle + "&id=" + packageName + "&nonce=" + nonce + "&senderPackageName=" + senderPackageName;


        String accessSecret = "YOUR_ACCESS_SECRET";
        String originalSign = XiaomiUtils.sha256Hmac(data, accessSecret);

        Log.e("fkflflflfl", "originalSign=" + originalSign);

        PrivateKey privateKey1 = getPrivateKeyByPKCS12(activityRef.getAssets().open("tallalio.p12"), "YOUR_KEYSTORE_PASSWORD");

        // The 64-byte hex digest fits in one 245-byte chunk and becomes a single 256-byte block.
        byte[] encryptByPrivateKey = XiaomiUtils.encryptByPrivateKey(originalSign.getBytes(), privateKey1);

        String base64String = Base64.toBase64String(encryptByPrivateKey);
        // Base64 can contain '+', '/' and '=', which have their own meaning in a query string, so
        // they are percent-encoded.
        String sign = URLEncoder.encode(base64String, "utf-8");


        String url = "mimarket://details?" + data + "&sign=" + sign;

        // Decrypts the sign again with the certificate's public key; the result is not used.
        String sign2 = URLDecoder.decode(sign, "utf-8");
        PublicKey publicKey = getPublicKeyByX509Cer(activityRef.getAssets().open("tallalio.cer"));
        byte[] decryptByPublicKey = decryptByPublicKey(Base64.decode(sign2.getBytes()), publicKey);
        String s = new String(decryptByPublicKey, "utf-8");

        // startActivity throws ActivityNotFoundException if no installed app handles the mimarket
        // scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activityRef.startActivity(intent);
    }
}
