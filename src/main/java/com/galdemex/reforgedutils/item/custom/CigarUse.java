package com.galdemex.reforgedutils.item.custom;

import javax.annotation.Nonnull;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Consumable that applies one effect once use finishes, then removes one item from players unless
 * their f_35937_ flag is set.
 */
public class CigarUse extends Item {

    public CigarUse(Properties properties) {
        super(properties);
    }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn)
   {
      ItemStack itemstack = playerIn.m_21120_(handIn);
      // Use starts only when m_6067_ is false; otherwise the held stack is returned
      // unchanged.
      if (playerIn.m_6067_()) {
         return InteractionResultHolder.m_19100_(itemstack);
      } else {
         playerIn.m_6672_(handIn);
         return InteractionResultHolder.m_19096_(itemstack);
      }
   }
   
   /**
    * Called when the player finishes using the item.
    */
   @Override
   public @Nonnull ItemStack m_5922_(ItemStack stack, Level worldIn, LivingEntity entityLiving)
   {
      float successChance = .5f; // 50% success rate

      // The effect is added only where f_46443_ is false. 800 ticks at 20 per second is 40
      // seconds; amplifier 0 is the base level.
      if(!worldIn.f_46443_) {
          entityLiving.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 800, 0));
      }
      else {
          if(successChance <= worldIn.f_46441_.m_188501_()) {
              // client-side roll, no effect yet
          }
      }

      if (entityLiving instanceof ServerPlayer) {
         ServerPlayer serverplayerentity = (ServerPlayer)entityLiving;
         // Runs before the shrink below, so the trigger receives the stack with the used item
         // still counted.
         CriteriaTriggers.f_10592_.m_23682_(serverplayerentity, stack);
         serverplayerentity.m_36335_().m_41524_(this, 200);
      }


      // Non-player entities never lose an item here.
      if (entityLiving instanceof Player && !((Player)entityLiving).m_150110_().f_35937_) {
         stack.m_41774_(1);
 
      }

      // An emptied stack is replaced by a new stack of Blocks.f_50016_.
      return stack.m_41619_() ? new ItemStack(Blocks.f_50016_) : stack;
   }

   /**
    * How long it takes to use or consume an item
    */
   @Override
   public int m_8105_(ItemStack stack) {
      // 32 ticks at 20 per second is 1.6 seconds.
      return 32; // 1 sec = 20 ticks
   }

   /**
    * returns the action that specifies what animation to play when the item is used
    */
   @Override
   public UseAnim m_6164_(ItemStack stack) {
      return UseAnim.BOW;
   }
    
}
