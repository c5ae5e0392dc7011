package org.belviren.goldcurrency.procedures;

import java.text.DecimalFormat;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;

/**
 * Builds the pearl price label from the configured COINSFORPEARL value; fractions round half-even,
 * so 2.5 shows as "2 Coins".
 */
public class PearlPriceProcedure {
	public static String execute() {
		return (new DecimalFormat("##")).format(MarketConfigConfiguration.COINSFORPEARL.get().doubleValue()) + " Coins";
	}
}
