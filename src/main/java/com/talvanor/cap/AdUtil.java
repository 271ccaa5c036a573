/*
 * Creates a banner AdView that stays hidden until an ad loads, and acts as that view's own ad
 * listener. The callbacks work on the view stored by the latest getBannerView call, so that method
 * must run first. A loaded ad shows the banner, and a failure hides it only on a network error.
 */
package com.talvanor.cap;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class AdUtil extends AdListener {
    private String TAG = this.getClass().getSimpleName();
    private AdView adView;
    private Context context;

    AdUtil() {
    }

    /**
     * The listener is attached before loadAd so that the first load result reaches onAdLoaded. The
     * view is returned still GONE for the caller to add to a layout.
     */
    AdView getBannerView(Context context) {
        this.context = context;
        adView = new AdView(context);
        adView.setVisibility(View.GONE);
        adView.setAdListener(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        AdRequest.Builder adRequest = new AdRequest.Builder()
                .addTestDevice("7D9C96B1F5B4EDCB8FBDA52C4A21D87D")
                .addTestDevice("C3E24CE701638137656ABB68D5E9D3D7")
                .addTestDevice("33D975195C91F81186C57792B41C50E9");
        adView.loadAd(adRequest.build());
        return adView;
    }

    @Override
    public void onAdLoaded() {
        if(adView.getVisibility() == View.GONE)
            adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only a network error hides a banner already shown; any other failure leaves its
        // visibility as it is.
        if(errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR && adView.getVisibility() == View.VISIBLE)
            adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
    }
}
