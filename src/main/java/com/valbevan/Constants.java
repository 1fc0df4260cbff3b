/*
 * Holds the mod id, display name and one shared SLF4J logger named after the mod.
 */
package com.valbevan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "cfru";
    public static final String MOD_NAME = "FishingRodHookCustomization";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
