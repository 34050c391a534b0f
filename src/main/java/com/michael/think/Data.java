/*
 * Builds twelve pairs of 200-entry question and answer arrays when the class is first loaded. Each
 * pair comes from the same set number, so question i and answer i line up.
 */
package com.michael.think;

/**
 * The twelve brain-teaser sets that ShowPage shows, 200 questions and answers each. The sets'
 * texts are not part of this version: each entry is a placeholder that names its set and number.
 */
public class Data {
	/**
	 * An answer differs from its question only by the suffix: set 1, entry 0 is "第1组 第1题", and its
	 * answer is "第1组 第1题的答案".
	 */
	public static final String[] content1 = texts(1, ""), answer1 = texts(1, "的答案");
	public static final String[] content2 = texts(2, ""), answer2 = texts(2, "的答案");
	public static final String[] content3 = texts(3, ""), answer3 = texts(3, "的答案");
	public static final String[] content4 = texts(4, ""), answer4 = texts(4, "的答案");
	public static final String[] content5 = texts(5, ""), answer5 = texts(5, "的答案");
	public static final String[] content6 = texts(6, ""), answer6 = texts(6, "的答案");
	public static final String[] content7 = texts(7, ""), answer7 = texts(7, "的答案");
	public static final String[] content8 = texts(8, ""), answer8 = texts(8, "的答案");
	public static final String[] content9 = texts(9, ""), answer9 = texts(9, "的答案");
	public static final String[] content10 = texts(10, ""), answer10 = texts(10, "的答案");
	public static final String[] content11 = texts(11, ""), answer11 = texts(11, "的答案");
	public static final String[] content12 = texts(12, ""), answer12 = texts(12, "的答案");

	/** Placeholder texts of one set, e.g. "第3组 第15题" plus the suffix. */
	private static String[] texts(int set, String suffix) {
		String[] texts = new String[200];
		for (int i = 0; i < texts.length; i++) {
			// i + 1 makes the shown numbers run from 1 to 200 while the index runs from 0 to 199.
			texts[i] = "第" + set + "组 第" + (i + 1) + "题" + suffix;
		}
		return texts;
	}
}
