// Stand-in for KOMORAN (not served).
package kr.co.shineware.nlp.komoran.model;

public class Token {
	private final String morph;
	private final String pos;

	public Token(String morph, String pos) {
		this.morph = morph;
		this.pos = pos;
	}

	public String getMorph() {
		return morph;
	}

	public String getPos() {
		return pos;
	}
}
