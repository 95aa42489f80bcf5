/*
 * Exercises the scripture table end to end: placing and using the block, the menu's slot layout
 * and recipe output, shift-moves and the validity check. It also covers the client screen's
 * rendering and a few registered food, block and attribute values. use calls the block's m_6227_
 * at POS with a top-face hit. open places the table, requires CONSUME and returns the player's
 * f_36096_ as the menu. put and count read and write menu slots by index.
 */
package net.drasalin.mod.block;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;

import net.drasalin.mod.Host;
import net.drasalin.mod.client.ScriptureTableScreen;
import net.drasalin.mod.init.ModAttributes;
import net.drasalin.mod.init.ModBlocks;
import net.drasalin.mod.init.ModItems;
import net.drasalin.mod.init.ModRecipes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ScriptureTableTest {
    /**
     * The table always sits at the origin, so menuValidity's x positions 8.4 and 8.6 are offsets
     * from it.
     */
    static final BlockPos POS = new BlockPos(0, 0, 0);

    private static InteractionResult use(Level level, Player p) {
        Block b = ModBlocks.SCRIPTURE_TABLE.get();
        return b.m_6227_(b.m_49966_(), level, POS, p, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(POS), Direction.UP, POS, false));
    }

    private static ScriptureTableMenu open(Host h) {
        h.level.m_46597_(POS, ModBlocks.SCRIPTURE_TABLE.get().m_49966_());
        assertEquals(InteractionResult.CONSUME, use(h.level, h.player));
        return (ScriptureTableMenu) h.player.f_36096_;
    }

    /**
     * Returns what the slot holds after the set, not the stack passed in.
     */
    private static ItemStack put(ScriptureTableMenu m, int slot, ItemLike item, int n) {
        m.f_38839_.get(slot).m_5852_(new ItemStack(item, n));
        return m.f_38839_.get(slot).m_7993_();
    }

    private static int count(ScriptureTableMenu m, int slot) { return m.f_38839_.get(slot).m_7993_().m_41613_(); }

    @Test
    void job41_openTable() {
        Host h = new Host();
        LocalPlayer c = Host.client();
        ScriptureTableMenu m = open(h);
        assertSame(ModRecipes.SCRIPTURE_TABLE_MENU.get(), m.m_6772_());
        // The menu has 42 slots. Slots 0–5 belong to the table's own container, 6–32 mirror
        // inventory 9–35 and 33–41 mirror inventory 0–8. For example, inventory 9 is slot 6, 35 is
        // slot 32 and 0 is slot 33.
        assertEquals(42, m.f_38839_.size());
        Inventory inv = h.player.m_150109_();
        for (int i = 0; i < 6; i++) assertNotSame(inv, m.f_38839_.get(i).f_40218_);
        inv.f_35974_.set(9, new ItemStack(Items.BOOK));
        inv.f_35974_.set(35, new ItemStack(Items.BOOK, 2));
        inv.f_35974_.set(0, new ItemStack(Items.BOOK, 3));
        assertEquals(1, count(m, 6));
        assertEquals(2, count(m, 32));
        assertEquals(3, count(m, 33));
        // Slot 5 is the output and accepts no item placed into it.
        assertFalse(m.f_38839_.get(5).m_5857_(new ItemStack(Items.BOOK)));
        // Because Host.client() ran before open, the client now shows a ScriptureTableScreen whose
        // menu is the client player's f_36096_.
        ScriptureTableScreen s = (ScriptureTableScreen) Minecraft.m_91087_().f_91080_;
        assertSame(c.f_36096_, s.m_6262_());
        assertInstanceOf(ScriptureTableMenu.class, c.f_36096_);
        assertEquals("Scripture Table", s.m_96636_().getString());
    }

    @Test
    void job42_scripting() {
        Host h = new Host();
        ScriptureTableMenu m = open(h);
        // The inputs are 3 lapis, 2 fire nodes, 2 books, a glisteel ingot in slot 3 and fire
        // essence in slot 4. The output then shows a fireball tome.
        put(m, 0, Items.LAPIS_LAZULI, 3);
        put(m, 1, ModBlocks.FIRE_NODE.get(), 2);
        put(m, 2, Items.BOOK, 2);
        put(m, 4, ModItems.FIRE_ESSENCE.get(), 1);
        put(m, 3, ModItems.GLISTEEL_INGOT.get(), 1);
        Slot out = m.f_38839_.get(5);
        assertSame(ModItems.FIREBALL_TOME.get(), out.m_7993_().m_41720_());
        // Taking the output removes one each from slots 0, 1, 2 and 4 (3,2,2,1 → 2,1,1,0) but
        // leaves the glisteel in slot 3 untouched.
        out.m_142406_(h.player, out.m_7993_());
        assertArrayEquals(new int[] {2, 1, 1, 1, 0}, new int[] {count(m, 0), count(m, 1), count(m, 2), count(m, 3), count(m, 4)});
        assertTrue(out.m_7993_().m_41619_());
        // Changing only slot 4 changes the result: end essence yields a rage tome, and a book
        // yields nothing.
        put(m, 4, ModItems.END_ESSENCE.get(), 1);
        assertSame(ModItems.RAGE_TOME.get(), out.m_7993_().m_41720_());
        put(m, 4, Items.BOOK, 1);
        assertTrue(out.m_7993_().m_41619_());
        // After m_6915_ the inputs land in inventory 0–3. The book left in slot 2 and the one in
        // slot 4 merge into a stack of 2.
        h.player.m_6915_();
        List<ItemStack> inv = h.player.m_150109_().f_35974_;
        assertEquals(List.of(Items.LAPIS_LAZULI, ModBlocks.FIRE_NODE.get().m_5456_(), Items.BOOK, ModItems.GLISTEEL_INGOT.get()),
                inv.subList(0, 4).stream().map(ItemStack::m_41720_).toList());
        assertArrayEquals(new int[] {2, 1, 2, 1}, inv.subList(0, 4).stream().mapToInt(ItemStack::m_41613_).toArray());
    }

    @Test
    void quickMove() {
        Host h = new Host();
        Player p = h.player;
        ScriptureTableMenu m = open(h);
        List<ItemStack> inv = p.m_150109_().f_35974_;
        // Shift-moving 5 books from slot 6 (inventory 9) skips slot 0, which holds lapis, and
        // fills slot 1. Moving slot 1 back returns them to inventory 9, and a second move from the
        // now-empty slot returns an empty stack.
        put(m, 0, Items.LAPIS_LAZULI, 2);
        inv.set(9, new ItemStack(Items.BOOK, 5));
        assertEquals(5, m.m_7648_(p, 6).m_41613_());
        assertEquals(5, count(m, 1));
        assertTrue(inv.get(9).m_41619_());
        assertEquals(5, m.m_7648_(p, 1).m_41613_());
        assertEquals(5, inv.get(9).m_41613_());
        assertTrue(m.m_7648_(p, 1).m_41619_());
        put(m, 1, Items.BOOK, 2);
        put(m, 2, ModItems.FIRE_ESSENCE.get(), 2);
        put(m, 4, ModBlocks.FIRE_NODE.get(), 2);
        // Lapis, books, fire essence and fire nodes (2 each) sit in slots 0, 1, 2 and 4, with slot
        // 3 empty. A shift-move from output slot 5 crafts one fireball tome into inventory 8 (menu
        // slot 41) and leaves one of each input.
        assertSame(ModItems.FIREBALL_TOME.get(), m.m_7648_(p, 5).m_41720_());
        assertSame(ModItems.FIREBALL_TOME.get(), inv.get(8).m_41720_());
        assertArrayEquals(new int[] {1, 1, 1, 1}, new int[] {count(m, 0), count(m, 1), count(m, 2), count(m, 4)});
        // A book in slot 3 means all five inputs hold other items, so the water essence from slot
        // 7 (inventory 10) moves to the hotbar instead, ending at inventory 0.
        put(m, 3, Items.BOOK, 1);
        inv.set(10, new ItemStack(ModItems.WATER_ESSENCE.get()));
        assertEquals(1, m.m_7648_(p, 7).m_41613_());
        assertSame(ModItems.WATER_ESSENCE.get(), inv.get(0).m_41720_());
        // With all 36 inventory slots full of glisteel, neither shift-move succeeds: inputs stay
        // at one each and the output still shows a fireball tome.
        for (int i = 0; i < 36; i++) inv.set(i, new ItemStack(ModItems.GLISTEEL_INGOT.get(), 64));
        assertTrue(m.m_7648_(p, 5).m_41619_());
        assertTrue(m.m_7648_(p, 1).m_41619_());
        assertArrayEquals(new int[] {1, 1, 1, 1}, new int[] {count(m, 0), count(m, 1), count(m, 2), count(m, 4)});
        assertSame(ModItems.FIREBALL_TOME.get(), m.f_38839_.get(5).m_7993_().m_41720_());
    }

    @Test
    void menuValidity() {
        Host h = new Host();
        ScriptureTableMenu m = open(h);
        // At x 8.4 the menu stays valid and at 8.6 it does not, so the reach limit falls between
        // the two.
        h.player.m_6034_(8.4, 0.5, 0.5);
        assertTrue(m.m_6875_(h.player));
        h.player.m_6034_(8.6, 0.5, 0.5);
        assertFalse(m.m_6875_(h.player));
        h.player.m_6034_(0, 0, 0);
        // Back at the origin, replacing the table with Blocks.f_50016_ also makes the menu
        // invalid.
        h.level.m_46597_(POS, Blocks.f_50016_.m_49966_());
        assertFalse(m.m_6875_(h.player));
        LocalPlayer c = Host.client();
        c.f_36096_ = null;
        // Using the block on a ClientLevel returns SUCCESS and opens no menu, matching the client
        // branch of ScriptureTableBlock.
        assertEquals(InteractionResult.SUCCESS, use(new ClientLevel(), c));
        assertNull(c.f_36096_);
        // The two-argument menu, built without a level position, counts as valid for the client
        // player.
        assertTrue(new ScriptureTableMenu(1, c.m_150109_()).m_6875_(c));
    }

    @Test
    void job44_screen() {
        Host h = new Host();
        Host.client();
        open(h);
        // Renders the open screen on a 427x240 canvas. The checked pixels put the panel's border
        // corners at (125,29) and (300,210), its inner fill just inside them and the screen
        // background just outside.
        GuiGraphics g = new GuiGraphics(427, 240);
        Minecraft.m_91087_().f_91080_.m_88315_(g, 0, 0, 0f);
        BufferedImage im = g.image();
        assertEquals(0xFF555555, im.getRGB(125, 29));
        assertEquals(0xFFC6C6C6, im.getRGB(126, 30));
        assertEquals(0xFFC6C6C6, im.getRGB(299, 209));
        assertEquals(0xFF555555, im.getRGB(300, 210));
        assertEquals(0xC0101010, im.getRGB(124, 29));
        assertEquals(0xC0101010, im.getRGB(301, 211));
        assertTrue(dark(im, 133, 33) > 20);
        assertTrue(dark(im, 133, 117) > 20);
    }

    /**
     * Counts pixels of exactly 0xFF404040 in an 80 by 10 box starting at (x, y); the test needs
     * more than 20 in each of two boxes.
     */
    private static int dark(BufferedImage im, int x, int y) {
        int n = 0;
        for (int i = x; i < x + 80; i++)
            for (int j = y; j < y + 10; j++) if (im.getRGB(i, j) == 0xFF404040) n++;
        return n;
    }

    @Test
    void job70_manaBerries() {
        new Host();
        // MANA_BERRIES must give 2 from m_38744_ and 0.3f from m_38745_.
        FoodProperties food = ModItems.MANA_BERRIES.get().m_41473_();
        assertEquals(2, food.m_38744_());
        assertEquals(0.3f, food.m_38745_());
    }

    @Test
    void job71_blocksAndAttribute() {
        new Host();
        List<RegistryObject<Block>> blocks = List.of(ModBlocks.MANA_CATALYST, ModBlocks.DIAMOND_MANA_CATALYST,
                ModBlocks.NETHERITE_MANA_CATALYST, ModBlocks.FIRE_NODE, ModBlocks.WATER_NODE, ModBlocks.EARTH_NODE,
                ModBlocks.SKY_NODE, ModBlocks.END_NODE, ModBlocks.SOLID_CLOUD, ModBlocks.CLOUD_IRON,
                ModBlocks.GLISTEEL_BLOCK, ModBlocks.MAGICAL_BOOKSHELF);
        // Expected m_60791_ of each block's default state, index for index with the list above.
        // Each block must also have an item other than air.
        int[] light = {5, 8, 10, 12, 10, 8, 10, 11, 0, 0, 0, 0};
        for (int i = 0; i < light.length; i++) {
            Block b = blocks.get(i).get();
            assertEquals(light[i], b.m_49966_().m_60791_(), blocks.get(i).getId()::toString);
            assertNotSame(Items.AIR, b.m_5456_());
        }
        Attribute a = ModAttributes.MAX_MANA.get();
        // For MAX_MANA, m_22082_ must give 100. m_6740_ maps -5 to 0 and 20000 to 10000 and keeps
        // 2500, and m_22086_ is true.
        assertEquals(100, a.m_22082_());
        assertEquals(0, a.m_6740_(-5));
        assertEquals(10000, a.m_6740_(20000));
        assertEquals(2500, a.m_6740_(2500));
        assertTrue(a.m_22086_());
    }
}
