// Stand-in for Minecraft's ItemGroup: its entries are built by firing Fabric's ItemGroupEvents.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final Supplier<class_1799> icon;

    private class_1761(Supplier<class_1799> icon) {
        this.icon = icon;
    }

    /**
     * Calls the supplier every time; Minecraft computes the icon once and keeps it.
     */
    public class_1799 getIcon() {
        return icon.get();
    }

    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(this).invoker().modifyEntries(item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;

        /** No group registry is kept here, so the id is not. */
        public class_7913(class_2960 id) {
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(icon);
        }
    }
}
