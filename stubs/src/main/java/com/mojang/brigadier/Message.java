// Stand-in for Brigadier (not the real library): plain replacement with only what ReforgedUtils calls.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
