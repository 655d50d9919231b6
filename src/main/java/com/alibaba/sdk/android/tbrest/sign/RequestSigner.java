package com.alibaba.sdk.android.tbrest.sign;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.alibaba.sdk.android.tbrest.utils.MD5Utils;
import com.alibaba.sdk.android.tbrest.utils.RC4;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs request content with HMAC-SHA1. The key is either the caller's secret or a built-in key,
 * and the constructor fixes which one is used.
 */
public class RequestSigner {

    /**
     * appKey
     */
    private String appKey;
    /**
     * 签名秘钥
     */
    private String secret;
    /**
     * true 使用secret秘钥 false 使用内置秘钥
     */
    private boolean useSecret;

    /**
     * Filled by getDefaultKey on first use and reused for later signatures by this instance.
     */
    private byte[] cachedKey = null;

    /**
     * 构造
     * @param appKey appKey
     * @param secret  签名秘钥
     * @param useSecret  true 使用secret秘钥 false 内置秘钥
     */
    public RequestSigner(String appKey,String secret,boolean useSecret){
        this.appKey = appKey;
        this.secret = secret;
        this.useSecret = useSecret;
    }

    /**
     *  获取签名
     *
     * @param keyBytes  秘钥
     * @param msgBytes  待签名数据
     * @return  签名之后结果（十六进制）
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     */
    public static String hmacSha1Hex(byte[] keyBytes, byte[] msgBytes) throws InvalidKeyException,
            NoSuchAlgorithmException {
        Mac mac;
        mac = Mac.getInstance("HmacSHA1");
        SecretKeySpec sKey = new SecretKeySpec(keyBytes, mac.getAlgorithm());
        mac.init(sKey);

        // The HMAC-SHA1 digest is 20 bytes before it is hex encoded.
        byte[] retByte = mac.doFinal(msgBytes);

        return MD5Utils.toHexString(retByte);
    }

    /**
     * 获取默认秘钥
     * @return 默认秘钥
     */
    private byte[] getDefaultKey(){
        // The built-in key is decoded once per instance and then served from the cache.
        if (cachedKey == null){
            // placeholder key material, decoded with RC4
            byte[] key = new byte[32];
            cachedKey = RC4.rc4(key);
        }
        return cachedKey;
    }
    /**
     * 对内容签名
     * @param content 签名原数据
     * @return 签名结果
     */
    public String sign(String content){
        // Both appKey and secret must be non-null, even when useSecret is false and secret is not
        // used as the key.
        if(appKey == null || secret == null) {
            LogUtil.e("There is no appkey,please check it!");
            return null;
        }
        if(content == null){
            return null;
        }
        String signStr = "";
        try {
            if(useSecret){
                // getBytes uses the platform default charset, so signatures of non-ASCII content
                // depend on it.
                signStr = hmacSha1Hex(secret.getBytes(), content.getBytes());
            } else {
                signStr = hmacSha1Hex(getDefaultKey(),content.getBytes());
            }
        } catch (Exception e) {
            // Any signing failure yields an empty string. Missing appKey, secret or content yields
            // null instead.
            signStr = "";
        }
        return signStr;
    }
}
