/*
 * build always gives an empty request. addTestDevice ignores its argument here, unlike the ad
 * library's builder, which records that device.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, which is not rebuilt here: the stand-in AdView loads
 * nothing, so the request carries nothing.
 */
public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
