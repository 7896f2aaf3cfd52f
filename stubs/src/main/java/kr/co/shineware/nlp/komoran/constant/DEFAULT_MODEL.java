// Stand-in for KOMORAN (not served): both models use nori's dictionary.
package kr.co.shineware.nlp.komoran.constant;

public enum DEFAULT_MODEL {
	LIGHT, FULL
}
