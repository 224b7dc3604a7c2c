package dcq.wlog;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Jobs 6 to 12: waterlogged dust, comparator and repeater on the stand-in's levels. */
class WaterloggingTest {
    /**
     * level() puts stone one block below this position, so dust has support; the nothingBelow case
     * shows what happens without it.
     */
    private static final class_2338 POS = new class_2338(0, 1, 0);
    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final class_2457 WIRE = (class_2457) class_2246.field_10091;
    private static final class_2680 AIR = class_2246.field_10124.method_9564(), WATER = class_2246.field_10382.method_9564();
    private static final class_2680 DRY = WIRE.method_9564(), WET = DRY.method_11657(WATERLOGGED, true);
    private static final class_3610 SOURCE = class_3612.field_15910.method_15729(false);
    /**
     * The fluid tick at POS that a waterlogged block is expected to schedule.
     */
    private static final List<class_1937.Tick> WATER_TICK = List.of(new class_1937.Tick(POS, class_3612.field_15910, 5));
    /**
     * The single drop of dry dust; class_1802.field_8725 is the block item made for WIRE's block.
     */
    private static final List<class_1799> REDSTONE = List.of(new class_1799(class_1802.field_8725));
    private static final class_5819 RANDOM = new class_5819();

    /** A server level with stone under POS and the given state at POS. */
    private static class_3218 level(class_2680 state) {
        class_3218 level = new class_3218();
        level.method_8652(POS.below(), class_2246.STONE.method_9564(), 3);
        level.method_8652(POS, state, 3);
        return level;
    }

    /** Water flowing in or emptied from a bucket. */
    private static boolean pourWater(class_1936 level, class_2680 dust) {
        // Because of &&, method_10311 runs only when method_10310 accepts, so a refusal leaves the
        // level unchanged and returns false.
        return ((class_3737) WIRE).method_10310(null, level, POS, dust, class_3612.field_15910) && ((class_3737) WIRE).method_10311(level, POS, dust, SOURCE);
    }

    @Test
    void placingDustFollowsThePlaceRule() {
        class_1792 squidInk = RedstoneItems.SQUID_INK_REDSTONE;
        for (boolean place : new boolean[] {true, false}) {
            Redlog.place = place;
            for (class_1792 item : List.of(squidInk, class_1802.field_8725)) {
                for (boolean water : new boolean[] {true, false}) {
                    class_3218 level = level(water ? WATER : AIR);
                    boolean placed = ((class_1747) item).place(new class_1750(level, POS, new class_1799(item)));
                    // Here == binds before ||. With place off, squid ink places only into water
                    // and plain dust only into air; with place on, both place everywhere. Example:
                    // place false, squid ink, air gives false || (true == false), which is false.
                    assertEquals(place || (item == squidInk) == water, placed);
                    assertTrue(!placed || level.getBlockState(POS).method_11654(WATERLOGGED) == water);
                }
            }
        }
        class_3218 nothingBelow = new class_3218();
        nothingBelow.method_8652(POS, WATER, 3);
        assertFalse(WIRE.method_9605(new class_1750(nothingBelow, POS, new class_1799(squidInk))).method_11654(WATERLOGGED));
    }

    @Test
    void waterWaterlogsDustOrBreaksItByThePlaceRule() {
        Redlog.place = true;
        class_3218 level = level(DRY);
        assertTrue(pourWater(level, DRY));
        assertEquals(WET, level.getBlockState(POS));
        assertEquals(WATER_TICK, level.ticks);
        assertFalse(pourWater(level, WET));
        class_1937 client = new class_1937(true);
        client.method_8652(POS, DRY, 3);
        // On the level built with true, the pour still reports success but leaves the block dry.
        assertTrue(pourWater(client, DRY));
        assertEquals(DRY, client.getBlockState(POS));

        Redlog.place = false;
        level = level(DRY);
        assertTrue(pourWater(level, DRY));
        assertEquals(WATER, level.getBlockState(POS));
        assertEquals(REDSTONE, level.drops);
        assertFalse(pourWater(level, WET));
    }

    @Test
    void bucketTakesWaterFromWaterloggedDustOnly() {
        class_3737 wire = (class_3737) WIRE;
        class_1799 waterBucket = new class_1799(class_1802.field_8705);
        Redlog.place = true;
        class_3218 level = level(WET);
        assertEquals(waterBucket, wire.method_9700(null, level, POS, WET));
        assertEquals(DRY, level.getBlockState(POS));
        // Dry dust has no water to give, so the bucket gets the empty stack.
        assertEquals(class_1799.field_8037, wire.method_9700(null, level, POS, DRY));

        Redlog.place = false;
        // Color is turned off so that the broken wet dust drops plain redstone rather than squid
        // ink, as the drops test shows.
        Redlog.color = false;
        level = level(WET);
        assertEquals(waterBucket, wire.method_9700(null, level, POS, WET));
        // With place off, taking the water leaves air instead of dry dust, drops the dust and
        // schedules a block tick for air at POS.
        assertEquals(AIR, level.getBlockState(POS));
        assertEquals(REDSTONE, level.drops);
        assertEquals(List.of(new class_1937.Tick(POS, class_2246.field_10124, 1)), level.ticks);
    }

    @Test
    void waterloggedDustHoldsWater() {
        class_3218 level = level(WET);
        assertEquals(SOURCE, level.method_8316(POS));
        assertFalse(DRY.fluid().source());
        WIRE.method_9559(DRY, level, level, POS, class_2350.NORTH, POS, AIR, RANDOM);
        assertEquals(List.of(), level.ticks);
        // The state comes back unchanged, but the water tick is scheduled, which the dry call
        // above did not do.
        assertEquals(WET, WIRE.method_9559(WET, level, level, POS, class_2350.NORTH, POS, AIR, RANDOM));
        assertEquals(WATER_TICK, level.ticks);
        WIRE.method_55766(WET, level, POS, null, null);
        assertEquals(WET.method_11657(class_2457.CROSS, true), level.getBlockState(POS));
    }

    @Test
    void waterloggedDustDropsSquidInkThroughEveryStaticEntry() {
        List<BiConsumer<class_2680, class_1937>> entries = List.of(
                (state, level) -> class_2248.method_9497(state, level, POS),
                (state, level) -> class_2248.method_9610(state, level, POS, null),
                (state, level) -> class_2248.method_9511(state, level, POS, null, null, class_1799.field_8037));
        for (BiConsumer<class_2680, class_1937> entry : entries) {
            // Color is reset on each pass, since the end of the pass turns it off.
            Redlog.color = true;
            assertEquals(List.of(new class_1799(RedstoneItems.SQUID_INK_REDSTONE)), drops(entry, WET, new class_3218()));
            assertEquals(REDSTONE, drops(entry, DRY, new class_3218()));
            assertEquals(List.of(new class_1799(class_1802.STONE)), drops(entry, class_2246.STONE.method_9564(), new class_3218()));
            assertEquals(List.of(), drops(entry, WET, new class_1937(true)));
            Redlog.color = false;
            assertEquals(REDSTONE, drops(entry, WET, new class_3218()));
        }
    }

    private static List<class_1799> drops(BiConsumer<class_2680, class_1937> entry, class_2680 state, class_1937 level) {
        // Each call gets a fresh level, so its drops list holds only what this entry dropped.
        entry.accept(state, level);
        return level.drops;
    }

    @Test
    void waterloggedDustTakesTheSecondHalfOfTheColourTable() {
        class_324 colors = class_324.method_1689();
        class_2680 dry = DRY.method_11657(class_2457.field_11432, 5), wet = dry.method_11657(WATERLOGGED, true);
        // Power 5 gives f = 1/3, so the expected colour is (1, 0.15, about 0.627, about 0.547).
        // Wet dust at power 5 is expected to use slot 21, which is 16 + 5.
        float f = 5 / 15.0F;
        assertEquals(class_9848.method_61318(1.0F, f * 0.15F + 0.1F, f * 0.53F + 0.45F, f * 0.41F + 0.41F), class_2457.method_10487(21));
        class_1937 level = new class_1937(true);
        Redlog.color = true;
        assertEquals(class_2457.method_10487(21), colors.tint(wet));
        assertEquals(class_2457.method_10487(5), colors.tint(dry));
        WIRE.method_9496(wet, level, POS, RANDOM);
        WIRE.method_9496(dry, level, POS, RANDOM);
        Redlog.color = false;
        assertEquals(class_2457.method_10487(5), colors.tint(wet));
        WIRE.method_9496(wet, level, POS, RANDOM);
        // Three calls give three particles. The wet call with color on uses slot 21; the dry call
        // and the wet call with color off use slot 5.
        assertEquals(List.of(dust(21), dust(5), dust(5)), level.particles);
        assertEquals(0x3F76E4, colors.tint(WATER));
    }

    private static class_2390 dust(int slot) {
        return new class_2390(class_2457.method_10487(slot), 1.0F);
    }

    @Test
    void comparatorIsWaterloggable() {
        diodeHoldsWater(class_2246.COMPARATOR);
    }

    @Test
    void repeaterIsWaterloggableWithItsOwnParticlesUnderWater() {
        diodeHoldsWater(class_2246.REPEATER);
        class_2462 repeater = (class_2462) class_2246.REPEATER;
        class_2680 powered = repeater.method_9564().method_11657(class_2741.field_12484, true);
        class_1937 level = new class_1937(true);
        repeater.method_9496(powered, level, POS, RANDOM);
        repeater.method_9496(powered.method_11657(WATERLOGGED, true), level, POS, RANDOM);
        repeater.method_9496(repeater.method_9564(), level, POS, RANDOM);
        // Three calls give only two particles: the unpowered repeater adds none, and only the
        // waterlogged powered one uses the custom dust colour.
        assertEquals(List.of(class_2390.field_11188, new class_2390(class_9848.method_61318(1.0F, 0.25F, 0.98F, 0.82F), 1.0F)), level.particles);
    }

    private static void diodeHoldsWater(class_2248 diode) {
        assertFalse(diode.method_9564().method_11654(WATERLOGGED));
        assertFalse(diode.method_9605(new class_1750(level(AIR), POS, class_1799.field_8037)).method_11654(WATERLOGGED));
        class_3218 level = level(WATER);
        class_2680 placed = diode.method_9605(new class_1750(level, POS, class_1799.field_8037));
        assertTrue(placed.method_11654(WATERLOGGED));
        assertEquals(SOURCE, placed.fluid());
        // A shape update on the waterlogged diode must schedule the water tick, as it does for the
        // dust.
        diode.method_9559(placed, level, level, POS, class_2350.NORTH, POS, AIR, RANDOM);
        assertEquals(WATER_TICK, level.ticks);
    }
}
