// Stand-in for Forge 47 (stubs/, not Forge).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
