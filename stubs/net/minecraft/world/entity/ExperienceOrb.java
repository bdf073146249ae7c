// Stand-in for Minecraft's XP orb.
package net.minecraft.world.entity;

public class ExperienceOrb extends Entity {
}
