package dcq.wlog;

import net.minecraft.server.MinecraftServer;

/**
 * The example: with the mod loaded by the stand-in loader, starts a server on a world whose saved game
 * rules are the arguments (name=value), joins one player and prints the values its client then holds.
 */
public final class Start {
    /**
     * Each argument is name=value; for example, any_redstone_on_water=true colored_redstone=false
     * should print place=true color=false.
     */
    public static void main(String[] savedRules) {
        MinecraftServer server = new MinecraftServer(savedRules);
        server.start();
        server.join();
        System.out.println("place=" + Redlog.place + " color=" + Redlog.color);
    }
}
