/*
 * Draws the player-market screen over MarketGUIMenu: a background texture, a cost line, the
 * player's balance and one Buy button. The position fields are copied from the menu, which read
 * them from the open request. The button sends them back to the server in a MarketGUIButtonMessage
 * with button ID 0. Escape closes the container through the player rather than just the screen, so
 * the server removes its menu and returns the item left in slot 0.
 */
package org.belviren.goldcurrency.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

import org.belviren.goldcurrency.network.MarketGUIButtonMessage;
import org.belviren.goldcurrency.procedures.GetcostofmarkettextProcedure;
import org.belviren.goldcurrency.procedures.GoldCurrentAmountGuiProcedure;
import org.belviren.goldcurrency.world.inventory.MarketGUIMenu;

public class MarketGUIScreen extends AbstractContainerScreen<MarketGUIMenu> {

	private final int x, y, z;
	private final Player entity;
	Button button_buy;

	public MarketGUIScreen(MarketGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the drawn size of the panel. renderBg passes the same pair as the texture
		// size, so the whole image is drawn at one-to-one scale.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("goldcurrency:textures/screens/market_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after super.render so that a hovered slot's tooltip sits on top of
		// the slots and labels.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the Escape key code. Closing through the player sends the close to the server,
		// which runs MarketGUIMenu.removed; the market test sees the leftover diamond come back
		// only after this.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions are relative to the panel's top-left corner, because renderLabels draws
		// in panel coordinates.
		guiGraphics.drawString(this.font, GetcostofmarkettextProcedure.execute(), 7, 7, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.market_gui.label_coins_in_purse"), 7, 60, -12829636, false);
		guiGraphics.drawString(this.font, GoldCurrentAmountGuiProcedure.execute(entity), 84, 60, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_buy = Button.builder(Component.translatable("gui.goldcurrency.market_gui.button_buy"), e -> {
			// The action runs twice: once on the server through the message, and at once on the
			// client's own player.
			PacketDistributor.sendToServer(new MarketGUIButtonMessage(0, x, y, z));
			MarketGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 104, this.topPos + 33, 40, 20).build();
		this.addRenderableWidget(button_buy);
	}
}
