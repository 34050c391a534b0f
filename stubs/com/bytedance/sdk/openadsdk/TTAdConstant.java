package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants: the ones the app passes.
 */
public class TTAdConstant {
	public static final int VERTICAL = 1;

	public enum RitScenes { CUSTOMIZE_SCENES, GAME_GIFT_BONUS }
}
