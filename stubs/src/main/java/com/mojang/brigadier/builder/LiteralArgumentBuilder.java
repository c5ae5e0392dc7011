// Replacement for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	/**
	 * Ignores the context; Brigadier's literal node records its match there.
	 */
	public boolean parse(StringReader reader, CommandContext<S> context) {
		if (!reader.peekWord().equals(literal))
			return false;
		reader.readUnquotedString();
		return true;
	}
}
