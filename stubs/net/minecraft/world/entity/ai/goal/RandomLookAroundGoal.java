// Stand-in for Minecraft 1.20.1 (stubs/, not the game): recorded by the goal selector, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { }
}
