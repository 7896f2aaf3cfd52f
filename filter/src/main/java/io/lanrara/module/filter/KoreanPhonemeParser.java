/*
 * Contract for converting a keyword to phoneme form, with constants of the Unicode Hangul syllable
 * block.
 */
package io.lanrara.module.filter;

public interface KoreanPhonemeParser {
	char UNICODE_SYLLABLES_START_CODEPOINT = 0xAC00;
    int COUNT_IN_UNICODE = 11172;
    int COUNT_JUNGSUNG_IN_UNICODE = 21;
    int COUNT_JONGSUNG_IN_UNICODE = 28;
    /**
     * 21 * 28 = 588 syllables share each initial consonant.
     */
    int JAMO_SPLIT_VALUE = COUNT_JUNGSUNG_IN_UNICODE * COUNT_JONGSUNG_IN_UNICODE;

	CharSequence parse(String keyword);
}
