/*
 * Decomposes precomposed Hangul syllables arithmetically from their offset in the syllable block;
 * CHOSUNG keeps the initial consonant, JAMO adds the vowel and the final consonant.
 */
package io.lanrara.module.filter.type;

import io.lanrara.module.filter.KoreanPhonemeParser;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Turns each syllable into its initial consonant (CHOSUNG) or all its jamo (JAMO).
 */
public enum KoreanPhonemeParserType implements KoreanPhonemeParser {
	CHOSUNG, JAMO;

	static final String CHOSUNGS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
	static final String JONGSUNGS = " ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";

	public KoreanPhonemeParser getParser() {
		return this;
	}

	@Override
	public CharSequence parse(String keyword) {
		StringBuilder parsed = new StringBuilder();
		for (char c : keyword.toCharArray()) {
			int offset = c - UNICODE_SYLLABLES_START_CODEPOINT;
			if (offset < 0 || offset >= COUNT_IN_UNICODE) {
				parsed.append(c);
				continue;
			}
			parsed.append(CHOSUNGS.charAt(offset / JAMO_SPLIT_VALUE));
			if (this == JAMO) {
				int jongsung = offset % COUNT_JONGSUNG_IN_UNICODE;
				// Vowels are consecutive code points starting at 'ㅏ', so the medial index is added
				// to it.
				parsed.append((char) ('ㅏ' + offset % JAMO_SPLIT_VALUE / COUNT_JONGSUNG_IN_UNICODE));
				// Index zero means no final consonant, which is why JONGSUNGS starts with a
				// placeholder.
				if (jongsung > 0) {
					parsed.append(JONGSUNGS.charAt(jongsung));
				}
			}
		}
		return parsed;
	}

	public static KoreanPhonemeParserType getKoreanPhonemeParserType(String name) {
		// Blank names default to CHOSUNG; an unknown name makes valueOf throw
		// IllegalArgumentException.
		return StringUtils.isBlank(name) ? CHOSUNG : valueOf(name.toUpperCase(Locale.ROOT));
	}
}
