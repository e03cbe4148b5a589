// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.network.chat;

public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /** translatable: getString() gives the key, no language file is loaded */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    String getString();
}
