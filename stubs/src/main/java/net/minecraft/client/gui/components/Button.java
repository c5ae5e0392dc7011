// Stand-in for Minecraft 1.21.1: draws its label, and a left click inside its bounds presses it.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button {
	private final Component message;
	private final OnPress onPress;
	private int x, y, width, height;

	private Button(Component message, OnPress onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(new Button(message, onPress));
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.drawString(Minecraft.getInstance().font, message, x, y, -1, true);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Checks only the mouse button and bounds; Minecraft also requires the button active and
		// visible and plays a click.
		if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		onPress.onPress(this);
		return true;
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public record Builder(Button build) {
		public Builder bounds(int x, int y, int width, int height) {
			build.x = x;
			build.y = y;
			build.width = width;
			build.height = height;
			return this;
		}
	}
}
