package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's "why this ad" entry of a dislike dialog.
 */
public class PersonalizationPrompt {
}
