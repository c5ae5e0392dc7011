/*
 * Runs the mod end to end on a hosted game through GameHost. Each test logs in a fresh player with
 * a set balance and items, opens the wallet or a block, clicks screen points, and checks balances,
 * item counts and drawn text. player() has to come first in each test because it loads the game
 * and makes the client play as the new player. balance and count read the server's state.
 */
package org.belviren.goldcurrency;

import static org.belviren.goldcurrency.init.GoldcurrencyModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.brigadier.exceptions.*;

import host.GameHost;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;

import org.belviren.goldcurrency.configuration.*;
import org.belviren.goldcurrency.init.*;
import org.belviren.goldcurrency.network.*;
import org.junit.jupiter.api.*;

class GoldcurrencyModTest {
	/**
	 * Counter behind the login names. It only grows, so each player() call logs in under a new
	 * name.
	 */
	static int players;
	static Minecraft client = Minecraft.getInstance();

	/** A new player, whom the client plays as. */
	static ServerPlayer player(double balance, ItemStack... stacks) throws Exception {
		GameHost.load();
		ServerPlayer player = GameHost.login("Player" + ++players, false);
		// The balance is set on the server copy and then synced, so the client's screen shows the
		// same value.
		player.getData(GoldcurrencyModVariables.PLAYER_VARIABLES).gold_currency = balance;
		player.getData(GoldcurrencyModVariables.PLAYER_VARIABLES).syncPlayerVariables(player);
		for (ItemStack stack : stacks)
			player.getInventory().add(stack);
		// One client tick lets the client handle what the server has just sent before the test
		// goes on.
		client.tick();
		return player;
	}

	static double balance(ServerPlayer player) {
		return player.getData(GoldcurrencyModVariables.PLAYER_VARIABLES).gold_currency;
	}

	static int count(ServerPlayer player, Item item) {
		// Sums only the 36 main slots, so coins in the wallet's store or in an open market's slot
		// 0 are not counted.
		return player.getInventory().items.stream().filter(stack -> stack.getItem() == item).mapToInt(ItemStack::getCount).sum();
	}

	/** Right-clicks the placed block, or the wallet for null. */
	static void use(Block block, ServerPlayer player) {
		if (block == null)
			WALLET.get().use(player.level(), player, InteractionHand.MAIN_HAND);
		else
			block.defaultBlockState().useWithoutItem(player.level(), player, new BlockHitResult(null, null, new BlockPos(4, 5, 6), false));
		client.tick();
	}

	static void click(double x, double y) {
		// Button 0 is the left mouse button; x and y are screen coordinates, not panel ones.
		client.screen.mouseClicked(x, y, 0);
		client.tick();
	}

	static List<String> screenText() {
		GuiGraphics graphics = new GuiGraphics();
		// Renders at mouse position 0, 0 and returns what was drawn, so only text the screen
		// actually draws is seen.
		client.screen.render(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	@Test
	void loading() throws Exception {
		GameHost.load();
		assertEquals("Gold Currency", GoldcurrencyModTabs.GOLD_CURRENCY_TAB.get().getDisplayName().getString());
		// The order must be the order in which the tab lists its display items.
		assertEquals(List.of("Wallet", "Gold Coin", "Stack of Gold Coins", "Player Market", "Item Shop", "Eight Coins"),
				GoldcurrencyModTabs.GOLD_CURRENCY_TAB.get().getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList());
		for (var item : List.of(WALLET, GOLD_COIN_ITEM, STACK_OF_GOLD_COIN_ITEM, PLAYER_MARKET, ITEM_SHOP, EIGHT_COINS))
			assertEquals(item.getId(), BuiltInRegistries.ITEM.getKey(item.get()));
		for (var block : List.of(GoldcurrencyModBlocks.PLAYER_MARKET, GoldcurrencyModBlocks.ITEM_SHOP))
			assertEquals(block.getId(), BuiltInRegistries.BLOCK.getKey(block.get()));
		for (var menu : List.of(GoldcurrencyModMenus.WALLET_GUI, GoldcurrencyModMenus.MARKET_GUI, GoldcurrencyModMenus.ITEM_SHOP_GUI))
			assertTrue(MenuScreens.SCREENS.containsKey(menu.get()));
		// The default of 64 matches the 64 coins that market() sees taken for one purchase.
		assertEquals(64.0, MarketConfigConfiguration.COINSFORMARKET.get());
	}

	@Test
	void wallet() throws Exception {
		ServerPlayer player = player(100, new ItemStack(GOLD_COIN_ITEM.get(), 3), new ItemStack(STACK_OF_GOLD_COIN_ITEM.get()), new ItemStack(EIGHT_COINS.get(), 2));
		use(null, player);
		assertTrue(screenText().containsAll(List.of("Gold", "100", "Withdraw", "Deposit", "1 Coin", "1 Stack", "All")));
		// The clicks are, in order: withdraw one coin, deposit one, withdraw a stack, deposit all.
		// The balance goes 100, 99, 100, 36, then 36 + 3 + 128 + 16 = 183, because a stack counts
		// as 64 and an eight-coin item as 8.
		click(80, 80);
		assertEquals(4, count(player, GOLD_COIN_ITEM.get()));
		click(200, 80);
		assertEquals(3, count(player, GOLD_COIN_ITEM.get()));
		click(80, 100);
		assertEquals(2, count(player, STACK_OF_GOLD_COIN_ITEM.get()));
		click(205, 100);
		assertEquals(36 + 3 + 128 + 16, balance(player));
		assertEquals(0, count(player, GOLD_COIN_ITEM.get()) + count(player, STACK_OF_GOLD_COIN_ITEM.get()) + count(player, EIGHT_COINS.get()));
		assertTrue(screenText().contains("183"));
		client.screen.keyPressed(256, 0, 0);
		client.tick();
		// Escape closes both the client screen and the server menu, leaving the player on the
		// plain inventory menu.
		assertNull(client.screen);
		assertSame(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void walletRules() throws Exception {
		ServerPlayer player = player(0.5);
		use(null, player);
		// A balance of 0.5 is less than one coin, so the withdrawal leaves it untouched.
		click(80, 80);
		assertEquals(0.5, balance(player));
		player.getData(GoldcurrencyModVariables.PLAYER_VARIABLES).gold_currency = 2;
		for (int i = 0; i < 36; i++)
			player.getInventory().add(new ItemStack(Items.DIAMOND_SWORD));
		// With all 36 main slots full of swords, the coin cannot go into the inventory. The
		// balance still drops from 2 to 1, and the coin appears as the newest item entity in the
		// level.
		click(80, 80);
		assertEquals(1, balance(player));
		assertSame(GOLD_COIN_ITEM.get(), ((ItemEntity) player.level().entities.get(player.level().entities.size() - 1)).getItem().getItem());
		ItemStack wallet = new ItemStack(WALLET.get());
		// Inserts straight into the wallet stack's nine-slot store and reads the five coins back
		// from slot 0.
		wallet.getCapability(Capabilities.ItemHandler.ITEM).insertItem(0, new ItemStack(GOLD_COIN_ITEM.get(), 5), false);
		assertEquals(5, wallet.getCapability(Capabilities.ItemHandler.ITEM).getStackInSlot(0).getCount());
		assertEquals(1, wallet.getMaxStackSize());
	}

	@Test
	void shop() throws Exception {
		ServerPlayer player = player(1200);
		use(GoldcurrencyModBlocks.ITEM_SHOP.get(), player);
		assertTrue(screenText().containsAll(List.of("Ender Pearl", "Wither Skeleton Head", "512 Coins", "Coins in Purse", "1200", "Buy")));
		Item[] items = {Items.ENDER_PEARL, Items.SLIME_BALL, Items.WITHER_SKELETON_SKULL, Items.ECHO_SHARD, Items.ENCHANTED_GOLDEN_APPLE};
		// Rows 5 to 9 are a second pass with price 0: after the first pass, 1200 - 1152 = 48 coins
		// remain, which is less than any price, so nothing changes. The skull row yields three
		// skulls; every other row yields one item.
		int[] prices = {256, 64, 256, 512, 64, 0, 0, 0, 0, 0}, counts = {1, 1, 3, 1, 1};
		for (int row = 0, spent = 0; row < 10; row++) {
			// Rows sit 25 pixels apart starting at y 20, in button-ID order.
			click(45, 20 + 25 * (row % 5));
			assertEquals(1200 - (spent += prices[row]), balance(player));
			assertEquals(counts[row % 5], count(player, items[row % 5]));
		}
	}

	@Test
	void shopPrice() throws Exception {
		// A fractional price is shown as "10 Coins" but charged in full: 20 - 10.5 = 9.5.
		MarketConfigConfiguration.COINSFORSLIME.set(10.5);
		try {
			ServerPlayer player = player(20);
			use(GoldcurrencyModBlocks.ITEM_SHOP.get(), player);
			assertTrue(screenText().contains("10 Coins"));
			click(45, 45);
			assertEquals(9.5, balance(player));
		} finally {
			// Restored so that later tests see the default slime price again.
			MarketConfigConfiguration.COINSFORSLIME.set(64.0);
		}
	}

	/** Shift-clicks the first hotbar slot (menu slot 28) into the market's slot 0, then clicks its button. */
	static ServerPlayer sell(double balance, ItemStack stack) throws Exception {
		ServerPlayer player = player(balance, stack);
		use(GoldcurrencyModBlocks.PLAYER_MARKET.get(), player);
		player.containerMenu.quickMoveStack(player, 28);
		click(180, 75);
		return player;
	}

	@Test
	void market() throws Exception {
		ServerPlayer player = sell(200, new ItemStack(Items.DIAMOND, 2));
		// 200 - 64 leaves 136. The 64 diamonds land in the inventory, while one diamond stays in
		// slot 0 and comes back when the screen closes, making 65.
		assertTrue(screenText().containsAll(List.of("Buy a Stack for 64 Coins", "136")));
		assertEquals(64, count(player, Items.DIAMOND));
		client.screen.keyPressed(256, 0, 0);
		client.tick();
		assertEquals(65, count(player, Items.DIAMOND));
	}

	@Test
	void marketRules() throws Exception {
		ServerPlayer player = sell(64, new ItemStack(Items.DIAMOND_SWORD));
		// The sword costs the full 64, leaving 0, and the inventory ends up with four swords.
		assertEquals(0, balance(player));
		assertEquals(4, count(player, Items.DIAMOND_SWORD));
		// For gold ingots, the three coin items and an empty slot, the balance stays 200. Slot 0
		// keeps its single item, or stays empty.
		for (ItemStack stack : List.of(new ItemStack(Items.GOLD_INGOT), new ItemStack(GOLD_COIN_ITEM.get()), new ItemStack(STACK_OF_GOLD_COIN_ITEM.get()), new ItemStack(EIGHT_COINS.get()), ItemStack.EMPTY)) {
			player = sell(200, stack);
			assertEquals(200, balance(player));
			assertEquals(stack == ItemStack.EMPTY ? 0 : 1, player.containerMenu.slots.get(0).getItem().getCount());
		}
		// 63 coins is one short of the 64 price, so nothing is bought.
		player = sell(63, new ItemStack(Items.DIAMOND));
		assertEquals(63, balance(player));
		assertEquals(1, player.containerMenu.slots.get(0).getItem().getCount());
	}

	@Test
	void commands() throws Exception {
		// Only dev logs in with true, and the givecoin calls need that to pass the level-2 check.
		ServerPlayer alex = player(0), dev = GameHost.login("Dev" + players, true);
		String to = " " + alex.getScoreboardName() + " ";
		// Alex goes 0 + 20 - 30 + 20 = 10, and dev goes 100 - 20 = 80, then up to 85 when alex
		// sends 5.
		for (String line : List.of("/givecoin give @s 100", "/givecoin give" + to + "20", "/givecoin remove" + to + "30", "/transfercoin" + to + "20"))
			GameHost.chat(dev, line);
		assertEquals(10, balance(alex));
		GameHost.chat(alex, "/transfercoin " + dev.getScoreboardName() + " 5");
		// None of these four lines changes a balance: a transfer of 0, a transfer of 500 when dev
		// holds 85, and two lines naming a player who does not exist.
		for (String line : List.of("/transfercoin" + to + "0", "/transfercoin" + to + "500", "/transfercoin Nobody 5", "/givecoin give Nobody 5"))
			GameHost.chat(dev, line);
		// A missing argument and a non-operator using givecoin both throw at parse time.
		assertThrows(CommandSyntaxException.class, () -> GameHost.chat(dev, "/givecoin give"));
		assertThrows(CommandSyntaxException.class, () -> GameHost.chat(alex, "/givecoin give @s 5"));
		assertEquals(85, balance(dev));
		assertEquals(5, balance(alex));
	}
}
