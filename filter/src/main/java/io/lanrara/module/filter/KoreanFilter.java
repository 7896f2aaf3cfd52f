/*
 * Turns text into a set of search terms by running the Komoran morphological analyzer and keeping
 * morphs whose part-of-speech tag is in a fixed list, optionally adding the input's
 * space-separated words. Both analyzer models are built once when the class loads and are shared
 * by all calls. The token path always uses the light model.
 */
package io.lanrara.module.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.shineware.nlp.komoran.constant.DEFAULT_MODEL;
import kr.co.shineware.nlp.komoran.core.Komoran;
import kr.co.shineware.nlp.komoran.model.KomoranResult;
import kr.co.shineware.nlp.komoran.model.Token;
import kr.co.shineware.util.common.string.StringUtil;

import org.apache.commons.lang3.StringUtils;

public class KoreanFilter {
	static Komoran LIGHT = new Komoran(DEFAULT_MODEL.LIGHT);
	static Komoran FULL = new Komoran(DEFAULT_MODEL.FULL);
	
	static List<String> SEARCHABLE_POS = Collections.unmodifiableList(new ArrayList<String>() {{
		add("SL");
		add("NNG");
		add("NNP");
		add("MAG");
		add("VV");
	}});
	
	public static KomoranResult analyze(String str, boolean analyzeFull) {
		if (analyzeFull) {
			return FULL.analyze(str);
		}
		else {
			return LIGHT.analyze(str);
		}
	}
	
	public static KomoranResult analyze(String str) {
		return analyze(str, false);
	}
	
	public static Set<String> getSearchTokens(String str) {
		return getSearchTokens(str, true);
	}
	

	public static Set<String> getSearchTokens(String str, boolean includeOriginToken) {
		return getSearchTokens(str, true, includeOriginToken);
	}
	
	public static Set<String> getSearchTokens(String str, boolean nounOnly, boolean includeOriginToken) {
		// Null, empty or whitespace-only input returns null rather than an empty set, so callers
		// must check for null.
		if (StringUtils.isBlank(str)) {
			return null;
		}
		
		// A HashSet drops duplicates, so a morph seen twice gives one entry, and order is not
		// kept.
		Set<String> result = new HashSet<String>();
		KomoranResult komoranResult = analyze(str);
		
		for (Token token : komoranResult.getTokenList()) {
			String morph = token.getMorph();
			if (nounOnly) {
				if (SEARCHABLE_POS.contains(token.getPos())) {
					result.add(morph);
				}
			}
			else {
				result.add(morph);
			}
		}
		
		if (includeOriginToken) {
			// Adds the raw space-separated pieces of the input without analysis, next to the
			// morphs.
			result.addAll(StringUtil.split(str, " "));
		}
		
		return result;
	}
}
