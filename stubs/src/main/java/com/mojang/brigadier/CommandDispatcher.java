// Replacement for Brigadier: parses a typed line through the command tree and runs it.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> commands = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S, ?> node = null;
		while (reader.canRead()) {
			if (node != null && reader.read() != ' ')
				throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
			ArgumentBuilder<S, ?> next = null;
			// The first fitting child in registration order wins, with no backtracking; Brigadier
			// tries each fitting child and keeps the best parse.
			for (ArgumentBuilder<S, ?> child : node == null ? commands : node.getArguments())
				if (next == null && child.getRequirement().test(source) && child.parse(reader, context))
					next = child;
			if ((node = next) == null)
				break;
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(context);
	}
}
