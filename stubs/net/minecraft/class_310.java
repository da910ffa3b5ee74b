// Stand-in for Minecraft's MinecraftClient: it starts the game with its mods, opens an integrated
// world, joins players on both sides, ticks, renders a frame and takes key presses and clicks.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.server.MinecraftServer;

public class class_310 extends class_1255 {
    private static class_310 instance;
    public final GameProfile profile;
    public MinecraftServer server;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_329 inGameHud = new class_329();
    private final class_3695 profiler = new class_3695();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_898 entityRenderDispatcher;

    private class_310(GameProfile profile) {
        instance = this;
        this.profile = profile;
        Loader.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Loader.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        this.entityRenderDispatcher = new class_898(field_1772);
    }

    /** Starts the game once; later calls get the running one. */
    public static class_310 start(GameProfile profile) {
        return instance != null ? instance : new class_310(profile);
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** A new integrated world: an empty server world and client world, no screen open. */
    public void openWorld() {
        server = new MinecraftServer();
        field_1687 = new class_638();
        field_1724 = null;
        field_1755 = null;
    }

    /** The player joins the server world, and the client world as the local player or another one. */
    public class_3222 join(GameProfile player, double x, double y, double z) {
        class_3222 serverPlayer = server.join(player, x, y, z);
        class_742 clientPlayer = player.getId().equals(profile.getId()) ? (field_1724 = new class_746(field_1687, player)) : new class_745(field_1687, player);
        clientPlayer.setPosition(x, y, z);
        field_1687.method_8649(clientPlayer);
        return serverPlayer;
    }

    public void tick() {
        runTasks();
        server.tick();
        field_1687.tickEntities();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** The HUD, then every entity of the client world and the server's other entities, then the screen. */
    public void render() {
        class_4587 matrices = new class_4587();
        inGameHud.method_1753(matrices, 0.0F);
        List<class_1297> entities = new ArrayList<>(field_1687.getEntities());
        server.world.getEntities().stream().filter(entity -> !(entity instanceof class_1657)).forEach(entities::add);
        for (class_1297 entity : entities) {
            entityRenderDispatcher.method_3954(entity, entity.method_23317() - field_1724.method_23317(), entity.getY() - field_1724.getY(),
                    entity.method_23321() - field_1724.method_23321(), entity.method_36454(), 0.0F, matrices, bufferBuilders.method_23000(), 15728880);
        }
        if (field_1755 != null) {
            field_1755.method_25394(matrices, 0, 0, 0.0F);
        }
    }

    /** A key press (GLFW code) goes to the open screen, else to the key bindings. */
    public void pressKey(int key) {
        if (field_1755 != null) {
            field_1755.method_25404(key, 0, 0);
        } else {
            class_304.onKeyPressed(key);
        }
    }

    public void clickMouse(double x, double y) {
        if (field_1755 != null) {
            field_1755.method_25402(x, y, 0);
        }
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_3695 method_16011() {
        return profiler;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }
}
