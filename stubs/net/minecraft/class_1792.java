// Stand-in for Minecraft's Item, with the attribute-modifier lookup that Fabric API adds to it.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1792 implements class_1935 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean canRepair(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        return method_7844(slot);
    }

    public static class class_1793 {
        private int maxDamage;

        /**
         * Sets only durability; Minecraft's settings also cap the stack at one item when
         * durability is set.
         */
        public class_1793 maxDamageIfAbsent(int maxDamage) {
            if (this.maxDamage == 0) {
                this.maxDamage = maxDamage;
            }
            return this;
        }
    }
}
