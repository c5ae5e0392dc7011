package org.belviren.goldcurrency.procedures;

import java.text.DecimalFormat;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;

/**
 * Builds the slime price label from COINSFORSLIME rounded to a whole number, e.g. 12 gives "12
 * Coins".
 */
public class SlimePriceProcedure {
	public static String execute() {
		return (new DecimalFormat("##")).format(MarketConfigConfiguration.COINSFORSLIME.get().doubleValue()) + " Coins";
	}
}
