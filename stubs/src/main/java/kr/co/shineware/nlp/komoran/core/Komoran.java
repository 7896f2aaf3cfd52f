// Stand-in for KOMORAN (not served): hands the analysis on to Lucene nori.
package kr.co.shineware.nlp.komoran.core;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.shineware.nlp.komoran.constant.DEFAULT_MODEL;
import kr.co.shineware.nlp.komoran.model.KomoranResult;
import kr.co.shineware.nlp.komoran.model.Token;

import org.apache.lucene.analysis.ko.KoreanTokenizer;
import org.apache.lucene.analysis.ko.tokenattributes.PartOfSpeechAttribute;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

public class Komoran {

	/**
	 * The model argument is ignored here; KOMORAN itself loads the light or full model it names.
	 */
	public Komoran(DEFAULT_MODEL model) {
	}

	public KomoranResult analyze(String sentence) {
		List<Token> tokens = new ArrayList<>();
		try (KoreanTokenizer tokenizer = new KoreanTokenizer()) {
			CharTermAttribute term = tokenizer.addAttribute(CharTermAttribute.class);
			PartOfSpeechAttribute pos = tokenizer.addAttribute(PartOfSpeechAttribute.class);
			tokenizer.setReader(new StringReader(sentence));
			tokenizer.reset();
			while (tokenizer.incrementToken()) {
				tokens.add(new Token(term.toString(), pos.getLeftPOS().name()));
			}
			tokenizer.end();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new KomoranResult(tokens);
	}
}
