package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ad SDK's dislike reasons of an ad.
 */
public class DislikeInfo {
	private final List<FilterWord> filterWords = Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("内容重复"));
	private final PersonalizationPrompt personalizationPrompt = new PersonalizationPrompt();

	public List<FilterWord> getFilterWords() {
		return filterWords;
	}

	public PersonalizationPrompt getPersonalizationPrompt() {
		return personalizationPrompt;
	}
}
