// Stand-in for KOMORAN's StringUtil (not served).
package kr.co.shineware.util.common.string;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * Drops empty pieces.
	 */
	public static List<String> split(String str, String delimiter) {
		return Arrays.stream(str.split(Pattern.quote(delimiter))).filter(piece -> !piece.isEmpty()).toList();
	}
}
