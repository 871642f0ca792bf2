// Stand-in for the ad SDK's banner placements.
package com.play.sdk;

public enum AdBannerType {
	CENTER_BOTTOM
}
