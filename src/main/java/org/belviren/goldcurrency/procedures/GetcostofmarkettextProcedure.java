/*
 * Builds the market's price label from the configured duplication cost, so 64.0 becomes "Buy a
 * Stack for 64 Coins".
 */
package org.belviren.goldcurrency.procedures;

import java.text.DecimalFormat;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;

public class GetcostofmarkettextProcedure {
	public static String execute() {
		return "Buy a Stack for " + new DecimalFormat("##").format((MarketConfigConfiguration.COINSFORMARKET).get()) + " Coins";
	}
}
