/*
 * Builds the head price label from the configured COINSFORHEAD value rounded to a whole number,
 * e.g. 25 gives "25 Coins".
 */
package org.belviren.goldcurrency.procedures;

import java.text.DecimalFormat;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;

public class HeadPriceProcedure {
	public static String execute() {
		return (new DecimalFormat("##")).format(MarketConfigConfiguration.COINSFORHEAD.get().doubleValue()) + " Coins";
	}
}
