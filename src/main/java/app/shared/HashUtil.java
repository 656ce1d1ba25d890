/*
 * Provides static MD5-hex and Base64 helpers. It also provides an instance whose constructor
 * hashes a fixed prefix combined with a random salt.
 */
package app.shared;

import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class HashUtil {

    /**
     * The salt is the decimal text of a number from 0 to 899. Gson serializes it under the key
     * "salt".
     */
    @Expose
    @SerializedName("salt")
    private String salt = "" + this.randomNumber();

    public HashUtil() {
        md5("samplecorp" + this.salt);
    }

    private int randomNumber() {
        Random rand = new SecureRandom();
        return rand.nextInt(900);
    }

    public static String base64Encode(String str){
        // Base64.DEFAULT wraps lines, so the output ends with a newline character.
        return new String(Base64.encode(str.getBytes(), Base64.DEFAULT));
    }

    public static String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // null is returned only when the MD5 algorithm is unavailable.
        return null;
    }

}
