/*
 * Drives the bobber mixin through stubs.Client.render, which puts each name=value pair into the
 * rod's custom data and returns each recorded vertex call as a line of text, and each test
 * compares those lines. With nothing hidden, entries 0 and 1 come from the bobber's sprite and
 * entries 2 and 3 from the line.
 */
package com.valbevan;

import static org.junit.Assert.*;
import static stubs.Client.render;

import java.util.List;
import org.junit.Test;

public class FishingBobberRendererMixinTest {
    static final String SPRITE = "bobber setColor 255 255 255 255", LINE = "line setColor 0 0 0 255";

    @Test public void replacesBobberWithScaledItem() {
        assertEquals(List.of("minecraft:diamond addVertex 0.0 2.25 0.0", "line addVertex 0.0 0.0 0.0", LINE),
                render(false, "cfru_replacement=minecraft:diamond", "cfru_scale=2"));
    }

    @Test public void hidesBobber() {
        assertEquals(LINE, render(false, "cfru_replacement=minecraft:unknown").get(1));
        assertEquals(LINE, render(false, "cfru=minecraft:fishing_hook").get(1));
    }

    @Test public void colorsLine() {
        assertEquals("line setColor 255 128 0 255", render(false, "cfru_linecolor=#FF8000").get(3));
        // With the rod in the offhand, the expected color is gold's 0xFFAA00, that is 255 170 0,
        // the first name in the list.
        assertEquals("line setColor 255 170 0 255", render(true, "cfru_linecolor=[gold,red]").get(3));
    }

    @Test public void hidesLine() {
        assertEquals(2, render(false, "cfru_linecolor= ").size());
        assertEquals(2, render(false, "cfru_linecolor=[]").size());
    }

    @Test public void leavesBobberAndLineAsTheyAre() {
        List<String> vanilla = render(false);
        assertEquals(SPRITE + LINE, vanilla.get(1) + vanilla.get(3));
        assertEquals(vanilla, render(false, "cfru=minecraft:cod", "cfru_linecolor=gold"));
        assertEquals(vanilla, render(false, "cfru_linecolor=bold"));
        assertEquals(vanilla, render(false, "cfru_linecolor=#12345"));
        // A render with settings must leave nothing behind that changes the next plain render.
        render(false, "cfru_replacement=minecraft:diamond", "cfru_linecolor=");
        assertEquals(vanilla, render(false));
    }
}
