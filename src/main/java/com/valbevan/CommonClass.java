package com.valbevan;

public class CommonClass {

    /**
     * The shared setup. The mixin is applied by Mixin itself and needs no registration.
     */
    public static void init() {
        Constants.LOG.info("{} is set up", Constants.MOD_NAME);
    }
}
