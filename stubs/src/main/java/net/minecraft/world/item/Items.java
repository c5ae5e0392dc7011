// Stand-in for Minecraft 1.21.1: the vanilla items that the mod and its tests name.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	public static final Item DIAMOND = registerItem("diamond", 64);
	public static final Item DIAMOND_SWORD = registerItem("diamond_sword", 1);
	public static final Item ECHO_SHARD = registerItem("echo_shard", 64);
	public static final Item ENCHANTED_GOLDEN_APPLE = registerItem("enchanted_golden_apple", 64);
	public static final Item ENDER_PEARL = registerItem("ender_pearl", 16);
	public static final Item GOLD_INGOT = registerItem("gold_ingot", 64);
	public static final Item SLIME_BALL = registerItem("slime_ball", 64);
	/**
	 * A plain Item here, so its description id starts with item, while vanilla's block item takes
	 * the block's id.
	 */
	public static final Item WITHER_SKELETON_SKULL = registerItem("wither_skeleton_skull", 64);

	private static Item registerItem(String name, int maxStackSize) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(name), new Item(new Item.Properties().stacksTo(maxStackSize)));
	}
}
