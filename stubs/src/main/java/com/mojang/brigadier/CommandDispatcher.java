// Stand-in for Brigadier (not the real library): plain replacement with only what ReforgedUtils calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandExceptionType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/** Literal commands only: the input's space-separated words name a path of literal nodes. */
public class CommandDispatcher<S> {
    private static final CommandExceptionType DISPATCHER = new CommandExceptionType() {
    };

    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Unknown words and nodes whose requires() rejects the source are both unknown commands. */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandNode<S> node = root;
        for (String word : input.trim().split(" +")) {
            CommandNode<S> child = node.getChild(word);
            if (child == null || !child.canUse(source)) {
                throw new CommandSyntaxException(DISPATCHER, () -> "Unknown command");
            }
            node = child;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException(DISPATCHER, () -> "Unknown or incomplete command");
        }
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}
