/*
 * Defines a creative tab labelled "reforgedutilsModTab" whose func_78016_d returns a new CANNABIS
 * stack on each call.
 */
package com.galdemex.reforgedutils.item;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroup {
    public static final ItemGroup REFORGEDUTILS_GROUP = new ItemGroup("reforgedutilsModTab") {

        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.CANNABIS.get());
        }
    };
}
