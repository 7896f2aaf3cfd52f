/*
 * Builds KoreanPhonemeFilter instances from analyzer configuration: the "parserType" argument
 * picks the parser type once, and create wraps each incoming stream with it.
 */
package io.lanrara.module.filter;

import io.lanrara.module.filter.type.KoreanPhonemeParserType;

import java.util.Map;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.util.TokenFilterFactory;

public class KoreanPhonemeFilterFactory extends TokenFilterFactory {
	public static final String NAME = "koreanPhoneme";
	private KoreanPhonemeParserType parserType;

	public KoreanPhonemeFilterFactory(final Map<String, String> args) {
		super(args);

		// remove takes out the known key, so any key left in the map is unknown and rejected.
		this.parserType = KoreanPhonemeParserType.getKoreanPhonemeParserType(args.remove("parserType"));
		if (!args.isEmpty()) {
			throw new IllegalArgumentException("Unknown parameters: " + args);
		}
	}

	@Override
	public TokenStream create(TokenStream tokenStream) {
		return new KoreanPhonemeFilter(tokenStream, parserType);
	}
}
