// Stand-in for the Google Mobile Ads banner view: a plain box that the layout inflates. It accepts
// its request and lifecycle calls and shows no ad; no network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while the library's loadAd fetches an ad over the network.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
