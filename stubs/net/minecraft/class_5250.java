// Stand-in for Minecraft's MutableText. No language is loaded, so a translatable text reads as its key.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        return string;
    }
}
