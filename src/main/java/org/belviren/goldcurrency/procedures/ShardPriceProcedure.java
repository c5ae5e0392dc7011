package org.belviren.goldcurrency.procedures;

import java.text.DecimalFormat;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;

/**
 * Builds the shard price label from COINSFORSHARD rounded to a whole number, e.g. 40 gives "40
 * Coins".
 */
public class ShardPriceProcedure {
	public static String execute() {
		return (new DecimalFormat("##")).format(MarketConfigConfiguration.COINSFORSHARD.get().doubleValue()) + " Coins";
	}
}
