/*
 * Client-side container screen for a wallet: it draws a 176x166 background, shows the player's
 * current gold amount under a heading, and lays out four buttons under a withdraw label on the
 * left and a deposit label on the right. Each button sends a WalletGuiButtonMessage with its index
 * (0 to 3) and the menu's coordinates to the server, then calls that message's handleButtonAction
 * with the client player. Player and coordinates are copied from the WalletGuiMenu in the
 * constructor. The gold amount is recomputed on every label pass.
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
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.belviren.goldcurrency.init.GoldcurrencyModScreens;
import org.belviren.goldcurrency.network.WalletGuiButtonMessage;
import org.belviren.goldcurrency.procedures.GoldCurrentAmountGuiProcedure;
import org.belviren.goldcurrency.world.inventory.WalletGuiMenu;

public class WalletGuiScreen extends AbstractContainerScreen<WalletGuiMenu> implements GoldcurrencyModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Coordinates from the menu, passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Button indices: button_coin 0 and button_stack 2 sit in the left column under the withdraw
	 * label; button_coin1 1 and button_all 3 sit in the right column under the deposit label.
	 */
	Button button_coin;
	Button button_coin1;
	Button button_stack;
	Button button_all;

	public WalletGuiScreen(WalletGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used to centre the screen and to size the background blit.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("goldcurrency:textures/screens/wallet_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals drawn size, so the 176x166 image is drawn one to one.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container and consumes the key; other keys use the default
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The gold amount at y 25 is drawn directly below the gold heading at y 12, both at x 63,
		// between the withdraw column at x 7 and the deposit column at x 131.
		guiGraphics.drawString(this.font, GoldCurrentAmountGuiProcedure.execute(entity), 63, 25, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.wallet_gui.label_gold"), 63, 12, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.wallet_gui.label_withdraw"), 7, 28, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.wallet_gui.label_deposit"), 131, 28, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_coin = Button.builder(Component.translatable("gui.goldcurrency.wallet_gui.button_coin"), e -> {
			// The server is sent the index and coordinates, and the same action is then run
			// locally on the client player.
			PacketDistributor.sendToServer(new WalletGuiButtonMessage(0, x, y, z));
			WalletGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 5, this.topPos + 39, 46, 20).build();
		this.addRenderableWidget(button_coin);
		button_coin1 = Button.builder(Component.translatable("gui.goldcurrency.wallet_gui.button_coin1"), e -> {
			PacketDistributor.sendToServer(new WalletGuiButtonMessage(1, x, y, z));
			WalletGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 123, this.topPos + 39, 46, 20).build();
		this.addRenderableWidget(button_coin1);
		button_stack = Button.builder(Component.translatable("gui.goldcurrency.wallet_gui.button_stack"), e -> {
			PacketDistributor.sendToServer(new WalletGuiButtonMessage(2, x, y, z));
			WalletGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 5, this.topPos + 61, 51, 20).build();
		this.addRenderableWidget(button_stack);
		button_all = Button.builder(Component.translatable("gui.goldcurrency.wallet_gui.button_all"), e -> {
			PacketDistributor.sendToServer(new WalletGuiButtonMessage(3, x, y, z));
			WalletGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 128, this.topPos + 61, 40, 20).build();
		this.addRenderableWidget(button_all);
	}
}
