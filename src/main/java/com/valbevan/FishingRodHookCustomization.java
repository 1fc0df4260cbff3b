/*
 * Forge entry point whose constructor logs a startup message and then calls CommonClass.init().
 */
package com.valbevan;

import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class FishingRodHookCustomization {

    public FishingRodHookCustomization() {
        Constants.LOG.info("Hello Forge world!");
        CommonClass.init();
    }
}
