/*
 * Draws the advanced recycler's container screen. m_7286_ centers one fixed texture in the window,
 * then lays up to three vertical progress bars over it, one per recipe, each read from f_97732_.
 * m_88315_ wraps super's drawing between m_280273_ and m_280072_. m_7856_ pushes both label
 * positions far past the screen's edge.
 */
package com.galdemex.reforgedutils.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AdvancedRecyclerScreen extends AbstractContainerScreen<AdvancedRecyclerMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("reforgedutils", "textures/gui/advanced_recycler_gui.png");

    public AdvancedRecyclerScreen(AdvancedRecyclerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Remove title and inventory labels
        this.f_97731_ = 10000; // Move title off-screen
        this.f_97729_ = 10000; // Move inventory title off-screen
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        
        // Centers the panel: with f_96543_ 400 and f_97726_ 176, x is (400 - 176) / 2 = 112; y
        // works the same way from the heights.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        // Draw background texture
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        
        // Draw progress arrows for each recipe
        this.renderProgressArrows(guiGraphics, x, y);
    }

    /**
     * The three arrows share one sprite strip, 8 pixels wide, starting at texture column 176, row
     * 0, and sit 40 pixels apart at offsets 45, 85 and 125. Each grows downward from y + 30 as its
     * scaled height rises, and is skipped while its raw progress is zero.
     */
    private void renderProgressArrows(GuiGraphics guiGraphics, int x, int y) {
        // First progress arrow
        if (this.f_97732_.getProgress1() > 0) {
            int progressHeight = this.f_97732_.getScaledProgress1();
            // First recipe: x=45, y=30
            guiGraphics.m_280218_(TEXTURE, x + 45, y + 30, 176, 0, 8, progressHeight);
        }
        
        // Second progress arrow
        if (this.f_97732_.getProgress2() > 0) {
            int progressHeight = this.f_97732_.getScaledProgress2();
            // Second recipe: x=85, y=30
            guiGraphics.m_280218_(TEXTURE, x + 85, y + 30, 176, 0, 8, progressHeight);
        }
        
        // Third progress arrow
        if (this.f_97732_.getProgress3() > 0) {
            int progressHeight = this.f_97732_.getScaledProgress3();
            // Third recipe: x=125, y=30
            guiGraphics.m_280218_(TEXTURE, x + 125, y + 30, 176, 0, 8, progressHeight);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
