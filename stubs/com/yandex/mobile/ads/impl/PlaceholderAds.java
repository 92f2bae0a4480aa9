// Stand-in for the Yandex Mobile Ads SDK's internals (not served by any registry): what the stand-in loaders and ads share.
package com.yandex.mobile.ads.impl;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * No network: a request with an ad unit id is filled at once with a placeholder ad, on the main
 * thread; a request without one fails.
 */
public final class PlaceholderAds {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /**
     * The error a load with this ad unit id fails with, or null when the load can be filled.
     */
    public static AdRequestError checkAdUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new AdRequestError(AdRequestError.Code.INVALID_REQUEST, "Ad unit id is empty");
        }
        return null;
    }

    /**
     * Impression data of a placeholder ad: it earns nothing.
     */
    public static ImpressionData impressionData(String adUnitId, String adType) {
        try {
            JSONObject network = new JSONObject()
                    .put("name", "Yandex")
                    .put("adapter", "Yandex")
                    .put("ad_unit_id", adUnitId);
            JSONObject raw = new JSONObject()
                    .put("currency", "USD")
                    .put("revenueUSD", "0.0")
                    .put("precision", "estimated")
                    .put("revenue", "0.0")
                    .put("requestId", UUID.randomUUID().toString())
                    .put("blockId", adUnitId)
                    .put("adType", adType)
                    .put("ad_unit_id", adUnitId)
                    .put("network", network);
            return new ImpressionData(raw.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts up a full-screen placeholder over the activity; closing it (button or back) runs
     * onDismissed once.
     */
    public static Dialog showPlaceholder(Activity activity, final Runnable onDismissed) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        root.addView(label, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> onDismissed.run());
        dialog.show();
        return dialog;
    }
}
