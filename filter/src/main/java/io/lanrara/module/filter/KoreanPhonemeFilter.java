/*
 * Lucene token filter that replaces each term in place with the output of a phoneme parser, which
 * is picked once from the parser type given to the constructor.
 */
package io.lanrara.module.filter;

import io.lanrara.module.filter.type.KoreanPhonemeParserType;

import java.io.IOException;

import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

public final class KoreanPhonemeFilter extends TokenFilter {
	private final CharTermAttribute termAttribute = addAttribute(CharTermAttribute.class);
	private KoreanPhonemeParser parser;

	public KoreanPhonemeFilter(final TokenStream input, KoreanPhonemeParserType parserType) {
		super(input);
		parser = parserType.getParser();
	}

	@Override
	public boolean incrementToken() throws IOException {
		if (input.incrementToken()) {
			// toString copies the term, so clearing the buffer next cannot change the text being
			// parsed.
			final CharSequence parsedData = parser.parse(termAttribute.toString());
			termAttribute.setEmpty().append(parsedData);
			return true;
		} else {
			return false;
		}
	}
}
