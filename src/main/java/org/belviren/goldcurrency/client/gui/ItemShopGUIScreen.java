/*
 * Client-side container screen for a shop: it draws a 250x225 background, five item labels with a
 * price string beside each, and the player's gold amount, with one buy button per row. Each button
 * sends an ItemShopGUIButtonMessage carrying its index (0 to 4) and the menu's coordinates to the
 * server, then calls the same message's handleButtonAction on the client player at once. The
 * player and coordinates are copied from the ItemShopGUIMenu when the screen is built. Prices and
 * gold are recomputed on every label pass, so new values appear without reopening the screen.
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
import org.belviren.goldcurrency.network.ItemShopGUIButtonMessage;
import org.belviren.goldcurrency.procedures.ApplePriceProcedure;
import org.belviren.goldcurrency.procedures.GoldCurrentAmountGuiProcedure;
import org.belviren.goldcurrency.procedures.HeadPriceProcedure;
import org.belviren.goldcurrency.procedures.PearlPriceProcedure;
import org.belviren.goldcurrency.procedures.ShardPriceProcedure;
import org.belviren.goldcurrency.procedures.SlimePriceProcedure;
import org.belviren.goldcurrency.world.inventory.ItemShopGUIMenu;

public class ItemShopGUIScreen extends AbstractContainerScreen<ItemShopGUIMenu> implements GoldcurrencyModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Position copied from the menu and forwarded unchanged in every button message, so the
	 * receiving side gets the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	/**
	 * Player whose gold amount is shown and who is passed to the local handleButtonAction call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Buy buttons by row: button_buy is index 0 (ender pearl row), and button_buy1 to button_buy4
	 * are indices 1 to 4 for the rows below.
	 */
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;
	Button button_buy4;

	public ItemShopGUIScreen(ItemShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes set the panel dimensions that AbstractContainerScreen uses to centre the
		// screen and compute leftPos and topPos, and renderBg blits exactly this area.
		this.imageWidth = 250;
		this.imageHeight = 225;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("goldcurrency:textures/screens/item_shop_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip is drawn after super.render so it sits above the background, widgets and
		// labels drawn there.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn size, so the 250x225 image maps one to one
		// without scaling or tiling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true so the key is
		// consumed; every other key goes to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner; the gold amount at x 122
		// sits to the right of the coins-in-purse label at x 45 on the same line, y 129.
		guiGraphics.drawString(this.font, GoldCurrentAmountGuiProcedure.execute(entity), 122, 129, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.item_shop_gui.label_coins_in_purse"), 45, 129, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.item_shop_gui.label_ender_pearl"), 48, 15, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.item_shop_gui.label_slime"), 49, 39, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.item_shop_gui.label_wither_skeleton_head"), 48, 63, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.item_shop_gui.label_echo_shard"), 48, 89, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.goldcurrency.item_shop_gui.label_enchanted_golden_apple"), 48, 114, -12829636, false);
		// Price strings are drawn at x 171 with the same y as their item label, so each price
		// lines up with its name; for example, the slime price and slime label are both at y 39.
		guiGraphics.drawString(this.font, SlimePriceProcedure.execute(), 171, 39, -12829636, false);
		guiGraphics.drawString(this.font, PearlPriceProcedure.execute(), 171, 15, -12829636, false);
		guiGraphics.drawString(this.font, HeadPriceProcedure.execute(), 171, 63, -12829636, false);
		guiGraphics.drawString(this.font, ShardPriceProcedure.execute(), 171, 89, -12829636, false);
		guiGraphics.drawString(this.font, ApplePriceProcedure.execute(), 171, 114, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Each button's top is a few pixels above its row's label so the 20-pixel-high button
		// covers that row: index 0 spans y 9 to 29 around the ender pearl label at 15, and index 4
		// spans 108 to 128 around the golden apple label at 114.
		button_buy = Button.builder(Component.translatable("gui.goldcurrency.item_shop_gui.button_buy"), e -> {
			// The server is sent the index and coordinates first, and the same action is then run
			// locally on the client player, so one click triggers the handler on both sides.
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(0, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 9, 40, 20).build();
		this.addRenderableWidget(button_buy);
		button_buy1 = Button.builder(Component.translatable("gui.goldcurrency.item_shop_gui.button_buy1"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(1, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 34, 40, 20).build();
		this.addRenderableWidget(button_buy1);
		button_buy2 = Button.builder(Component.translatable("gui.goldcurrency.item_shop_gui.button_buy2"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(2, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 59, 40, 20).build();
		this.addRenderableWidget(button_buy2);
		button_buy3 = Button.builder(Component.translatable("gui.goldcurrency.item_shop_gui.button_buy3"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(3, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 84, 40, 20).build();
		this.addRenderableWidget(button_buy3);
		button_buy4 = Button.builder(Component.translatable("gui.goldcurrency.item_shop_gui.button_buy4"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(4, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 108, 40, 20).build();
		this.addRenderableWidget(button_buy4);
	}
}
