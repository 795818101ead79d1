package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner, which can't be had here: an empty view that takes the
 * request and loads nothing.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void loadAd(AdRequest request) {}
	public void setAdListener(AdListener listener) {}
}
