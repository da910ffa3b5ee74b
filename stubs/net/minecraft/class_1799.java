// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR);

    private final class_1792 item;
    private final class_2487 nbt = new class_2487();

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * No count is kept, so unlike Minecraft only air makes a stack empty.
     */
    public boolean method_7960() {
        return item == class_1802.AIR;
    }

    public class_2487 method_7941(String key) {
        return nbt.method_10573(key, 10) ? nbt.getCompound(key) : null;
    }

    public class_2487 method_7911(String key) {
        return nbt.getCompound(key);
    }
}
