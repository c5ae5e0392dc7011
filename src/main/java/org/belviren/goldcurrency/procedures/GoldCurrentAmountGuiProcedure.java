/*
 * Formats the entity's gold_currency balance with at most two decimals, e.g. 12.5 shows "12.5" and
 * 7.0 shows "7"; a null entity yields an empty string.
 */
package org.belviren.goldcurrency.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class GoldCurrentAmountGuiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##.##")).format((entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency);
	}
}
