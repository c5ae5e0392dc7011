// Stand-in for NeoForge 21.1: a holder's value is made from the default when first read.
package net.neoforged.neoforge.attachment;

import java.util.function.*;

import net.neoforged.neoforge.common.util.*;

public record AttachmentType<T>(Supplier<T> defaultValueSupplier) {
	public static <T extends INBTSerializable<?>> Builder<T> serializable(Supplier<T> defaultValueConstructor) {
		return new Builder<>(defaultValueConstructor);
	}

	public record Builder<T>(Supplier<T> defaultValueSupplier) {
		/** Stand-in: no player dies or respawns in the stand-in. */
		public Builder<T> copyOnDeath() {
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValueSupplier);
		}
	}
}
