/** Stand-in for Fabric API's game rule builder. */
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.function.Function;
import java.util.function.ToIntFunction;
import net.minecraft.*;

public final class GameRuleBuilder<T> {
    private final T defaultValue;
    private final Function<String, T> parser;
    private ToIntFunction<T> commandResult = value -> 1;

    private GameRuleBuilder(T defaultValue, Function<String, T> parser) {
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) {
        return new GameRuleBuilder<>(defaultValue, Boolean::parseBoolean);
    }

    public GameRuleBuilder<T> commandResultSupplier(ToIntFunction<T> commandResult) {
        this.commandResult = commandResult;
        return this;
    }

    /**
     * The category is ignored in this stub, while the library's builder records it.
     */
    public GameRuleBuilder<T> category(class_5198 category) {
        return this;
    }

    public class_12279<T> buildAndRegister(class_2960 id) {
        class_12279<T> rule = new class_12279<>(id, defaultValue, parser, commandResult);
        class_7923.GAME_RULE.entries.put(id, rule);
        return rule;
    }
}
