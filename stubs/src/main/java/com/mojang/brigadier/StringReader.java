// Replacement for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public String peekWord() {
		int end = string.indexOf(' ', cursor);
		return string.substring(cursor, end < 0 ? string.length() : end);
	}

	/**
	 * Reads up to the next space; Brigadier stops at any character not allowed unquoted.
	 */
	public String readUnquotedString() {
		String word = peekWord();
		cursor += word.length();
		return word;
	}

	public double readDouble() throws CommandSyntaxException {
		String number = readUnquotedString();
		if (!number.matches("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)"))
			throw new CommandSyntaxException("Invalid double '" + number + "'");
		return Double.parseDouble(number);
	}
}
