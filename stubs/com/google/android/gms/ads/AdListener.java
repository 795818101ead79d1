package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener, which can't be had here: the stand-in AdView never calls it.
 */
public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
}
