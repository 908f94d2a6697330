// Billing stand-in for the Alipay SDK's OpenAuthTask (agreement signing): it answers unsigned (the
// user cancelled) on the main thread. Only a test's own call to answerSignedOnce() makes the next
// execute answer signed.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int Cancel = 6001;

    public enum BizType { Deduct }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    private static boolean signedOnce;

    public OpenAuthTask(Activity activity) {
    }

    /** Test seam: the next execute answers 9000 with a signed agreement once. */
    public static synchronized void answerSignedOnce() {
        signedOnce = true;
    }

    private static synchronized boolean takeSigned() {
        boolean signed = signedOnce;
        signedOnce = false;
        return signed;
    }

    /**
     * Ignores the scheme, bizType, activity and loading flag, and opens nothing. The SDK's execute
     * hands the request to the Alipay app and calls back once that returns.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> bizParams,
                        Callback callback, boolean isShowLoading) {
        boolean signed = bizParams != null && bizParams.get("sign_params") != null && takeSigned();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (signed) {
                Bundle result = new Bundle();
                result.putString("alipay_user_agreement_page_sign_response", "{\"code\":\"10000\",\"msg\":\"Success\"}");
                callback.onResult(OK, "成功", result);
            } else {
                callback.onResult(Cancel, "用户取消", null);
            }
        });
    }
}
