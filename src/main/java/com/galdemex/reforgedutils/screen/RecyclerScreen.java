/*
 * Draws the basic recycler's container screen with the same steps as the advanced one, but with a
 * single progress arrow that is shown only while f_97732_ reports crafting.
 */
package com.galdemex.reforgedutils.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RecyclerScreen extends AbstractContainerScreen<RecyclerMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("reforgedutils", "textures/gui/recycler_gui.png");

    public RecyclerScreen(RecyclerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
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
        // Binds the GUI texture with an untinted, fully opaque shader color before drawing.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        
        // Integer division centers the panel. An odd leftover width, such as 401 - 176 = 225,
        // gives x = 112 and leaves the extra pixel on the right.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        // Draw background texture
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        
        // Draw progress arrow if crafting
        this.renderProgressArrow(guiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        // The gate is isCrafting() rather than a progress value, and the arrow's height comes
        // straight from getScaledProgress(). The arrow is drawn at the same spot as the advanced
        // screen's middle arrow.
        if (this.f_97732_.isCrafting()) {
            // Arrow is 8 pixels wide, drawn 30 pixels below the top
            guiGraphics.m_280218_(TEXTURE, x + 85, y + 30, 176, 0, 8, this.f_97732_.getScaledProgress());
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
