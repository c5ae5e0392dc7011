/*
 * Formats the configured enchanted golden apple price as whole coins, so 64.0 gives "64 Coins".
 */
package org.belviren.goldcurrency.procedures;

import java.text.DecimalFormat;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;

public class ApplePriceProcedure {
	public static String execute() {
		return new DecimalFormat("##").format((MarketConfigConfiguration.COINSFORAPPLE).get()) + " Coins";
	}
}
