/*
 * Checks KoreanFilter token extraction and the koreanPhoneme Lucene filter, which is run by name
 * through a CustomAnalyzer over whitespace tokens.
 */
package io.lanrara.module.filter;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.Set;
import java.util.StringJoiner;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.custom.CustomAnalyzer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.junit.jupiter.api.Test;

class KoreanFilterTest {
	static final String TEXT = "삼성전자 스마트폰을 빨리 검색했다";

	@Test
	void searchTokens() {
		// By default the whole whitespace-separated words appear alongside their morphemes.
		assertEquals(Set.of("삼성", "전자", "스마트", "폰", "빨리", "검색", "삼성전자", "스마트폰을", "검색했다"),
				KoreanFilter.getSearchTokens(TEXT));
		// With false only morphemes remain, such as the stem of a conjugated verb below.
		assertEquals(Set.of("삼성", "전자", "스마트", "폰", "빨리", "검색"), KoreanFilter.getSearchTokens(TEXT, false));
		assertEquals(Set.of("먹"), KoreanFilter.getSearchTokens("먹었다", false));
		// Blank input gives null, not an empty set.
		assertNull(KoreanFilter.getSearchTokens(" "));
	}

	@Test
	void phonemeFilterByName() throws IOException {
		// Non-Hangul tokens such as abc pass through unchanged.
		assertEquals("ㅅㅏㅁㅅㅓㅇㅈㅓㄴㅈㅏ ㅎㅏㄴㄱㅡㄹ abc", analyze("parserType", "jamo"));
		// With no parameters the filter falls back to CHOSUNG.
		assertEquals("ㅅㅅㅈㅈ ㅎㄱ abc", analyze());
	}

	@Test
	void unknownParserTypeOrParameterFails() {
		assertThrows(IllegalArgumentException.class, () -> analyze("parserType", "hanja"));
		// An unrecognized parameter name is rejected too.
		assertThrows(IllegalArgumentException.class, () -> analyze("other", "x"));
	}

	static String analyze(String... params) throws IOException {
		StringJoiner terms = new StringJoiner(" ");
		try (TokenStream stream = CustomAnalyzer.builder().withTokenizer("whitespace")
				.addTokenFilter("koreanPhoneme", params).build().tokenStream("", "삼성전자 한글 abc")) {
			CharTermAttribute term = stream.addAttribute(CharTermAttribute.class);
			// Lucene requires reset before incrementToken, and end after the last token.
			stream.reset();
			while (stream.incrementToken()) {
				terms.add(term.toString());
			}
			stream.end();
		}
		return terms.toString();
	}
}
