// Stand-in for Minecraft's StackedContents.
package net.minecraft.world.entity.player;

public class StackedContents {
}
