// Stand-in for Minecraft's World: its entities, players, difficulty and time. Every chunk is loaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1937 {
    public final boolean field_9236;
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1267 difficulty = class_1267.field_5802;
    private long time;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public List<class_1657> method_18456() {
        return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        return method_18456().stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    /** Clients see the server's entities directly here, so no status is sent. */
    public void method_8421(class_1297 entity, byte status) {
    }

    public long method_8510() {
        return time;
    }

    public boolean method_33598(int x, int z) {
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    /** Ticks every entity; the removed and the dead leave. */
    public void tickEntities() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        entities.removeIf(entity -> {
            if (entity instanceof class_1309 living && living.method_29504()) {
                entity.remove();
            }
            return entity.isRemoved();
        });
    }
}
