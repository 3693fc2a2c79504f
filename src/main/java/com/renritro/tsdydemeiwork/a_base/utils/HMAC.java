/*
 * Signs request parameters with HMAC-SHA1 and encrypts or decrypts hex data with DES in CBC mode;
 * keys, data and results are passed as upper-case hex strings. Signing sorts parameter names
 * case-insensitively and concatenates name, value and "||" for each entry. List values are written
 * in brackets, and non-string elements are flattened with getSortedString. getSortedString reads
 * an object's declared fields through ConvertObjToMap by reflection, so nested objects are signed
 * the same way. Errors are logged or swallowed and show up as a null result.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.utils.qiniu.StringUtils;

import java.lang.reflect.Field;
import java.security.Key;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HMAC {
    public static String DesKey() {
        return "YOUR_DES_KEY";
    }

    public static String DefaultMacKey() {
        return "YOUR_DEFAULT_MAC_KEY";
    }

    public static String getUnixTimeStamp() {

        // This gives seconds since the epoch, truncated by integer division.
        return String.valueOf(System.currentTimeMillis()/1000);    }

    public static String CalcHMAC(String macKey, HashMap<String, String> dictParam) {

        StringBuilder sb = new StringBuilder();
        // Keys that differ only in case count as one, so only one of them is signed, and which one
        // depends on HashMap iteration order.
        SortedSet<String> keys = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

        keys.addAll(dictParam.keySet());
        Iterator<String> it = keys.iterator();

        while (it.hasNext())

        {
            String key = it.next();
            // Each kept entry adds key, value and "||", e.g. {b=2, A=1} gives "A1||b2||", and a
            // null value is written as "null".
            if (key.contains("serialVersionUID") == false && key.contains("$change") == false) {
                sb.append(key);
                sb.append(dictParam.get(key));
                sb.append("||");
            }

        }

        // A null or empty key makes hexStringToByte return null, so the method returns null
        // instead of signing.
        if (TextUtils.isEmpty(macKey))
            macKey = "";

        byte[] keybyte = hexStringToByte(macKey);

        if (keybyte == null) {
            return null;
        }

        SecretKeySpec signingKey = new SecretKeySpec(keybyte, "HmacSHA1");

        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(sb.toString().getBytes("UTF-8"));
            // The 20-byte SHA-1 MAC becomes 40 upper-case hex characters.
            return bytesToHexString(rawHmac);

        } catch (Exception e) {
            LogUtil.printE(e);
        }

        return null;

    }

    /**
     * 计算含列表参数的HMAC
     *
     * @param macKey    签名密钥
     * @param dictParam 参数键值对
     * @return String
     */

    public static String CalcHMACFORLIST(String macKey, Map<String, Object> dictParam) {
        StringBuilder sb = new StringBuilder();
        SortedSet<String> keys = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

        keys.addAll(dictParam.keySet());
        Iterator<String> it = keys.iterator();

        while (it.hasNext())

        {

            String key = it.next();

            if (key.contains("serialVersionUID") == false && key.contains("$change") == false) {
                sb.append(key);
                // A list becomes "[" plus its elements joined with no separator plus "]": strings
                // are written as they are, other objects as their getSortedString text. Any other
                // value must be non-null, since toString is called on it directly.
                if (dictParam.get(key) instanceof java.util.List) {
                    StringBuilder src = new StringBuilder();
                    src.append("[");
                    @SuppressWarnings("unchecked")
                    List<Object> objs = (List<Object>) dictParam.get(key);
                    for (Object bean : objs) {
                        //字符串元素
                        if (bean instanceof String)
                            src.append(bean.toString());
                        else
                            //对象元素
                            src.append(getSortedString(bean));
                    }
                    src.append("]");
                    sb.append(src.toString());
                } else
                    sb.append(dictParam.get(key).toString());

                sb.append("||");

            }

        }

        if (TextUtils.isEmpty(macKey))
            macKey = "";

        byte[] keybyte = hexStringToByte(macKey);

        if (keybyte == null) {
            return null;
        }

        SecretKeySpec signingKey = new SecretKeySpec(keybyte, "HmacSHA1");

        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(sb.toString().getBytes("UTF-8"));
            return bytesToHexString(rawHmac);

        } catch (Exception e) {
            LogUtil.printE(e);
        }

        return null;

    }

    /**
     * DES加密
     *
     * @param key
     * @param IV
     * @param hexText
     * @return
     */
    public static String DESEncrypt(String key, String IV,
                                    String hexText) {


        try {
            // With NoPadding, the decoded hexText must be a whole number of 8-byte blocks,
            // otherwise doFinal throws and null is returned. The cipher is requested from the
            // provider registered as "BC".
            Cipher descipher = Cipher.getInstance("DES/CBC/Nopadding", "BC");
            // key.length() / 2 is the byte count of the decoded key, so 16 hex characters give the
            // 8-byte DES key.
            Key deskey = new SecretKeySpec(hexStringToByte(key), 0, key
                    .length() / 2, "DES");
            // The IV must also decode to 8 bytes, the DES block size.
            IvParameterSpec ivspec = new IvParameterSpec(hexStringToByte(IV));
            descipher.init(Cipher.ENCRYPT_MODE, deskey, ivspec);
            return bytesToHexString(descipher
                    .doFinal(hexStringToByte(hexText)));

        } catch (Exception ex) {
            LogUtil.printE(ex);
        }
        return null;

    }


    /**
     * DES解密
     *
     * @param key
     * @param IV
     * @param hexText
     * @return
     */
    public static String DESDecrypt(String key, String IV, String hexText) {

        try {
            Cipher descipher = Cipher.getInstance("DES/CBC/Nopadding", "BC");
            Key deskey = new SecretKeySpec(hexStringToByte(key), 0, key
                    .length() / 2, "DES");
            IvParameterSpec ivspec = new IvParameterSpec(hexStringToByte(IV));
            descipher.init(Cipher.DECRYPT_MODE, deskey, ivspec);
            return bytesToHexString(descipher
                    .doFinal(hexStringToByte(hexText)));

        } catch (Exception ex) {
            // Unlike DESEncrypt, failures here return null without logging.
            return null;
        }

    }

    /**
     * 十六进制字符串（大写）转byte数组
     *
     * @param hex
     * @return
     */
    private static byte[] hexStringToByte(String hex) {
        if (StringUtils.isEmpty(hex)) {
            return null;
        }
        // Two hex characters make one byte, so an odd trailing character is ignored; e.g. "3F"
        // gives 3 << 4 | 15 = 63.
        int len = hex.length() / 2;
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    /**
     * @param c
     * @return
     */
    private static byte toByte(char c) {
        // Only digits and upper-case A to F are found; lower-case letters are not found and yield
        // -1.
        byte b = (byte) "0123456789ABCDEF".indexOf(c);

        return b;
    }

    private static final String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF removes sign extension, and single digits get a leading zero: -1
            // gives "FF" and 10 gives "0A".
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)

                sb.append(0);
            sb.append(sTemp.toUpperCase());

        }
        return sb.toString();
    }

    /**
     * 实体类转换成键值对
     *
     * @param obj 实体类
     * @return
     */
    @SuppressWarnings("rawtypes")
    public static HashMap<String, String> ConvertObjToMap(Object obj) {
        HashMap<String, String> reMap = new HashMap<String, String>();
        if (obj == null)
            return null;
        // Only fields declared on the object's own class are read, static ones included; inherited
        // fields are left out.
        Field[] fields = obj.getClass().getDeclaredFields();
        try {
            for (int i = 0; i < fields.length; i++) {
                try {
                    Field f = null;
                    // Fields named Mackey or mac are kept out of the map and therefore out of
                    // getSortedString's output.
                    if ("Mackey".equals(fields[i].getName()) || "mac".equals(fields[i].getName())) {
                        continue;
                    }
                    f = obj.getClass().getDeclaredField(
                            fields[i].getName());
                    f.setAccessible(true);
                    String o = "";
                    // A null field is stored as an empty string, and lists use the same bracket
                    // form as CalcHMACFORLIST.
                    if (f.get(obj) == null) {
                        o = "";
                    } else if (f.get(obj) instanceof java.util.List) {
                        StringBuilder src = new StringBuilder();
                        src.append("[");
                        @SuppressWarnings("unchecked")
                        List<Object> objs = (List<Object>) f.get(obj);
                        for (Object bean : objs) {
                            if (bean instanceof String)
                                src.append(bean.toString());
                            else
                                src.append(getSortedString(bean));
                        }
                        src.append("]");
                        o = src.toString();
                    } else {
                        o = f.get(obj).toString();
                    }
                    reMap.put(fields[i].getName(), o);

                } catch (Exception e) {
                    // A failing field is logged and left out, and the remaining fields are still
                    // read.
                    LogUtil.printE(e);
                }
            }
        } catch (SecurityException e) {
            LogUtil.printE(e);
        }
        return reMap;
    }

    /**
     * 实体类转换成签名字符串
     *
     * @param obj 实体类对象
     * @return
     */
    public static String getSortedString(Object obj) {
        HashMap<String, String> dictParam = ConvertObjToMap(obj);
        // A null object, or one with no readable fields, yields an empty string.
        if (dictParam == null || dictParam.size() <= 0)
            return "";
        StringBuilder sb = new StringBuilder();
        SortedSet<String> keys = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

        keys.addAll(dictParam.keySet());
        Iterator<String> it = keys.iterator();

        while (it.hasNext())

        {
            String key = it.next();
            if (key.contains("serialVersionUID") == false && key.contains("$change") == false) {
                sb.append(key);
                sb.append(dictParam.get(key));
                sb.append("||");
            }
        }
        LogUtil.printI(sb.toString());
        return sb.toString();
    }
}
