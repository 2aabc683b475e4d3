/*
 * The constructor parses the payment result once, and the getter returns what it stored.
 * resultStatus is copied unchanged, and it is null only if the map or its key is missing. The
 * order number comes only from out_trade_no inside alipay_trade_app_pay_response. A null map, an
 * empty result, malformed JSON or a missing object all leave it null.
 */
package com.lemon.clock.utils;

import android.text.TextUtils;

import com.lemon.clock.vo.AliPayResultInfo;

import org.json.JSONObject;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果的解析：resultStatus（"9000" 为成功）与 result 中的商户订单号。
 */
public class AliPayResult {

    private final AliPayResultInfo aliPayResultInfo;

    public AliPayResult(Map<String, String> rawResult) {
        String resultStatus = null;
        String order = null;
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            String result = rawResult.get("result");
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject response = new JSONObject(result).optJSONObject("alipay_trade_app_pay_response");
                    if (response != null) {
                        // The fallback of null makes a missing key return null rather than "".
                        order = response.optString("out_trade_no", null);
                    }
                } catch (Exception e) {
                    // Malformed JSON is not an error for callers; it only leaves the order number
                    // unset.
                    order = null;
                }
            }
        }
        aliPayResultInfo = new AliPayResultInfo(resultStatus, order);
    }

    public AliPayResultInfo getAliPayResultInfo() {
        return aliPayResultInfo;
    }
}
