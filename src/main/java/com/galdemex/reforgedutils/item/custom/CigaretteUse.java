package com.galdemex.reforgedutils.item.custom;

import javax.annotation.Nonnull;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Consumable that applies one effect once use finishes, then removes one item from players unless
 * their field_75098_d flag is set.
 */
public class CigaretteUse extends Item {
    
    public CigaretteUse(Properties properties) {
        super(properties);
    }
    
    @Override
   public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
   {
      ItemStack itemstack = playerIn.func_184586_b(handIn);
      // Use starts only when func_213314_bj is false; otherwise the held stack is returned
      // unchanged.
      if (playerIn.func_213314_bj()) {
         return ActionResult.func_226251_d_(itemstack);
      } else {
         playerIn.func_184598_c(handIn);
         return ActionResult.func_226249_b_(itemstack);
      }
   }
   /**
    * Called when the player finishes using the item.
    */
   @Override
   public @Nonnull ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
   {
    float successChance = .5f; // 50% success rate
            
    // The effect is added only where field_72995_K is false. 1600 ticks at 20 per second is 80
    // seconds; amplifier 0 is the base level.
    if(!worldIn.field_72995_K) {
        entityLiving.func_195064_c(new EffectInstance(Effects.field_76439_r, 1600, 0));
    }
    else {
        if(successChance <= field_77697_d.nextFloat()) {
            // client-side roll, no effect yet
        }
    }

    if (entityLiving instanceof ServerPlayerEntity) {
       ServerPlayerEntity serverplayerentity = (ServerPlayerEntity)entityLiving;
       // Runs before the shrink below, so the trigger receives the stack with the used item still
       // counted.
       CriteriaTriggers.field_193138_y.func_193148_a(serverplayerentity, stack);
       serverplayerentity.func_184811_cZ().func_185145_a(this, 200);
    }

    // Non-player entities never lose an item here.
    if (entityLiving instanceof PlayerEntity && !((PlayerEntity)entityLiving).field_71075_bZ.field_75098_d) {
       stack.func_190918_g(1); // consumes one item
 
    }

    // An emptied stack is replaced by a new stack of Blocks.field_150350_a.
    return stack.func_190926_b() ? new ItemStack(Blocks.field_150350_a) : stack;
 
    }

   /**
    * How long it takes to use or consume an item
    */
   @Override
   public int func_77626_a(ItemStack stack) {
      // 32 ticks at 20 per second is 1.6 seconds.
      return 32; // 1 sec = 20 ticks
   }

   /**
    * returns the action that specifies what animation to play when the item is used
    */
   @Override
   public UseAction func_77661_b(ItemStack stack) {
      return UseAction.BOW;
   }
    
}
