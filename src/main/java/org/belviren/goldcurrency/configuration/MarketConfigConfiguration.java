/*
 * Declares the mod's market settings on one NeoForge config builder: a duplication cost, five Item
 * Shop prices, and a custom item's registry name and label. The static block defines every entry,
 * and SPEC is then built from the same builder. Readers call get() on the values, as the buy and
 * price-text procedures do.
 */
package org.belviren.goldcurrency.configuration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.ModConfigSpec;

public class MarketConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

	public static final ModConfigSpec.ConfigValue<Double> COINSFORMARKET;

	static {
		// Each define adds a Double entry keyed by the quoted name with the given default, so 64D
		// means 64 coins until the config file sets another value.
		COINSFORMARKET = BUILDER.comment("How many coins are needed for the market to duplicate. A number greater then 0.").define("Coins For Duplication", 64D);
		COINSFORSLIME = BUILDER.comment("How many coins are needed for the Item Shop to buy one. A number greater then 0.").define("Price of Slime", 64D);
		COINSFORPEARL = BUILDER.comment("How many coins are needed for the Item Shop to buy one. A number greater then 0.").define("Price of Ender Pearl", 256D);
		COINSFORHEAD = BUILDER.comment("How many coins are needed for the Item Shop to buy one. A number greater then 0.").define("Price of Wither Skeleton Head", 256D);
		COINSFORSHARD = BUILDER.comment("How many coins are needed for the Item Shop to buy one. A number greater then 0.").define("Price of Echo Shard", 512D);
		COINSFORAPPLE = BUILDER.comment("How many coins are needed for the Item Shop to buy one. A number greater then 0.").define("Price of Enchanted Golden Apple", 64D);
		// The default is the registry key text of the enchanted golden apple item.
		EGA = BUILDER.comment("Custom Item").define("Custom Item Registry Name", BuiltInRegistries.ITEM.getKey(Items.ENCHANTED_GOLDEN_APPLE).toString());
    	EGALABEL = BUILDER.comment("Display Name of Custom Item ").define("Display Name of Custom Item ", "Enchanted Golden Apple");
	}

    public static final ModConfigSpec.ConfigValue<Double> COINSFORSLIME;
	public static final ModConfigSpec.ConfigValue<Double> COINSFORPEARL;
	public static final ModConfigSpec.ConfigValue<Double> COINSFORHEAD;
	public static final ModConfigSpec.ConfigValue<Double> COINSFORSHARD;
	public static final ModConfigSpec.ConfigValue<Double> COINSFORAPPLE;
	public static final ModConfigSpec.ConfigValue<String> EGA;
	public static final ModConfigSpec.ConfigValue<String> EGALABEL;
	/**
	 * Static initializers run in text order, so build() here runs after the static block's
	 * defines; moving SPEC above that block would build a spec without those entries.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();
}
