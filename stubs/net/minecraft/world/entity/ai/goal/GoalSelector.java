// Stand-in for Minecraft 1.20.1 (stubs/, not the game): records the goals a mob adds, with their priorities.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }

    public record WrappedGoal(int priority, Goal goal) {
    }
}
