// Stand-in for Minecraft's FishingHook.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Fixed values, unlike Minecraft's live entity.
 */
public record FishingHook(Player getPlayerOwner, EntityType getType, Level level, int getId) {
}
